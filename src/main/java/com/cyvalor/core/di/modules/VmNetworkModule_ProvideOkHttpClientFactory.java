/*
 * Assembles the OkHttpClient binding from seven dependencies: a TrustManagerProvider, a CookieJar,
 * four application interceptors and an HttpLoggingInterceptor. Each dependency sits behind its own
 * provider. get() resolves all of them and passes them positionally to
 * VmNetworkModule.provideOkHttpClient, whose null-checked result is returned. The static
 * provideOkHttpClient takes already-resolved objects in the same order. Because the arguments are
 * positional, the parameter order here, in create() and in the constructor must stay aligned with
 * the module method's signature.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.api.interceptor.HostInterceptor;
import com.cyvalor.core.data.datasource.api.interceptor.MalformedJsonInterceptor;
import com.cyvalor.core.data.datasource.api.interceptor.NetworkConnectionInterceptor;
import com.cyvalor.core.data.datasource.api.interceptor.TokenInterceptor;
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final VmNetworkModule module;

  // This field wraps a TrustManagerProvider object. In the static method the same name refers to
  // the resolved TrustManagerProvider itself.
  private final Provider<TrustManagerProvider> trustManagerProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<HostInterceptor> hostInterceptorProvider;

  private final Provider<MalformedJsonInterceptor> malformedJsonInterceptorProvider;

  // The logging interceptor arrives through a provider like the others, so the module's
  // provideLoggingInterceptor result can be supplied here.
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public VmNetworkModule_ProvideOkHttpClientFactory(VmNetworkModule module,
      Provider<TrustManagerProvider> trustManagerProvider, Provider<CookieJar> cookieJarProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<MalformedJsonInterceptor> malformedJsonInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.malformedJsonInterceptorProvider = malformedJsonInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried in declared order from
    // trust manager through logging interceptor. A provider that throws stops the ones after it
    // from being queried and keeps the module from being called. Nothing is cached, so every call
    // resolves all seven again and asks the module for a client.
    return provideOkHttpClient(module, trustManagerProvider.get(), cookieJarProvider.get(), networkConnectionInterceptorProvider.get(), tokenInterceptorProvider.get(), hostInterceptorProvider.get(), malformedJsonInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static VmNetworkModule_ProvideOkHttpClientFactory create(VmNetworkModule module,
      Provider<TrustManagerProvider> trustManagerProvider, Provider<CookieJar> cookieJarProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<MalformedJsonInterceptor> malformedJsonInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // The arguments are stored in the same order that the constructor declares them.
    return new VmNetworkModule_ProvideOkHttpClientFactory(module, trustManagerProvider, cookieJarProvider, networkConnectionInterceptorProvider, tokenInterceptorProvider, hostInterceptorProvider, malformedJsonInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(VmNetworkModule instance,
      TrustManagerProvider trustManagerProvider, CookieJar cookieJar,
      NetworkConnectionInterceptor networkConnectionInterceptor, TokenInterceptor tokenInterceptor,
      HostInterceptor hostInterceptor, MalformedJsonInterceptor malformedJsonInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // Throws NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(trustManagerProvider, cookieJar, networkConnectionInterceptor, tokenInterceptor, hostInterceptor, malformedJsonInterceptor, loggingInterceptor));
  }
}
