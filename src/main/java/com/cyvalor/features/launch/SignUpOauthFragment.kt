/*
 * Collects the first and last name needed to finish an OAuth sign-up and shows the account login
 * as a read-only field. The fragment injects its dependencies, seeds the view model from
 * navigation arguments, and hosts the Compose screen. The screen reads and writes the view model's
 * fields directly and keeps only local flags that decide when validation errors become visible.
 * Saving calls signUpOauth, a progress dialog covers the form while signUpInProgress is true, and
 * a launched effect opens the main screen once signedUp turns true. Failures travel separately
 * through the failure observer set up in onViewCreated.
 */
package com.cyvalor.features.launch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvalor.R
import com.cyvalor.core.presentation.composable.SimpleProgressDialog
import com.cyvalor.core.presentation.composable.ValidatedTextField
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
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.features.styles.AppTheme
import javax.inject.Inject
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.navArgs

/**
 * Draws the form and, while signUpInProgress is true, draws the progress dialog on top of it.
 */
@Composable
fun SignUpOauthScreen(model: SignUpOauthViewModel, onCancel: () -> Unit) {
    SignUpOauthScreenContent(model, onCancel)
    if (model.signUpInProgress) {
        SimpleProgressDialog()
    }
}

@Composable
private fun SignUpOauthScreenContent(model: SignUpOauthViewModel, onCancel: () -> Unit) {
    // These flags live only in this composition, so a freshly composed screen shows no errors
    // until the user edits a field or tries to save.
    val wasSignUpAttempt = remember { mutableStateOf(false) }
    val firstNameWasEdited = remember { mutableStateOf(false) }
    val lastNameWasEdited = remember { mutableStateOf(false) }

    // Errors are shown only after the field was edited or a sign-up was attempted
    val firstNameError = if (wasSignUpAttempt.value || firstNameWasEdited.value) {
        // The error flow is collected only once its flag is true, so an untouched field shows ""
        // even when the model reports an error; after one keystroke the model's current message
        // appears.
        model.firstNameHasError.collectAsStateWithLifecycle().value
    } else {
        ""
    }

    val lastNameError = if (wasSignUpAttempt.value || lastNameWasEdited.value) {
        model.lastNameHasError.collectAsStateWithLifecycle().value
    } else {
        ""
    }

    val firstNameKeyboardOp = KeyboardOptions(imeAction = ImeAction.Next)
    val lastNameKeyboardOp = KeyboardOptions(imeAction = ImeAction.Done)

    // Keyed on firstNameError so the action sees the current message. Next marks the field as
    // edited and moves focus only when there is no error; otherwise focus stays and the error now
    // becomes visible.
    val keyboardActionsFirstName = remember(firstNameWasEdited, firstNameError) {
        KeyboardActions(onNext = {
            firstNameWasEdited.value = true
            if (firstNameError.isEmpty()) {
                defaultKeyboardAction(ImeAction.Next)
            }
        })
    }

    // Done on the last field behaves exactly like the Save button, including revealing errors on
    // untouched fields.
    val keyboardActionsLastName = KeyboardActions(onDone = {
        wasSignUpAttempt.value = true
        model.signUpOauth()
    })

    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(colorResource(R.color.colorNeutral5))
                    .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(24.dp))
        Text(text = stringResource(id = R.string.fill_empty_and_save))
        Spacer(modifier = Modifier.size(8.dp))

        // Disabled, and onValueChange drops input, so the login can only be displayed here, never
        // changed.
        TextField(
                value = model.login,
                onValueChange = { },
                modifier = Modifier
                        .fillMaxWidth(),
                enabled = false,
                readOnly = false,
                isError = false,
                singleLine = true,
        )
        Spacer(modifier = Modifier.size(4.dp))
        // The flag is set before the model is updated, so the error for this very edit is already
        // eligible to show.
        ValidatedTextField(
                value = model.firstName,
                label = stringResource(R.string.first_name),
                onValueChange = {
                    firstNameWasEdited.value = true
                    model.firstName = it
                },
                modifier = Modifier.fillMaxWidth(),
                error = firstNameError,
                keyboardOptions = firstNameKeyboardOp,
                keyboardActions = keyboardActionsFirstName,
                singleLine = true
        )
        Spacer(modifier = Modifier.size(4.dp))
        ValidatedTextField(
                value = model.lastName,
                label = stringResource(R.string.last_name),
                onValueChange = {
                    lastNameWasEdited.value = true
                    model.lastName = it
                },
                modifier = Modifier.fillMaxWidth(),
                error = lastNameError,
                keyboardOptions = lastNameKeyboardOp,
                keyboardActions = keyboardActionsLastName,
                singleLine = true
        )
        Spacer(modifier = Modifier.size(32.dp))
        // Setting wasSignUpAttempt reveals errors on both fields, even untouched ones, before
        // signUpOauth runs.
        Button(
                onClick = {
                    wasSignUpAttempt.value = true
                    model.signUpOauth()
                },
                modifier = Modifier
                        .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 12.dp),
                content = {
                    Text(
                            text = stringResource(R.string.button_save),
                            fontSize = 14.sp
                    )
                }
        )
        // Cancel only calls onCancel; the fragment turns that into a back-stack pop without
        // touching the view model.
        TextButton(
                onClick = { onCancel() },
                modifier = Modifier
                        .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 12.dp),
                content = {
                    Text(
                            text = stringResource(R.string.button_cancel),
                            fontSize = 14.sp
                    )
                }
        )


    }

}

/**
 * The launch graph's nav_sign_up_oauth: completes an OAuth sign-in that lacks the user's names,
 * then goes on to the home like a sign-in.
 */
class SignUpOauthFragment : BaseFragment() {

    @Inject
    lateinit var navigator: Navigator
    /**
     * Created lazily through viewModelFactory on first access, so the factory must already be
     * injected by then.
     */
    private val viewModel: SignUpOauthViewModel by viewModels { viewModelFactory }
    private val args: SignUpOauthFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because reading viewModel there builds it with the
        // injected factory.
        appComponent.inject(this)
        // Seeds from arguments only while login is empty; a view model kept across fragment
        // recreation therefore keeps the user's edits instead of being reset from args.
        if (viewModel.login.isEmpty()) viewModel.setArguments(args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed, for example while the fragment sits on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The effect restarts whenever signedUp changes and navigates only when it is true, so
            // the initial false value does nothing.
            LaunchedEffect(viewModel.signedUp) {
                if (viewModel.signedUp) navigator.showMain(context)
            }
            AppTheme {
                SignUpOauthScreen(model = viewModel, onCancel = { findNavController().popBackStack() })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Failures are handled by renderFailure, apart from the Compose state shown on the screen.
        observe(viewModel.failure, ::renderFailure)
    }
}
