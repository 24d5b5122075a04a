/*
 * Runs the incoming-call screen inside CallActivity. On creation it injects dependencies, passes
 * the call parameters from the navigation arguments to IncomingCallViewModel and starts it. Once
 * the view exists, it shows the caller name and description and routes failures and navigation
 * commands from the view model. It also sends end and accept button clicks back to the view model.
 * Back presses are consumed while the view lives, so the screen closes only when the view model
 * emits Close, which finishes the activity.
 */
package com.cyvalor.features.call

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentIncomingCallBinding

class IncomingCallFragment : BaseFragment(R.layout.fragment_incoming_call) {

    companion object {
        private const val TAG = "IncomingCallFragment"
    }

    private val viewModel by viewModels<IncomingCallViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentIncomingCallBinding::bind)

    private val args : IncomingCallFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsProducer.d(TAG, "onCreate")
        // Injection happens before the first use of viewModel on the next line, which creates the
        // view model lazily through viewModelFactory.
        appComponent.inject(this)
        // Arguments are set before onCreate so the view model already has the call parameters when
        // it starts.
        viewModel.setArguments(args.incomingCallParams)
        viewModel.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventsProducer.d(TAG, "onViewCreated")

        setupNavigation()

        observe(viewModel.failure, ::renderFailure)
        observeNotNull(viewModel.navigationCommands, ::onNavigationCommand)
        observeNotNull(viewModel.callerName) { value ->
            binding.tvName.text = value
        }
        observeNotNull(viewModel.callDescription) { value ->
            binding.tvDescription.text = value
        }

        binding.buttonEndCall.setOnClickListener { viewModel.onEndCallClick() }
        binding.buttonStartCall.setOnClickListener { viewModel.onAcceptClick() }
    }

    private fun setupNavigation() {
        // Swallow back presses while the incoming call screen is shown
        val callback = object : OnBackPressedCallback(true) {
            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            override fun handleOnBackPressed() {}
        }
        (requireActivity() as CallActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun onNavigationCommand(command: IncomingCallViewModel.NavigationCommands) {
        // Only Close does anything here, and any other command is ignored.
        when (command) {
            IncomingCallViewModel.NavigationCommands.Close -> activity?.finish()
            else -> {}
        }
    }
}
