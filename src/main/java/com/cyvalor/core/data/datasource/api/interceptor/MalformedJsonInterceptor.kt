/*
 * Checks every response body before callers see it. A missing body, an empty body or any body not
 * starting with "{" becomes an exception. A passing body is re-wrapped so later readers can still
 * consume it.
 */
package com.cyvalor.core.data.datasource.api.interceptor

import android.util.MalformedJsonException
import com.cyvalor.core.domain.model.exception.NotTranslatedException
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MalformedJsonInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val responseBody = response.body
        if (responseBody == null) {
            EventsProducer.e(TAG, "body is null")
            throw MalformedJsonException("Invalid Sever Response")
        }
        // string() reads the body once, so the response must be rebuilt from bodyString below.
        val bodyString = responseBody.string()
        // Only the first character is tested, so a JSON array or a body with leading whitespace
        // also fails here.
        if (!bodyString.startsWith("{")) {
            EventsProducer.d(TAG, "invalid json bodyString $bodyString")
            if (bodyString.isEmpty()) {
                EventsProducer.e(TAG, "body is empty")
                throw MalformedJsonException("Invalid Sever Response")
            } else if (bodyString.length > 90) {
                EventsProducer.e(TAG, "body is too long")
                throw MalformedJsonException(bodyString.substring(0, 24))
            } else throw NotTranslatedException(bodyString)
        }

        // The body was consumed above, so hand on a fresh copy
        return response.newBuilder()
            .body(bodyString.toResponseBody(responseBody.contentType()))
            .build()
    }

    companion object {
        private const val TAG = "MalformedJsonInterce..."
    }
}
