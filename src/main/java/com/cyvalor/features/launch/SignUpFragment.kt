/*
 * The sign-up screen is a Compose form hosted in a fragment. It writes login, first and last name,
 * password and confirmation straight into SignUpViewModel, and starts model.signUp() from the
 * button or a keyboard Done action. Each field's error stays hidden until that field is edited or
 * a sign-up is attempted. While signUpInProgress is true, a progress dialog covers the form. Once
 * signedUp turns true, the login is passed to the fragment, which navigates to the email-sent
 * destination with it as "email". Failures reach the fragment through the view model's failure
 * stream rather than the Compose tree.
 */
package com.cyvalor.features.launch

import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvalor.R
import com.cyvalor.core.presentation.composable.SimpleProgressDialog
import com.cyvalor.core.presentation.composable.ValidatedPasswordField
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
import androidx.core.os.bundleOf

@Composable
private fun PrivacyPolicyField(modifier: Modifier = Modifier) {
    // A platform TextView is used so that LinkMovementMethod can make link spans in the
    // register_agree resource respond to taps. Without the movement method they would render but
    // not open.
    AndroidView(
        factory = { ctx ->
            AppCompatTextView(ctx).apply {
                // The factory runs only when the view is created, so text and settings applied
                // here are not reapplied on recomposition.
                setText(R.string.register_agree)
                movementMethod = LinkMovementMethod.getInstance()
                gravity = Gravity.CENTER
            }
        },
        modifier = modifier,
    )
}

@Composable
internal fun SignUpScreen(model: SignUpViewModel, onSignedUp: (String) -> Unit) {
    // This call happens during composition, so it repeats on every recomposition while signedUp
    // stays true; showEmailSent relies on its destination check to navigate just once.
    if (model.signedUp) {
        onSignedUp(model.login)
    }

    SignUpScreenContent(model = model)

    // The dialog is emitted after the content so that it draws over the form.
    if (model.signUpInProgress) {
        SimpleProgressDialog()
    }
}

