/*
 * Builds the HTTP stack used for API calls. A cookie jar backed by `CookiesRepository` and five
 * interceptors go into one `OkHttpClient`, which uses custom certificate trust and does not follow
 * redirects. A Retrofit instance built on that client uses Gson with `ResponseTypeAdapterFactory`
 * and the injected `ResultCallAdapterFactory`. Each outgoing request passes the interceptors in
 * the order they are added, and the response passes them in reverse. `SessionManager` and
 * `XmlRpcApi` are bound to their implementations by type and are not built from this Retrofit.
 */
package com.cyvalor.core.di.modules

import com.google.gson.GsonBuilder
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.api.CyvalorApi
import com.cyvalor.core.data.datasource.api.VmCookieJar
import com.cyvalor.core.data.datasource.api.call_adapter.ResultCallAdapterFactory
import com.cyvalor.core.data.datasource.api.interceptor.HostInterceptor
import com.cyvalor.core.data.datasource.api.interceptor.MalformedJsonInterceptor
import com.cyvalor.core.data.datasource.api.interceptor.NetworkConnectionInterceptor
import com.cyvalor.core.data.datasource.api.interceptor.TokenInterceptor
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.data.datasource.api.type_adapter.ResponseTypeAdapterFactory
import com.cyvalor.core.data.datasource.xmlrpc.AXmlRpcApiImpl
import com.cyvalor.core.data.datasource.xmlrpc.XmlRpcApi
import com.cyvalor.core.domain.repository.CookiesRepository
import com.cyvalor.sdk.chat.channels.ChannelsApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network graph. ApiServiceAlt, ChannelsApi and CyvalorApi are all created from the one Retrofit
 * below, so they share its client, interceptors, cookie jar and converters.
 */
@Module
class VmNetworkModule {

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiServiceAlt {
        return ResultCallAdapterFactory.createApi(retrofit, ApiServiceAlt::class.java)
    }

    @Provides
    @Singleton
    fun provideChannelApi(retrofit: Retrofit): ChannelsApi {
        return ResultCallAdapterFactory.createApi(retrofit, ChannelsApi::class.java)
    }

    /**
     * One jar for one singleton client means cookies set by any API response are stored through
     * the same `CookiesRepository` and sent on later requests.
     */
    @Provides
    @Singleton
    fun provideCookieJar(cookiesRepository: CookiesRepository): CookieJar {
        return VmCookieJar(cookiesRepository)
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // At `Level.NONE` the interceptor passes traffic through without logging. Raising the
        // level turns on logging for every request. Because it is added after `TokenInterceptor`,
        // it would see any headers that interceptor adds.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        trustManagerProvider: TrustManagerProvider,
        cookieJar: CookieJar,
        networkConnectionInterceptor: NetworkConnectionInterceptor,
        tokenInterceptor: TokenInterceptor,
        hostInterceptor: HostInterceptor,
        malformedJsonInterceptor: MalformedJsonInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Certificate acceptance is decided by the composite trust manager paired with the
        // provider's socket factory. With `followRedirects(false)`, 3xx responses reach the caller
        // unchanged. The interceptor order matters: the connectivity check runs first, and the
        // token interceptor sees the request after `HostInterceptor` has processed it.
        return OkHttpClient.Builder()
            .sslSocketFactory(
                trustManagerProvider.sslTrustedContext.socketFactory,
                trustManagerProvider.compositeTrustManager
            )
            .followRedirects(false)
            .cookieJar(cookieJar)
            .addInterceptor(networkConnectionInterceptor)
            .addInterceptor(hostInterceptor)
            .addInterceptor(malformedJsonInterceptor)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        resultCallAdapterFactory: ResultCallAdapterFactory
    ): Retrofit {
        // The factory is registered on the Gson instance that converts every Retrofit body, so it
        // applies to all response and request types of every API created here.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(ResponseTypeAdapterFactory())
            .create()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(resultCallAdapterFactory)
            .baseUrl(String.format("https://%s", "saas.example"))
            .client(okHttpClient)
            .build()
    }

    /**
     * Created the same way as the other two APIs, through `ResultCallAdapterFactory.createApi` on
     * the shared Retrofit.
     */
    @Provides
    @Singleton
    fun provideCyvalorApi(retrofit: Retrofit): CyvalorApi {
        return ResultCallAdapterFactory.createApi(retrofit, CyvalorApi::class.java)
    }

    /**
     * Exposes `SessionManager.Local` as `SessionManager`, so injectors of the interface share one
     * session instance.
     */
    @Provides
    @Singleton
    fun provideSessionManger(sessionManager: SessionManager.Local): SessionManager {
        return sessionManager
    }

    @Provides
    @Singleton
    fun provideXmlRpcApi(xmlRpcApiImpl: AXmlRpcApiImpl): XmlRpcApi {
        return xmlRpcApiImpl
    }
}
