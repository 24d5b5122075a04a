/*
 * Supplies the OkHttpClient. get() fetches a TrustManagerProvider, a NetworkConnectionInterceptor,
 * a HostInterceptor and an HttpLoggingInterceptor from their providers and passes all four to
 * ServerResponseTranslatorModule.provideOkHttpClient, which decides how they are wired into the
 * client. The module's result is returned after a null check. The static provideOkHttpClient
 * applies the same check for callers that already hold the four dependencies and want to skip the
 * providers.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.api.interceptor.HostInterceptor;
import com.cyvalor.core.data.datasource.api.interceptor.NetworkConnectionInterceptor;
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The singleton scope is only metadata. get() builds through the module on each call, so reuse of
 * one client must come from whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ServerResponseTranslatorModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ServerResponseTranslatorModule module;

  /**
   * Holds a provider of a TrustManagerProvider object, not a trust manager itself. The module
   * receives that object and decides how to use it.
   */
  private final Provider<TrustManagerProvider> trustManagerProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  private final Provider<HostInterceptor> hostInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ServerResponseTranslatorModule_ProvideOkHttpClientFactory(
      ServerResponseTranslatorModule module, Provider<TrustManagerProvider> trustManagerProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the four providers are called in this order before
    // the module method runs. If one of them throws, the providers after it are never called and
    // no client is built.
    return provideOkHttpClient(module, trustManagerProvider.get(), networkConnectionInterceptorProvider.get(), hostInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ServerResponseTranslatorModule_ProvideOkHttpClientFactory create(
      ServerResponseTranslatorModule module, Provider<TrustManagerProvider> trustManagerProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // Only wraps the constructor. The providers are stored as given and not called until get().
    return new ServerResponseTranslatorModule_ProvideOkHttpClientFactory(module, trustManagerProvider, networkConnectionInterceptorProvider, hostInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ServerResponseTranslatorModule instance,
      TrustManagerProvider trustManagerProvider,
      NetworkConnectionInterceptor networkConnectionInterceptor, HostInterceptor hostInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module throws NullPointerException rather than reaching injection
    // points.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(trustManagerProvider, networkConnectionInterceptor, hostInterceptor, loggingInterceptor));
  }
}
