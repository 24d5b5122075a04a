/*
 * Shows the sign-in screen in Compose, hosted inside a fragment. The screen has a login and
 * password form bound to SignInViewModel, a sign-in button, a forgot-password link and one row for
 * each known OAuth service. Field text is kept in the view model and written on every keystroke.
 * Field errors come from the model's loginHasError and passwordHasError flows, but stay hidden
 * until that field is edited or a sign-in is tried. The fragment injects its dependencies in
 * onCreate, turns the screen's callbacks into navigation actions, opens the main screen once
 * signedIn becomes true, and sends failures to renderFailure.
 */
package com.cyvalor.features.launch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyvalor.R
import com.cyvalor.core.domain.model.OauthWeb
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
import androidx.compose.runtime.LaunchedEffect

@Composable
fun SignInScreen(
    model: SignInViewModel,
    onForgotPasswordClick: () -> Unit,
    onOauthServiceClick: (OauthWeb) -> Unit,
) {
    SignInScreenContent(
        model = model,
        onForgotPasswordClick = onForgotPasswordClick,
        onOauthServiceClick = onOauthServiceClick,
    )

    // The dialog is composed after the content, so it draws over the form while signInInProgress
    // is true; the form stays composed underneath it.
    if (model.signInInProgress) {
        SimpleProgressDialog()
    }
}

@Composable
private fun SignInScreenContent(
    model: SignInViewModel,
    onForgotPasswordClick: () -> Unit,
    onOauthServiceClick: (OauthWeb) -> Unit,
) {
    // Set by both the Done key and the button. Once it is true, both fields show their errors even
    // if the user never touched them. It is remembered, so it survives recomposition but resets
    // when this content leaves composition.
    var wasSignInAttempt by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(R.color.colorNeutral5))
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One shared modifier makes the fields and buttons span the column, inside its 16dp
        // horizontal padding.
        val stretchedModifier = Modifier.fillMaxWidth()

        Spacer(Modifier.size(24.dp))

        var loginWasEdited by remember { mutableStateOf(false) }
        // Errors are gated so a fresh form shows no red text. On first display both flags are
        // false and the error is "", even if the flow already reports an empty login as invalid.
        // After the first keystroke or a sign-in attempt, the flow's value is shown. The flow is
        // only collected once this else branch is taken.
        val loginErrorMessage = if (!wasSignInAttempt && !loginWasEdited) {
            ""
        } else {
            model.loginHasError.collectAsStateWithLifecycle().value
        }

        ValidatedTextField(
            value = model.login,
            label = stringResource(R.string.enter_email_or_login),
            onValueChange = {
                loginWasEdited = true
                model.login = it
            },
            modifier = stretchedModifier,
            error = loginErrorMessage,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    loginWasEdited = true
                    if (loginErrorMessage.isEmpty()) defaultKeyboardAction(ImeAction.Next)
                }
            ),
            singleLine = true,
        )

        Spacer(Modifier.size(8.dp))

        var passwordWasEdited by remember { mutableStateOf(false) }
        // Same gating as the login field, with its own edited flag but the shared sign-in flag.
        val passwordErrorMessage = if (!wasSignInAttempt && !passwordWasEdited) {
            ""
        } else {
            model.passwordHasError.collectAsStateWithLifecycle().value
        }

        ValidatedPasswordField(
            value = model.password,
            label = stringResource(R.string.password),
            onValueChange = {
                passwordWasEdited = true
                model.password = it
            },
            modifier = stretchedModifier,
            error = passwordErrorMessage,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    wasSignInAttempt = true
                    model.signIn()
                }
            ),
        )

        Spacer(Modifier.size(32.dp))

        // The button does not check the field errors itself; it marks the attempt and leaves
        // validation to model.signIn.
        Button(
            onClick = {
                wasSignInAttempt = true
                model.signIn()
            },
            modifier = stretchedModifier,
            contentPadding = PaddingValues(vertical = 12.dp),
        ) {
            Text(stringResource(R.string.sign_in))
        }

        Spacer(Modifier.size(8.dp))

        // Navigation is handled by the caller; this screen only reports the click.
        TextButton(
            onClick = { onForgotPasswordClick() },
            modifier = stretchedModifier,
            contentPadding = PaddingValues(vertical = 12.dp),
        ) {
            Text(stringResource(R.string.forgot_your_password))
        }

        // An empty list draws nothing here, not even the heading.
        OauthServices(
            model.oauthServices,
            onServiceClick = onOauthServiceClick,
        )

        Spacer(Modifier.size(16.dp))
    }
}

