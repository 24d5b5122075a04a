/*
 * Reads, sets and clears cookies in the platform's shared WebView cookie store, logging each call
 * with its host but never the cookie values.
 */
package com.cyvalor.core.data.repository.cookies

import android.webkit.CookieManager
import com.cyvalor.core.domain.repository.CookiesRepository
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject

class CookiesRepositoryImpl @Inject constructor() : CookiesRepository {

    companion object {
        private const val TAG = "CookiesRepositoryImpl"
    }

    override fun getCookiesForHost(host: String): String {
        // A host with no cookies yields an empty string rather than null.
        val result = CookieManager.getInstance().getCookie(host) ?: ""
        EventsProducer.d(TAG, "getCookiesForHost(host: $host)")
        return result
    }

    override fun removeCookies() {
        EventsProducer.d(TAG, "removeCookies()")
        // With a null callback, the caller does not wait for the removal to finish.
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun setCookieForHost(host: String, cookie: String) {
        EventsProducer.d(TAG, "setCookieForHost(host: $host)")
        CookieManager.getInstance().setCookie(host, cookie)
    }
}
