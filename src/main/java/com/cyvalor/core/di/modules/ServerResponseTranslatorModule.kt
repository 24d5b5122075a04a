/*
 * Builds a separate networking stack for the server response translator API. It creates a named
 * OkHttpClient with custom TLS and three interceptors, a named Retrofit on top of it using Gson,
 * and the API interface generated by that Retrofit. The shared @Named qualifier keeps this client
 * and Retrofit apart from other instances of the same types in the graph. The last binding exposes
 * the repository implementation through its domain interface.
 */
package com.cyvalor.core.di.modules

import com.cyvalor.core.data.datasource.api.interceptor.HostInterceptor
import com.cyvalor.core.data.datasource.api.interceptor.NetworkConnectionInterceptor
import com.cyvalor.core.data.datasource.api.server_response_translator.ServerResponseTranslatorApi
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.data.repository.server_response_translator.ServerResponseTranslatorRepositoryImpl
import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ServerResponseTranslatorModule {

    /**
     * The socket factory and trust manager both come from TrustManagerProvider, so TLS checks for
     * this client follow its composite trust manager.
     */
    @Singleton
    @Named("ServerResponseTranslatorModule")
    @Provides
    fun provideOkHttpClient(
        trustManager: TrustManagerProvider,
        networkConnectionInterceptor: NetworkConnectionInterceptor,
        hostInterceptor: HostInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Interceptors run in the order added: connection check, then host interceptor, then
        // logging, so logging sees the request after the first two have handled it. Redirects are
        // not followed, so a 3xx response reaches the caller unchanged.
        return builder
            .sslSocketFactory(
                trustManager.sslTrustedContext.socketFactory,
                trustManager.compositeTrustManager,
            )
            .followRedirects(false)
            .addInterceptor(networkConnectionInterceptor)
            .addInterceptor(hostInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Singleton
    @Named("ServerResponseTranslatorModule")
    @Provides
    fun provideRetrofit(
        @Named("ServerResponseTranslatorModule") okHttpClient: OkHttpClient,
    ): Retrofit {
        // Gson converts bodies, and the base URL is fixed to an https address on the host below;
        // relative endpoint paths in ServerResponseTranslatorApi resolve against it.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://%s".format("saas.conference.example"))
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideServerResponseTranslatorApi(@Named("ServerResponseTranslatorModule") retrofit: Retrofit): ServerResponseTranslatorApi {
        return retrofit.create(ServerResponseTranslatorApi::class.java)
    }

    /**
     * Binds the domain interface to ServerResponseTranslatorRepositoryImpl as a singleton.
     */
    @Provides
    @Singleton
    fun provideServerResponseTranslatorRepository(repository: ServerResponseTranslatorRepositoryImpl): ServerResponseTranslatorRepository {
        return repository
    }
}
