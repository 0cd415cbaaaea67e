/*
 * Shows the schedule list under a fixed title with a back button. The toolbar and adapter are
 * wired before the fragment-scoped ScheduleListViewModel is fetched; one observer toggles the
 * loading view from the load state, another hands each list to the adapter. Tapping an item opens
 * the detail screen for its station id.
 */
package com.zaldalor.arlApplication.ui.schedulelist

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
import com.zaldalor.arlApplication.databinding.FragmentScheduleListBinding

class ScheduleListFragment : BaseFragment() {

    lateinit var binding: FragmentScheduleListBinding
    lateinit var viewModel: ScheduleListViewModel
    /**
     * Kept across view recreation and attached to each new RecyclerView by initInstances.
     */
    private val adapter = ScheduleListRecyclerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_list, container, false)
        initToolbar()
        initInstances(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(ScheduleListViewModel::class.java)
        viewModel.getScheduleListResponse().observe(viewLifecycleOwner, Observer {
            // Any status but LOADING hides the overlay, NETWORK_ERROR included.
            if (it.status == Resource.Status.LOADING) binding.layoutLoading.visible() else binding.layoutLoading.gone()
        })
        viewModel.scheduleList.observe(viewLifecycleOwner, Observer {
            // Unlike the news list, the list is handed on as received, without a copy.
            adapter.submitList(it)
        })
        return binding.root
    }

    override fun initInstances(savedInstanceState: Bundle?) {
        super.initInstances(savedInstanceState)
        adapter.onItemClickListener = {
            val stationId = (it as ScheduleListModel).stationId ?: 0
            findNavController().navigate(
                ScheduleListFragmentDirections.actionScheduleListFragmentToScheduleDetailFragment(stationId))
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initToolbar() {
        super.initToolbar()
        binding.toolbar.tvToolbarTitle.text = "ตารางเวลา"
        binding.toolbar.btnToolbarLeft.setSafeOnClickListener {
            // Goes back to whichever screen opened this one, not to a fixed destination.
            findNavController().navigateUp()
        }
        binding.toolbar.btnToolbarLeft.setImageResource(R.drawable.ic_chevron_left_white_24dp)
    }
}
