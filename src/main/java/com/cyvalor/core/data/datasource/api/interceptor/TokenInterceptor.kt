/*
 * Passes requests through, and when a TokenExpiredException rises from later in the chain, deletes
 * the session before rethrowing so the caller still gets the failure.
 */
package com.cyvalor.core.data.datasource.api.interceptor

import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.exception.TokenExpiredException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor @Inject constructor(private val sessionManager: SessionManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // Only TokenExpiredException is caught. Other errors leave the session intact.
            return chain.proceed(chain.request())
        } catch (e: TokenExpiredException) {
            // An expired token ends the session
            sessionManager.deleteSession()
            throw e
        }
    }
}
