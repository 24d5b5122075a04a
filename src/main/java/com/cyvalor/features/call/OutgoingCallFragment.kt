/*
 * Drives the screen for a call that has been placed but not yet answered. onCreate injects
 * dependencies and hands the navigation arguments to the view model. onViewCreated starts the call
 * on first creation and collects the contact and call-state flows while the view is at least
 * STARTED. Call states control a waiting tone and navigation: InProgress starts the tone,
 * Connected opens the call screen and pops this one, and Rejected shows a notice and goes up. The
 * tone generator is shared state that stopAnswerWaitingSound releases, including on every onStop.
 */
package com.cyvalor.features.call

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUserFull
import com.cyvalor.core.extension.notifyInfo
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.core.util.AsyncData
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentOutgoingCallBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Screen shown while an outgoing call waits to be answered. */
class OutgoingCallFragment : BaseFragment(R.layout.fragment_outgoing_call) {

    @Inject lateinit var navigator: Navigator

    private val viewModel: OutgoingCallViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentOutgoingCallBinding::bind)

    private val args: OutgoingCallFragmentArgs by navArgs()

    private var toneGenerator: ToneGenerator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        val login = args.login
        // Runs on each fragment creation, before the view is created and any view-model state is
        // observed.
        viewModel.setArguments(login, args.isVideoCall)
    }

    override fun onStop() {
        // Collection pauses below STARTED, so no state change can stop the tone while the screen
        // is in the background; stopping it here keeps it from playing on.
        stopAnswerWaitingSound()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventsProducer.d(
            TAG, "onViewCreated $args"
        )

        observe(viewLifecycleOwner, viewModel.failure, ::renderFailure)
        lifecycleScope.launch {
            // Both collectors are cancelled when the view stops and relaunched when it starts
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.contact.collectLatest(::handleCalledContact)
                }
                launch {
                    viewModel.uiCallState.collectLatest(::handleCallState)
                }
            }
        }

        binding.buttonEndCall.setOnClickListener { stopCalling() }

        // A recreated view reuses the view model, which has already started the call.
        if (savedInstanceState == null) viewModel.tryCall()
    }

    private fun handleCalledContact(calledContact: AsyncData<ContactUserFull>) {
        when (calledContact) {
            is AsyncData.Success -> {
                binding.textName.text = calledContact.data.name
                binding.imageAvatar.setImageBitmap(calledContact.data.avatar)
            }
            is AsyncData.Loading -> binding.textName.text = args.login
            is AsyncData.Failed -> {}
        }
    }

    private fun handleCallState(uiCallState: OutgoingCallViewModel.UiCallState) {
        when (uiCallState) {

            OutgoingCallViewModel.UiCallState.InProgress -> playAnswerWaitingSound()

            is OutgoingCallViewModel.UiCallState.Connected -> {
                stopAnswerWaitingSound()

                navigator.showCall(requireActivity(), uiCallState.joinCallParams)

                // Popping this screen after opening the call means back navigation does not return
                // to the waiting screen.
                findNavController().popBackStack()
            }
            OutgoingCallViewModel.UiCallState.Rejected -> {
                stopAnswerWaitingSound()
                notifyInfo("Call rejected")
                findNavController().navigateUp()
            }
            else -> {
                // Idle needs no action
            }
        }
    }

    private fun playAnswerWaitingSound() {
        EventsProducer.d(TAG, "playCallWaitingSound")

        // From Android P the tone plays on the music stream, and on earlier versions on the
        // voice-call stream; 100 is the top of ToneGenerator's 0 to 100 volume range.
        toneGenerator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ToneGenerator(AudioManager.STREAM_MUSIC, 100)
            } else ToneGenerator(AudioManager.STREAM_VOICE_CALL, 100)

        toneGenerator?.startTone(ToneGenerator.TONE_SUP_RINGTONE)
    }

    private fun stopAnswerWaitingSound() {
        EventsProducer.d(TAG, "stopCallWaitingSound")

        // The null-safe calls make this a no-op when no tone exists, so onStop and several state
        // handlers can all call it. Clearing the field keeps a released generator from being used
        // again.
        toneGenerator?.stopTone()
        toneGenerator?.release()
        toneGenerator = null
    }

    /**
     * Cancels the call and leaves the outgoing call screen.
     */
    private fun stopCalling() {
        viewModel.cancelCall()
        findNavController().navigateUp()
    }

    companion object {
        private const val TAG = "OutgoingCallFragment"
    }
}
