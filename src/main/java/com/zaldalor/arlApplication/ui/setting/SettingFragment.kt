/*
 * Inflates the settings layout and gives access to a SettingViewModel that is shared across the
 * hosting activity.
 */
package com.zaldalor.arlApplication.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseFragment

class SettingFragment : BaseFragment() {

    companion object {
        fun newInstance() = SettingFragment()
    }

    /**
     * The lookup is lazy, so it runs on first access; activity!! throws if the fragment is not
     * attached at that moment.
     */
    val mViewModel: SettingViewModel by lazy {
        ViewModelProviders.of(activity!!)[SettingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

}
