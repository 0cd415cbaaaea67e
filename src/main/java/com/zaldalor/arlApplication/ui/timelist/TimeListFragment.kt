/*
 * Shows the time list under a fixed title with a back button. It observes only the list from a
 * fragment-scoped TimeListViewModel; with no load-state observer the loading view stays as the
 * layout sets it, and items have no click action.
 */
package com.zaldalor.arlApplication.ui.timelist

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
import com.zaldalor.arlApplication.common.setSafeOnClickListener
import com.zaldalor.arlApplication.databinding.FragmentTimeListBinding

class TimeListFragment : BaseFragment() {

    lateinit var binding: FragmentTimeListBinding
    lateinit var viewModel: TimeListViewModel
    /**
     * Created with the fragment and attached to each new RecyclerView, so it outlives a recreated
     * view.
     */
    private val adapter = TimeListRecyclerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_list, container, false)
        // Both init calls read binding, so the inflate must come first.
        initToolbar()
        initInstances(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(TimeListViewModel::class.java)
        viewModel.list.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        return binding.root
    }

    override fun initInstances(savedInstanceState: Bundle?) {
        super.initInstances(savedInstanceState)
        binding.recyclerView.adapter = adapter
    }

    override fun initToolbar() {
        super.initToolbar()
        binding.toolbar.tvToolbarTitle.text = "เวลาเดินทาง"
        binding.toolbar.btnToolbarLeft.setSafeOnClickListener {
            // Returns to the previous screen rather than a fixed one.
            findNavController().navigateUp()
        }
        binding.toolbar.btnToolbarLeft.setImageResource(R.drawable.ic_chevron_left_white_24dp)
    }
}
