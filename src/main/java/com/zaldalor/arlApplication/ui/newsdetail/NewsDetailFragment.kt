/*
 * Shows one news item that arrives through navigation arguments. The view is inflated first, then
 * the toolbar is set up, and then the item is handed to `NewsDetailViewModel`. The fragment then
 * observes `newsData`, which drives `updateUI`, and `newsTitle`, which sets the toolbar text.
 * `updateUI` hides the image when there is no URL. Otherwise it loads the image with Glide and
 * opens a full-screen slide dialog on tap.
 */
package com.zaldalor.arlApplication.ui.newsdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseFragment
import com.zaldalor.arlApplication.common.gone
import com.zaldalor.arlApplication.common.setSafeOnClickListener
import com.zaldalor.arlApplication.common.visible
import com.zaldalor.arlApplication.databinding.NewsDetailFragmentBinding
import com.zaldalor.arlApplication.ui.baseslideimage.ParcelableArrayList
import com.zaldalor.arlApplication.ui.baseslideimage.SlideImageViewPagerDialogFragment
import com.zaldalor.arlApplication.ui.news.NewsListModel
import com.bumptech.glide.Glide

class NewsDetailFragment : BaseFragment() {
    companion object {
        fun newInstance() = NewsDetailFragment()
    }

    lateinit var binding: NewsDetailFragmentBinding

    lateinit var viewModel: NewsDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `binding` must exist before `initToolbar` and `updateTitle`, which both reach into
        // `binding.toolbar`.
        binding = DataBindingUtil.inflate(inflater, R.layout.news_detail_fragment, container, false)

        initToolbar()
        initInstances(savedInstanceState)


        viewModel = ViewModelProviders.of(this).get(NewsDetailViewModel::class.java)
        // `arguments!!` throws when the fragment has no arguments bundle.
        val data = NewsDetailFragmentArgs.fromBundle(arguments!!).data
        // Sets the item on every view creation, so the observer below receives it again after the
        // view is recreated.
        viewModel.setData(data)
        // Observers are bound to the view lifecycle and are called only once it is started. By
        // then `onCreateView` has returned, so `requireView` finds a view.
        viewModel.newsData.observe(viewLifecycleOwner, Observer {
            updateUI(it)
        })


        viewModel.newsTitle.observe(viewLifecycleOwner, Observer {
            // A missing title shows as an empty toolbar title.
            updateTitle(it ?: "")

        })


        return binding.root
    }

    private fun updateTitle(title: String) {
        with(binding.toolbar) {
            tvToolbarTitle.text = title
        }
    }

    private fun updateUI(data: NewsListModel?) {
        if (data != null) {
            // A null or empty URL hides the image view. A null `data` changes nothing at all.
            if (data.imageUrl.isNullOrEmpty()) {
                requireView().findViewById<AppCompatImageView>(R.id.imageView).gone()
            } else {
                context?.let { Glide.with(it).load(data.imageUrl).into(requireView().findViewById<AppCompatImageView>(R.id.imageView)) }
                requireView().findViewById<AppCompatImageView>(R.id.imageView).visible()

                // Opens the image full screen unless the dialog is already shown.
                requireView().findViewById<AppCompatImageView>(R.id.imageView)?.setSafeOnClickListener {
                    // The dialog is shown under this tag and looked up by it, so repeated taps
                    // while it is open do not stack a second dialog.
                    val fragmentManagerTag = "SlideImageViewPagerDialogFragment"
                    val fragmentManager = childFragmentManager
                    val fragmentInManager =
                        fragmentManager.findFragmentByTag(fragmentManagerTag)
                    if (fragmentInManager == null) {
                        // The slide list holds just this one URL, shown from index 0.
                        val imageList = ParcelableArrayList().apply {
                            add(data.imageUrl)
                        }
                        // `newInstance` may return null, in which case nothing is shown.
                        SlideImageViewPagerDialogFragment.newInstance(
                            imageList, 0
                        )
                            ?.show(
                                childFragmentManager,
                                fragmentManagerTag
                            )
                    }
                }
            }
            // The detail text is set whether or not there is an image.
            requireView().findViewById<AppCompatTextView>(R.id.tvDetail)?.text = data.detail
        }

    }

    override fun initToolbar() {
        super.initToolbar()

        // The left toolbar button uses a left-chevron icon and navigates up the navigation graph.
        binding.toolbar.btnToolbarLeft.apply {
            setSafeOnClickListener {
                findNavController().navigateUp()
            }
            setImageResource(R.drawable.ic_chevron_left_white_24dp)
        }
    }

}