@Composable
private fun SignUpScreenContent(model: SignUpViewModel) {
    // One flag for the whole form: after any attempt, every field shows its error, including
    // fields never touched.
    var wasSignUpAttempt by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = colorResource(R.color.colorNeutral5))
            .verticalScroll(state = rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Login
        // A field's error stays hidden until the field was edited or sign-up was attempted.
        var loginWasEdited by remember { mutableStateOf(false) }
        // An empty string stands for no error, which is the same test onNext uses. The error flow
        // is only collected once the condition becomes true, so an untouched field reads no state
        // at all.
        val loginHasError = if (wasSignUpAttempt || loginWasEdited) {
            model.loginHasError.collectAsStateWithLifecycle().value
        } else ""
        // onNext marks the field edited and moves focus only if the error captured in this
        // composition is empty. On an untouched field that value is still "", so the first Next
        // moves on, and the error appears from the following recomposition.
        ValidatedTextField(
            value = model.login,
            label = stringResource(R.string.enter_email_or_login),
            onValueChange = {
                loginWasEdited = true
                model.login = it
            },
            modifier = Modifier.fillMaxWidth(),
            error = loginHasError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                loginWasEdited = true
                if (loginHasError.isEmpty()) defaultKeyboardAction(ImeAction.Next)
            }),
            singleLine = true,
        )

        Spacer(Modifier.size(8.dp))

        // First Name
        var firstNameWasEdited by remember { mutableStateOf(false) }
        // Same reveal rule as the login field, with its own edited flag.
        val firstNameHasError = if (wasSignUpAttempt || firstNameWasEdited) {
            model.firstNameHasError.collectAsStateWithLifecycle().value
        } else ""
        ValidatedTextField(
            value = model.firstName,
            label = stringResource(R.string.first_name),
            onValueChange = {
                firstNameWasEdited = true
                model.firstName = it
            },
            modifier = Modifier.fillMaxWidth(),
            error = firstNameHasError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                firstNameWasEdited = true
                if (firstNameHasError.isEmpty()) defaultKeyboardAction(ImeAction.Next)
            }),
            singleLine = true,
        )

        Spacer(Modifier.size(8.dp))

        // Last Name
        var lastNameWasEdited by remember { mutableStateOf(false) }
        // Same reveal rule as the login field, with its own edited flag.
        val lastNameHasError = if (wasSignUpAttempt || lastNameWasEdited) {
            model.lastNameHasError.collectAsStateWithLifecycle().value
        } else ""
        ValidatedTextField(
            value = model.lastName,
            label = stringResource(R.string.last_name),
            onValueChange = {
                lastNameWasEdited = true
                model.lastName = it
            },
            modifier = Modifier.fillMaxWidth(),
            error = lastNameHasError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                lastNameWasEdited = true
                if (lastNameHasError.isEmpty()) defaultKeyboardAction(ImeAction.Next)
            }),
            singleLine = true,
        )

        // The wider gap sets the password group apart from the name fields.
        Spacer(Modifier.size(24.dp))

        // Password
        var passwordWasEdited by remember { mutableStateOf(false) }
        // Same reveal rule as the login field, with its own edited flag.
        val passwordHasError = if (wasSignUpAttempt || passwordWasEdited) {
            model.passwordHasError.collectAsStateWithLifecycle().value
        } else ""
        // The IME action follows visibility because the confirmation field exists only while the
        // password is hidden. When the password is visible it is the last field, so Done submits
        // just as the button does. When it is hidden, Next moves on to the confirmation.
        ValidatedPasswordField(
            value = model.password,
            label = stringResource(R.string.password),
            onValueChange = {
                passwordWasEdited = true
                model.password = it
            },
            modifier = Modifier.fillMaxWidth(),
            onPasswordVisibilityChange = { model.passwordIsVisible = it },
            passwordIsVisible = model.passwordIsVisible,
            error = passwordHasError,
            keyboardOptions = KeyboardOptions(
                imeAction = if (model.passwordIsVisible) ImeAction.Done else ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    wasSignUpAttempt = true
                    model.signUp()
                },
                onNext = {
                    passwordWasEdited = true
                    if (passwordHasError.isEmpty()) defaultKeyboardAction(ImeAction.Next)
                }
            ),
        )

        // Visibility is the inverse of passwordIsVisible, and the change animates by expanding or
        // shrinking the height together with a fade.
        AnimatedVisibility(
            visible = !model.passwordIsVisible,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // This field has no edited flag and ignores wasSignUpAttempt. Its error shows only
            // while it holds text, so an empty confirmation shows nothing even after an attempt.
            // Its error is read as a plain property, not collected from a flow.
            ValidatedTextField(
                value = model.passwordConfirmation,
                label = stringResource(R.string.password_confirmation),
                onValueChange = { model.passwordConfirmation = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                error = if (model.passwordConfirmation.isNotEmpty())
                    model.passwordConfirmationHasError else "",
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    wasSignUpAttempt = true
                    model.signUp()
                }),
                singleLine = true,
            )
        }

        Spacer(Modifier.size(16.dp))

        // Privacy policy
        PrivacyPolicyField(modifier = Modifier.fillMaxWidth())

        // The button below, like both Done actions, sets wasSignUpAttempt before calling signUp.
        // As a result, every field's error becomes visible whether or not signUp goes through.
        Spacer(Modifier.size(32.dp))

        // Registration button
        Button(
            onClick = {
                wasSignUpAttempt = true
                model.signUp()
            },
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 12.dp),
            content = {
                Text(
                    text = stringResource(R.string.registration),
                    fontSize = 16.sp,
                )
            }
        )
    }
}

/**
 * The launch graph's nav_sign_up: the sign-up form; once signed up, the screen that tells of the
 * confirmation email takes its place.
 */
class SignUpFragment : BaseFragment() {

    /**
     * Filled by appComponent.inject in onCreate.
     */
    @Inject
    lateinit var navigator: Navigator
    /**
     * Created lazily on first access with viewModelFactory and scoped to this fragment, so form
     * state survives configuration changes.
     */
    private val viewModel: SignUpViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before onCreateView first reads the lazy viewModel.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, so it does
        // not outlive the view while the fragment sits on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // The callback receives model.login, which showEmailSent forwards as the email
                // argument.
                SignUpScreen(model = viewModel, onSignedUp = ::showEmailSent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered in onViewCreated so that failures are observed for as long as this view
        // exists.
        observe(viewModel.failure, ::renderFailure)
    }

    /**
     * SignUpScreen calls this on each recomposition while signed up: only the first one, still on
     * nav_sign_up, navigates.
     */
    private fun showEmailSent(email: String) {
        val navController = findNavController()
        // For example, the first signed-up recomposition finds nav_sign_up current and navigates,
        // which makes the email-sent destination current. Later calls then return here, and so
        // does a call made when there is no current destination.
        if (navController.currentDestination?.id != R.id.nav_sign_up) return
        // The bundle key "email" must match the argument name that the email-sent destination
        // reads.
        navController.navigate(R.id.action_nav_sign_up_to_nav_sign_up_email_sent, bundleOf("email" to email))
    }
}
