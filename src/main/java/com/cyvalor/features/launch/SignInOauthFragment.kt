/*
 * Runs an OAuth sign-in screen in Compose inside a fragment. SignInOauth gets the url and
 * redirectUrl navigation arguments and reports an auth code, which the view model exchanges
 * together with args.key. A progress dialog shows while signInInProgress is true, and the
 * navigator opens the main screen once signedIn becomes true. A failure with a missing first or
 * last name moves to OAuth sign-up with the returned details, and renderFailure handles every
 * other failure.
 */
package com.cyvalor.features.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyvalor.R
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.extension.notifyWarning
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.features.styles.AppTheme
import javax.inject.Inject
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyvalor.core.presentation.composable.SignInOauth
import com.cyvalor.core.presentation.composable.SimpleProgressDialog

class SignInOauthFragment : BaseFragment() {

    @Inject lateinit var navigator: Navigator
    private val viewModel: SignInOauthViewModel by viewModels { viewModelFactory }
    private val args: SignInOauthFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads navigator and the lazily built viewModel
        // through viewModelFactory.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle rather than on window
        // detach, so it survives detach and reattach while the view exists.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The effect restarts each time signedIn changes, and the check skips navigation while
            // it is still false.
            LaunchedEffect(viewModel.signedIn) {
                if (viewModel.signedIn) navigator.showMain(context)
            }
            AppTheme {
                // The onFailed warning appends args.key after a space to the localized failure
                // text.
                SignInOauthScreen(
                    viewModel = viewModel,
                    url = args.url,
                    redirectUrl = args.redirectUrl,
                    key = args.key,
                    onFailed = {
                        this@SignInOauthFragment.notifyWarning(resources.getString(R.string.o_conf_auth_failed) + " " + args.key)
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.failure) { failure ->
            if (failure is Failure.AuthFailure.OauthNameOrLastnameMissed) {
                findNavController().navigate(
                    SignInOauthFragmentDirections.actionNavSignInOauthToNavSignUpOauth(
                        failure.email,
                        failure.firstName,
                        failure.lastName,
                        failure.token,
                        failure.type,
                    ),
                )
            } else renderFailure(failure)
        }
    }
}

@Composable
private fun SignInOauthScreen(
    viewModel: SignInOauthViewModel,
    url: String,
    redirectUrl: String,
    key: String,
    onFailed: () -> Unit,
) {
    SignInOauth(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        url = url,
        redirectUrl = redirectUrl,
        onSuccess = { authCode ->
            viewModel.signInOauth(authCode, key)
        },
        onFailed = onFailed
    )

    // Reading this state here makes recomposition add or remove the dialog whenever the flag
    // flips.
    if (viewModel.signInInProgress) {
        SimpleProgressDialog()
    }
}
