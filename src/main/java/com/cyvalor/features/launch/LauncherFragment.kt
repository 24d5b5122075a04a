/*
 * Launch screen with a showcase pager, sign-in and sign-up buttons, a settings button and a
 * join-meeting button. Dependencies are injected in onCreate. Then onViewCreated subscribes to
 * view-model failures, shows the auth buttons and wires the clicks. Those clicks either go through
 * the injected Navigator or use the navigation graph's generated directions to reach sign-up or
 * sign-in.
 */
package com.cyvalor.features.launch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvalor.R
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentLauncherBinding
import javax.inject.Inject

class LauncherFragment : BaseFragment(R.layout.fragment_launcher) {

    companion object {
        private const val TAG = "LauncherFragment"
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var showcaseAdapter: ShowcaseAdapter

    /**
     * Created lazily on first access, in onViewCreated, and scoped to this fragment, so it
     * survives configuration changes.
     */
    private val viewModel: LauncherViewModel by viewModels { viewModelFactory }
    private val binding: FragmentLauncherBinding  by viewBinding(FragmentLauncherBinding::bind)

    private fun initializeView() = binding.apply {
        buttonSettings.setOnClickListener { navigator.showSettingsDefaultXml(requireContext()) }
        viewPager.adapter = showcaseAdapter
        // The empty configure callback leaves tabs without text or icons, so the tab strip only
        // marks the current page.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
        buttonJoinMeeting.setOnClickListener {
            navigator.showEnterConference(
                requireActivity()
            )
        }

        btnSignUp.setOnClickListener {
            findNavController().navigate(LauncherFragmentDirections.actionNavLauncherToNavSignUp())
        }

        btnSignIn.setOnClickListener {
            findNavController().navigate(LauncherFragmentDirections.actionNavLauncherToNavSignIn())
        }
    }

    private fun setupLoginRegister(visible: Boolean) {
        val visibility = when (visible) {
            true -> View.VISIBLE
            // INVISIBLE rather than GONE keeps the buttons' layout space, so hiding them does not
            // shift the rest of the screen.
            false -> View.INVISIBLE
        }
        binding.btnSignUp.visibility = visibility
        binding.btnSignIn.visibility = visibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because the lateinit navigator and showcaseAdapter are
        // read there and would throw if unset.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventsProducer.d(TAG, "onViewCreated")

        observe(viewLifecycleOwner, viewModel.failure, this::renderFailure)
        setupLoginRegister(true)
        initializeView()
    }

}
