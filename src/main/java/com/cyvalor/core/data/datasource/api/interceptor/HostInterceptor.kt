/*
 * Rewrites each outgoing request so it targets the host SessionManager reports, reading that host
 * on every call so a change takes effect on the next request.
 */
package com.cyvalor.core.data.datasource.api.interceptor

import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HostInterceptor @Inject constructor(
    private val sessionManager: SessionManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val currentHost = request.url.host
        val activeHost = sessionManager.getActiveHost()

        // Swap the request's host for the session's active host
        val replacedUrl = request.url.toString().replaceFirst(currentHost, activeHost)

        EventsProducer.d(TAG, "intercept currentHost: $currentHost activeHost: $activeHost")

        // If the rewritten string is not a valid URL, toHttpUrlOrNull gives null and the original
        // request goes out unchanged.
        val newUrl = replacedUrl.toHttpUrlOrNull()

        val newRequest = if (newUrl != null) {
            request.newBuilder()
                .url(newUrl)
                .build()
        } else {
            request
        }

        return chain.proceed(newRequest)
    }

    companion object {
        private const val TAG = "HostInterceptor"
    }
}
