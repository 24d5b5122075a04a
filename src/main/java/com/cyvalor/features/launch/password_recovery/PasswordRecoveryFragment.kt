/*
 * Hosts the password-recovery screen as Compose content inside a fragment. The view model supplies
 * a PasswordRecoveryUiState and receives PasswordRecoveryUiEvent values through uiAction; failures
 * arrive separately through LiveData and go to renderFailure. Until passwordResetSuccess is true,
 * the screen shows an email field and a Send button, which is held back by validation errors and a
 * countdown. After success it shows a confirmation and a button that pops back to sign-in.
 * Injection in onCreate has to happen before the view model is first read, because its factory
 * comes from that injection.
 */
package com.cyvalor.features.launch.password_recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.features.styles.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvalor.R
import com.cyvalor.core.presentation.composable.SimpleProgressDialog
import com.cyvalor.core.presentation.composable.ValidatedTextField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PasswordRecoveryFragment : BaseFragment() {
    /**
     * viewModelFactory is only filled in by the inject call in onCreate, so this lazy property
     * must not be read before then.
     */
    private val viewModel by viewModels<PasswordRecoveryViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing with the view tree's lifecycle ties the composition to the fragment's
            // view, which can be destroyed and recreated while the fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    PasswordRecoveryScreen(
                        model = viewModel,
                        onSignInClick = {
                            findNavController().popBackStack()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view never gets duplicate failure callbacks.
        observe(viewLifecycleOwner, viewModel.failure, ::renderFailure)
    }

}

@Composable
fun PasswordRecoveryScreen(
    model: PasswordRecoveryViewModel,
    onSignInClick: () -> Unit = {},
) {
    // The view model's state object is passed on as it is, and its uiAction method becomes the
    // event sink for every control.
    val uiState = model.state
    PasswordRecoveryUi(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(16.dp),
        uiState = uiState,
        onUiEvent = model::uiAction,
        onSignInClick = onSignInClick,
    )
}

@Composable
private fun PasswordRecoveryUi(
    modifier: Modifier = Modifier,
    uiState: PasswordRecoveryUiState,
    onUiEvent: (PasswordRecoveryUiEvent) -> Unit = {},
    onSignInClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = if (uiState.passwordResetSuccess) {
                // The entered email is formatted into the success message.
                stringResource(R.string.forgot_password_success, uiState.email)
            } else {
                stringResource(R.string.forgot_password_info)
            },
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        if (!uiState.passwordResetSuccess) {
            // An empty string means the email is valid; anything else is error text. The flow is
            // only collected while the form is on screen.
            val emailHasError by uiState.emailHasError.collectAsStateWithLifecycle()
            Spacer(Modifier.size(16.dp))
            ValidatedTextField(
                value = uiState.email,
                hint = stringResource(R.string.enter_email),
                error = if (uiState.emailShouldShowError) emailHasError else "",
                onValueChange = {
                    onUiEvent(
                        PasswordRecoveryUiEvent.EmailChanged(it)
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            Spacer(Modifier.size(16.dp))

            // inWholeSeconds truncates, so 9.6 s remaining shows as 9 and 0.5 s counts as 0, which
            // already re-enables the button.
            val timeoutSeconds = uiState.sendTimeout.inWholeSeconds.toInt()
            // Send is enabled only when the email has no error and no countdown is running.
            Button(
                contentPadding = PaddingValues(
                    vertical = 12.dp,
                    horizontal = 0.dp,
                ),
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = emailHasError.isEmpty() && timeoutSeconds == 0,
                onClick = {
                    onUiEvent(PasswordRecoveryUiEvent.ResetPassword)
                },
            ) {
                Text(
                    if (timeoutSeconds == 0) {
                        stringResource(R.string.send)
                    } else {
                        // The count selects the plural form and is also inserted into the text, so
                        // 10 seconds gives the form for 10 with "10" in it.
                        pluralStringResource(
                            R.plurals.password_recovery_button_timeout_text,
                            timeoutSeconds,
                            timeoutSeconds
                        )
                    }
                )
            }
        }
        // Once the reset succeeds, this replaces the form; onSignInClick is the fragment's
        // popBackStack.
        if (uiState.passwordResetSuccess) {
            Spacer(Modifier.size(8.dp))
            TextButton(
                contentPadding = PaddingValues(
                    vertical = 12.dp,
                    horizontal = 0.dp,
                ),
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onSignInClick
            ) {
                Text(
                    text = stringResource(R.string.forgot_password_success_return_to_sign_in),
                )
            }
        }
    }
    // The dialog sits outside the Column and depends only on passwordResetInProgress, so it covers
    // whatever view is current.
    if (uiState.passwordResetInProgress) {
        SimpleProgressDialog()
    }
}

/**
 * Renders the screen in two locales. It shows the form with a 10-second countdown, so the button
 * appears disabled and displays its timeout text.
 */
@Preview(locale = "ru", showBackground = true)
@Preview(locale = "en", showBackground = true)
@Composable
private fun PasswordRecoveryUiPreview() {
    PasswordRecoveryUi(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(16.dp),
        uiState = object : PasswordRecoveryUiState {
            override val email: String = "ghfghfgh"
            // An empty string means the email has no error, so only the timeout holds Send back in
            // this preview.
            override val emailHasError: MutableStateFlow<String> = MutableStateFlow("")
            override val emailShouldShowError: Boolean = true
            override val sendTimeout: Duration = 10.toDuration(DurationUnit.SECONDS)
            override val passwordResetInProgress: Boolean = false
            override val passwordResetSuccess: Boolean = false
        },
    )
}
