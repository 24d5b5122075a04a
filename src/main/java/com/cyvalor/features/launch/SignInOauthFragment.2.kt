package com.cyvalor.features.launch

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyvalor.core.presentation.composable.SignInOauth
import com.cyvalor.core.presentation.composable.SimpleProgressDialog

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
        signInUrl = url,
        redirectUrl = redirectUrl,
        onSuccess = { authCode ->
            viewModel.signInOauth(authCode, key)
        },
        onFailed = onFailed
    )

    // Reading this Compose state makes the screen recompose, so the progress dialog appears and
    // disappears as the view model toggles the flag.
    if (viewModel.signInInProgress) {
        SimpleProgressDialog()
    }
}
