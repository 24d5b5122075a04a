/*
 * Shows the e-mail address received through navigation arguments, lets the user ask the view model
 * to resend the confirmation e-mail, and navigates to sign-in. The view model's
 * seconds-until-resend LiveData drives the resend button: while seconds remain it ignores clicks
 * and shows a countdown, and at zero it becomes clickable with its normal label.
 */
package com.cyvalor.features.launch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentSignUpEmailSentBinding

class SignUpEmailSentFragment : BaseFragment(R.layout.fragment_sign_up_email_sent) {

    private val viewModel by viewModels<SignUpEmailSentViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentSignUpEmailSentBinding::bind)
    private val args by navArgs<SignUpEmailSentFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the first access to viewModel in onViewCreated, because the
        // lazy viewModels delegate reads viewModelFactory only at that point.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textEmail.text = args.email
        binding.buttonResend.setOnClickListener {
            // The displayed address is also the login sent to the use case.
            viewModel.resendEmail(args.email)
        }
        binding.buttonSignIn.setOnClickListener {
            findNavController().navigate(SignUpEmailSentFragmentDirections.actionNavSignUpEmailSentToNavSignIn())
        }

        // The resend button stays disabled and shows a countdown until the timer reaches zero
        observeNotNull(viewModel.secondsUntilResend) { seconds: Int ->
            if (seconds == 0) {
                // The LiveData starts at 0, so the button is usable as soon as the screen opens.
                binding.buttonResend.isClickable = true
                binding.buttonResend.text = resources.getString(R.string.resend_email)
            } else {
                binding.buttonResend.isClickable = false
                // For example, 30 seconds left formats resend_timer_text with 30.
                binding.buttonResend.text = resources.getString(R.string.resend_timer_text, seconds)
            }
        }
    }
}