@Composable
private fun OauthServices(
    oauthServices: List<OauthWeb>,
    onServiceClick: (OauthWeb) -> Unit,
) {
    // Returning early also skips the "or auth with" heading, so the heading never shows without at
    // least one entry in the list.
    if (oauthServices.isEmpty()) return

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.or_auth_with),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = MaterialTheme.typography.titleMedium,
        )

        // Each known subtype gets its own branded row. Any other OauthWeb subtype falls through to
        // else and draws nothing, although the heading is still shown. The clicked object itself
        // is passed back, so the caller can read its url, redirectUrl and key.
        oauthServices.forEach { oauthService ->
            when (oauthService) {
                is OauthWeb.Google -> GoogleOauthButton(onClick = { onServiceClick(oauthService) })
                is OauthWeb.Facebook -> FacebookOauthButton(onClick = { onServiceClick(oauthService) })
                is OauthWeb.Azure -> AzureOauthButton(onClick = { onServiceClick(oauthService) })
                is OauthWeb.GitHub -> GitHubOauthButton(onClick = { onServiceClick(oauthService) })
                else -> {}
            }
        }
    }
}

/**
 * Preview only: the empty constructor arguments and the no-op click just let all four rows render.
 */
@Composable
@Preview(showBackground = true)
private fun OauthServicesPreview() {
    OauthServices(
        listOf(
            OauthWeb.Google("", ""),
            OauthWeb.Facebook("", ""),
            OauthWeb.GitHub("", ""),
            OauthWeb.Azure("", ""),
        )
    ) { }
}

/**
 * The four wrappers differ only in their logo and label; they pass visibility and modifier through
 * unchanged.
 */
@Composable
private fun GoogleOauthButton(onClick: () -> Unit, modifier: Modifier = Modifier, visible: Boolean = true) {
    OauthButton(
        onClick = onClick,
        modifier = modifier,
        visible = visible,
        logo = painterResource(R.drawable.ic_logo_google),
        text = stringResource(R.string.sign_in_with_google),
    )
}

@Composable
private fun FacebookOauthButton(onClick: () -> Unit, modifier: Modifier = Modifier, visible: Boolean = true) {
    OauthButton(
        onClick = onClick,
        modifier = modifier,
        visible = visible,
        logo = painterResource(R.drawable.ic_logo_facebook),
        text = stringResource(R.string.sign_in_with_facebook),
    )
}

@Composable
private fun AzureOauthButton(onClick: () -> Unit, modifier: Modifier = Modifier, visible: Boolean = true) {
    OauthButton(
        onClick = onClick,
        modifier = modifier,
        visible = visible,
        logo = painterResource(R.drawable.ic_logo_microsoft),
        text = stringResource(R.string.sign_in_with_azure),
    )
}

@Composable
private fun GitHubOauthButton(onClick: () -> Unit, modifier: Modifier = Modifier, visible: Boolean = true) {
    OauthButton(
        onClick = onClick,
        modifier = modifier,
        visible = visible,
        logo = painterResource(R.drawable.ic_logo_github),
        text = stringResource(R.string.sign_in_with_github),
    )
}

@Composable
private fun OauthButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    logo: Painter,
    text: String,
) {
    // When visible is false the row is not composed at all, so it takes no space in the column.
    if (visible) {
        // clickable comes before padding, so the 16dp padding is inside the touch area and the
        // whole padded row responds to a tap.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    onClick = onClick,
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = logo,
                contentDescription = "",
                modifier = Modifier.padding(end = 16.dp),
            )

            Text(
                text = text,
                color = colorResource(R.color.colorPrimaryLight90),
            )
        }
    }
}

/**
 * The launch graph's nav_sign_in: login and password, the OAuth services and the way to a
 * forgotten password. A successful sign-in goes on to the home the server's type calls for.
 */
class SignInFragment : BaseFragment() {

    /**
     * Set by appComponent.inject in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var navigator: Navigator
    /**
     * Created lazily with the factory the first time the view model is read, which here happens in
     * onCreateView or onViewCreated, after injection has run.
     */
    private val viewModel: SignInViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before the view is created, so navigator and the
        // factory are set before setContent or observe read them.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle ends, not the fragment's
        // own, so a view recreated from the back stack builds a fresh one.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Keyed on the current value of signedIn. While it is false the effect does nothing.
            // When it turns true the effect restarts and calls showMain once; it runs again only
            // if the key changes again.
            LaunchedEffect(viewModel.signedIn) {
                if (viewModel.signedIn) navigator.showMain(context)
            }
            AppTheme {
                // Forgot-password uses a plain action. The OAuth action carries the chosen
                // service's url, redirectUrl and key as navigation arguments.
                SignInScreen(
                    model = viewModel,
                    onForgotPasswordClick = {
                        findNavController().navigate(SignInFragmentDirections.actionNavSignInToNavForgotPassword())
                    },
                    onOauthServiceClick = { service ->
                        findNavController().navigate(
                            SignInFragmentDirections.actionNavSignInToNavSignInOauth(
                                service.url, service.redirectUrl, service.key
                            )
                        )
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Failures are handled outside Compose. The model's failure stream goes to the inherited
        // renderFailure, registered once the view exists.
        observe(viewModel.failure, ::renderFailure)
    }
}
