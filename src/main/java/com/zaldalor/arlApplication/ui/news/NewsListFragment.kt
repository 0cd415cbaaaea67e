/*
 * Shows the news list with a loading view and a menu button. onCreateView inflates the binding,
 * wires the toolbar and adapter, then attaches three observers from a fragment-scoped
 * NewsListViewModel: the title, the load state and the list. Tapping an item navigates to the
 * detail screen with that item.
 */
package com.zaldalor.arlApplication.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseFragment
import com.zaldalor.arlApplication.common.gone
import com.zaldalor.arlApplication.common.setSafeOnClickListener
import com.zaldalor.arlApplication.common.visible
import com.zaldalor.arlApplication.data.Resource
import com.zaldalor.arlApplication.databinding.NewsListFragmentBinding

class NewsListFragment : BaseFragment() {

    lateinit var binding: NewsListFragmentBinding
    lateinit var viewModel: NewsListViewModel
    /**
     * Created with the fragment, not the view, so it outlives a recreated view and is attached to
     * each new RecyclerView in initInstances.
     */
    private val adapter = NewsListRecyclerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.news_list_fragment, container, false)
        // Both init calls use binding, so they must follow the inflate.
        initToolbar()
        initInstances(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(NewsListViewModel::class.java)
        viewModel.newsTitle.observe(viewLifecycleOwner, Observer {
            // A null title clears the toolbar text rather than leaving the previous one.
            binding.toolbar.tvToolbarTitle.text = it ?: ""
        })
        viewModel.newsListResponse.observe(viewLifecycleOwner, Observer {
            // Only LOADING shows the overlay; SUCCESS and NETWORK_ERROR both hide it, so a failed
            // load leaves whatever list is already shown.
            if (it.status == Resource.Status.LOADING) binding.layoutLoading.visible() else binding.layoutLoading.gone()
        })
        // The view model refills one list, so a copy is handed on for the adapter to compare.
        viewModel.newsList.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it.toList())
        })
        return binding.root
    }

    override fun initInstances(savedInstanceState: Bundle?) {
        super.initInstances(savedInstanceState)
        adapter.onItemClickListener = {
            findNavController().navigate(NewsListFragmentDirections.actionNewsListFragmentToNewsDetailFragment(it))
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initToolbar() {
        super.initToolbar()
        binding.toolbar.btnToolbarLeft.setSafeOnClickListener {
            // Unlike the back arrow of the other list pages, this button goes to the main menu
            // through a fixed action.
            findNavController().navigate(NewsListFragmentDirections.actionNewsListFragmentToMainMenuFragment())
        }
        binding.toolbar.btnToolbarLeft.setImageResource(R.drawable.ic_menu_white_24dp)
    }
}
