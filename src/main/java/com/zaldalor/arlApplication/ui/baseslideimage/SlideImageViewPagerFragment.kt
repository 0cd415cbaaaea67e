/*
 * Shows one zoomable image in a SubsamplingScaleImageView, chosen by a string passed in through
 * the fragment arguments. One of the two factories stores either a parcelable model or a URL.
 * onCreate copies the arguments into fields, and onViewCreated then sets up the view and loads the
 * image. Only the URL decides what is loaded. A string starting with "/" goes straight to the view
 * as a URI; any other string is fetched by Glide as a bitmap and set on the view once ready.
 */
package com.zaldalor.arlApplication.ui.baseslideimage

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zaldalor.arlApplication.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class SlideImageViewPagerFragment: Fragment() {

    /**
     * Read from KEY_DATA in init. It stays null when the fragment was built with the URL factory.
     */
    private var mData: BaseSlideImageModel? = null
    /**
     * Read from KEY_URL in init. It is null when the fragment was built with the model factory,
     * and then setImage loads nothing.
     */
    private var mUrl: String? = null

    companion object {

        const val KEY_DATA = "data"
        const val KEY_URL = "url"

        /**
         * Each factory puts only one key into the arguments, so after init exactly one of mData
         * and mUrl is set.
         */
        fun newInstance( data: BaseSlideImageModel ) : SlideImageViewPagerFragment {
            return SlideImageViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable( KEY_DATA, data)
                }
            }
        }
        fun newInstance( url: String) : SlideImageViewPagerFragment {
            return SlideImageViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putString( KEY_URL, url )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before any saved state is restored.
        init( savedInstanceState )
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_slide_imageview_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstances( savedInstanceState )
    }


    private fun init(savedInstanceState: Bundle?) {
        mData = arguments?.getParcelable( KEY_DATA )
        mUrl = arguments?.getString( KEY_URL )
    }

    private fun initInstances(savedInstanceState: Bundle?) {
        // The safe call skips the setup when the layout has no ivImage. maxScale 10 lets the user
        // zoom to ten times the image size.
        requireView().findViewById<SubsamplingScaleImageView>(R.id.ivImage)?.apply {
            maxScale = 10.0F
            setImage()
        }
    }

    private fun setImage() {
        mUrl?.also {
            if(it.isFile()){
                requireView().findViewById<SubsamplingScaleImageView>(R.id.ivImage)
                    ?.setImage(ImageSource.uri(it))
            }else{
                // context!! throws if the fragment is not attached. The same placeholder is shown
                // while loading and on error. DiskCacheStrategy.ALL keeps the downloaded data on
                // disk for later loads.
                Glide.with(context!!)
                    .asBitmap()
                    .load(it)
                    .apply( RequestOptions()
                        .placeholder(R.drawable.image_holder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.image_holder)
                    )
                    .into( object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap
                            , transition: Transition<in Bitmap>?
                        ) {
                            // Runs after the load completes; if the view has already been
                            // destroyed, the image is dropped.
                            view?.findViewById<SubsamplingScaleImageView>(R.id.ivImage)?.setImage( ImageSource.bitmap( resource ) )                        }
                    })
            }
        }
    }


    /**
     * Reports every event as handled without reading it.
     */
    fun dispatchTouchEvent( ev: MotionEvent) : Boolean {
        return true
    }

    /**
     * Restore Instance State Here
     */
    private fun onRestoreInstanceState(savedInstanceState: Bundle) { // Restore Instance State Here
    }
}

private fun String.isFile(): Boolean {
    return this.startsWith("/")
}
