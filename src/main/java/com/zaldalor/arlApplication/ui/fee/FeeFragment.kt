/*
 * Shows the fare screen inflated through data binding, with a toolbar that has a fixed title and a
 * back button that navigates up. onCreateView must assign binding before calling initToolbar,
 * because initToolbar reads binding.toolbar. initInstances comes from BaseFragment.
 */
package com.zaldalor.arlApplication.ui.fee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseFragment
import com.zaldalor.arlApplication.common.setSafeOnClickListener
import com.zaldalor.arlApplication.databinding.FragmentFeeBinding

class FeeFragment : BaseFragment() {

    companion object {

        fun newInstance(): FeeFragment = FeeFragment()
    }

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFeeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fee, container, false)
        initToolbar()
        initInstances(savedInstanceState)
        return this.binding.root
    }

    override fun initToolbar() {
        super.initToolbar()
        binding.toolbar.apply {
            tvToolbarTitle.text = "ตารางค่าโดยสาร"
            btnToolbarLeft.apply {
                setSafeOnClickListener {
                    // Goes back to the previous destination in the navigation graph.
                    findNavController().navigateUp()
                }
                setImageResource(R.drawable.ic_chevron_left_white_24dp)
            }
        }
    }

}
