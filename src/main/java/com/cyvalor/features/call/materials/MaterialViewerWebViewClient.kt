/*
 * Serves as the WebView client for the material viewer: it logs finished page loads, lets the
 * WebView load every URL itself, and on an SSL certificate error shows a ConfirmDialog in which
 * the user chooses to continue or cancel the load.
 */
package com.cyvalor.features.call.materials

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cyvalor.R
import com.cyvalor.core.presentation.ConfirmDialog
import com.cyvalor.core.util.appevents.EventsProducer

class MaterialViewerWebViewClient(private val fragment: MaterialViewerFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        EventsProducer.d(TAG, "onPageFinished called: $url")
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning false lets the WebView handle every navigation in place.
        return false
    }

    /**
     * The load waits until the user presses a dialog button, which then calls handler.proceed or
     * handler.cancel.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        ConfirmDialog
            .newInstance(
                fragment.getString(R.string.ssl_error_message),
                fragment.getString(R.string.ssl_proceed),
                fragment.getString(R.string.ssl_cancel)
            )
            .setPositiveButtonL { _, _ -> handler.proceed() }
            .setNegativeButtonL { _, _ -> handler.cancel() }
            .show(fragment.childFragmentManager, "dialog")
    }

    companion object {
        /**
         * Matches the fragment's tag, so log lines from both classes appear under one tag.
         */
        private const val TAG = "MaterialViewerFragment"
    }
}
