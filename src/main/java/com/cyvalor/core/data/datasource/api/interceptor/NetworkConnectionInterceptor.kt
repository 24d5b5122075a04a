/*
 * Stops a request with NoInternetConnectionException before proceeding whenever
 * NetworkStateProvider reports no network, and otherwise passes it down the chain untouched.
 */
package com.cyvalor.core.data.datasource.api.interceptor

import com.cyvalor.core.domain.model.exception.NoInternetConnectionException
import com.cyvalor.core.domain.provider.NetworkStateProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor @Inject constructor(private val networkStateProvider: NetworkStateProvider) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkStateProvider.isNetworkAvailable()) {
            throw NoInternetConnectionException()
        }

        return chain.proceed(chain.request())
    }
}
