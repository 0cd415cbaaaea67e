/*
 * Renders one tutorial page from a TutorialModel passed through the fragment's arguments.
 * newInstance stores the model under DATA_KEY, onCreate reads it back into data, and onViewCreated
 * fills the image, title and detail views from it. With no arguments, data stays null and the
 * layout is shown unfilled.
 */
package com.zaldalor.arlApplication.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.zaldalor.arlApplication.R
import com.bumptech.glide.Glide

class TutorialFragment : Fragment() {

    private var data: TutorialModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            data = arguments?.getParcelable(DATA_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstances(savedInstanceState)
    }

    private fun initInstances(savedInstanceState: Bundle?) {
        // requireView is safe to call here because this runs from onViewCreated, after the view
        // exists.
        data?.let {
            val image = requireView().findViewById<AppCompatImageView>(R.id.ivTitle)
            image.loadImage(it.url)

            val title = requireView().findViewById<AppCompatTextView>(R.id.tvTitle)
            title.text = it.title

            val detail = requireView().findViewById<AppCompatTextView>(R.id.tvDetail)
            detail.text = it.detail
        }
    }

    companion object {
        const val DATA_KEY = "data"

        /**
         * Use this rather than the constructor so the model stays in the arguments when the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(model: TutorialModel): TutorialFragment {
            val fragment = TutorialFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA_KEY, model)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * Leaves the image unchanged when url is null or empty; otherwise Glide loads it into this view
 * using the view's context.
 */
private fun ImageView.loadImage(url: String?) {
    if (!url.isNullOrEmpty()) {
        Glide.with(this.context).load(url).into(this)
    }
}
