/*
 * Shows a timetable image chosen by the stationId navigation argument, loaded into an ImageView
 * with Glide. initInstances maps the id to a drawable and starts the load. initToolbar sets a
 * fixed title and a back button that navigates up. onCreateView inflates binding before either
 * runs, because both write to its views.
 */
package com.zaldalor.arlApplication.ui.scheduledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseFragment
import com.zaldalor.arlApplication.common.setSafeOnClickListener
import com.zaldalor.arlApplication.databinding.FragmentScheduleDetailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ScheduleDetailFragment : BaseFragment() {
    lateinit var binding: FragmentScheduleDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_schedule_detail,
            container,
            false
        )

        initToolbar()
        initInstances(savedInstanceState)

        return binding.root
    }

    override fun initInstances(savedInstanceState: Bundle?) {
        super.initInstances(savedInstanceState)
        // arguments must be present here. The generated Args class reads stationId from the
        // bundle.
        val stationId = ScheduleDetailFragmentArgs.fromBundle(arguments!!).stationId
        // Ids 1 to 8 each pick their own timetable, so 3 gives timetable3. Any other value, such
        // as 0 or 9, falls back to timetable1.
        val resourceId: Int = when (stationId) {
            1 -> R.drawable.timetable1
            2 -> R.drawable.timetable2
            3 -> R.drawable.timetable3
            4 -> R.drawable.timetable4
            5 -> R.drawable.timetable5
            6 -> R.drawable.timetable6
            7 -> R.drawable.timetable7
            8 -> R.drawable.timetable8
            else -> {
                R.drawable.timetable1
            }
        }
        // With no attached context, nothing loads and the image stays empty.
        context?.let {
            // Shows the loading animation while decoding and the broken-image drawable if the load
            // fails.
            Glide.with(it)
                .load(resourceId)
                .apply(RequestOptions()
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.ic_broken_image))
                .into(binding.ivScheduleDetail)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // A fixed title, unlike the news screen, which takes its title from the database.
        binding.toolbar.tvToolbarTitle.text = "ตารางเวลา"
        binding.toolbar.btnToolbarLeft.setSafeOnClickListener {
            // Returns to the previous destination in the nav graph.
            findNavController().navigateUp()
        }
        binding.toolbar.btnToolbarLeft.setImageResource(R.drawable.ic_chevron_left_white_24dp)
    }

    companion object {
        fun newInstance() = ScheduleDetailFragment()
    }
}
