/*
 * Runs an OAuth sign-in page inside a WebView and watches each navigation for the redirect
 * address. The code from that redirect goes to onSuccess, and a redirect without one goes to
 * onFailed. The page itself handles the sign-in, which is why JavaScript is turned on.
 */
package com.cyvalor.core.presentation.composable

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SignInOauth(
    modifier: Modifier,
    url: String,
    redirectUrl: String,
    onSuccess: (String) -> Unit,
    onFailed: () -> Unit
) {
    // The factory runs when the view is created and there is no update block. Later changes to url
    // or redirectUrl therefore neither reload the page nor change the check.
    AndroidView(factory = { context ->
        WebView(context).apply {
            settings.userAgentString = "ConferenceApp"
            this.settings.javaScriptEnabled = true
            this.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    val uri = request.url.toString()

                    // This is a plain prefix match, so an address that starts with redirectUrl and
                    // carries an extra path or query also counts as the redirect.
                    val isRedirect = uri.startsWith(redirectUrl)
                    // Only the redirect is intercepted; every other navigation proceeds in the WebView.
                    // The redirect URL carries the authorization code as a query parameter
                    if (isRedirect) {
                        val code = request.url.getQueryParameter("code")
                        if (code != null)
                            onSuccess(code)
                        else
                            onFailed()
                    }
                    // Returning true stops the WebView from loading the redirect address itself
                    // once the code has been handed off.
                    return isRedirect
                }
            }
            loadUrl(url)
        }
    }, modifier = modifier)
}
