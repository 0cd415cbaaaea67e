/*
 * Builds the main menu screen through data binding, with a toolbar whose left button navigates up
 * and a title set in code. Six menu buttons are wired with setSafeOnClickListener. Five navigate
 * to other destinations through the generated MainMenuFragmentDirections actions, and the call
 * button passes a fixed number string to the context's dial extension. The binding must be
 * inflated before either setup method runs, since both read views from it.
 */
package com.zaldalor.arlApplication.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseFragment
import com.zaldalor.arlApplication.common.dial
import com.zaldalor.arlApplication.common.setSafeOnClickListener
import com.zaldalor.arlApplication.databinding.FragmentMainMenuBinding

/**
 * A simple [Fragment] subclass.
 * Use the [MainMenuFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MainMenuFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMainMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_main_menu,
            container,
            false
        )
        // Both setup calls run after binding is assigned and before the root is returned, so the
        // listeners exist as soon as the view is shown.
        setupToolbar()
        setupOnMenuClick()
        return binding.root
    }

    private fun setupOnMenuClick() {
        binding.apply {
            buttonMenuSchedule.setSafeOnClickListener {
                // findNavController runs when the click happens, not when the listener is set, so
                // it uses the controller the fragment is attached to at that moment.
                findNavController().navigate(MainMenuFragmentDirections.actionMainMenuFragmentToTimeTableFragment())
            }
            buttonMenuFee.setSafeOnClickListener {
                findNavController().navigate(MainMenuFragmentDirections.actionMainMenuFragmentToFeeFragment())
            }
            buttonMenuTime.setSafeOnClickListener {
                findNavController().navigate(MainMenuFragmentDirections.actionMainMenuFragmentToTimeListFragment())
            }
            buttonMenuScheduleList.setSafeOnClickListener {
                findNavController().navigate(MainMenuFragmentDirections.actionMainMenuFragmentToScheduleListFragment())
            }
            buttonMenuMain.setSafeOnClickListener {
                findNavController().navigate(MainMenuFragmentDirections.actionMainMenuFragmentToMainFragment())
            }
            buttonMenuCall.setSafeOnClickListener {
                // If the fragment is detached, context is null and the tap dials nothing.
                context?.let {
                    it.dial(
                        "1690"
                    )
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            btnToolbarLeft.apply {
                setImageResource(R.drawable.ic_chevron_left_white_24dp)
                setSafeOnClickListener {
                    // The Boolean from navigateUp is ignored, so when there is no destination to
                    // go up to, the tap does nothing.
                    findNavController().navigateUp()
                }
            }
            tvToolbarTitle.text = "Airport Rail Link"
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         *
         * @return A new instance of fragment MainMenuFragment.
         */
        @JvmStatic
        fun newInstance(): MainMenuFragment {
            // The arguments Bundle is empty; onCreate's apply block reads nothing from it.
            val fragment =
                MainMenuFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
