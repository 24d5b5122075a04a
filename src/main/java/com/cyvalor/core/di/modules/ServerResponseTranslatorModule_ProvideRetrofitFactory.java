/*
 * Supplies a Retrofit instance to Dagger. It pulls an OkHttpClient from its provider and hands it
 * to the module's provideRetrofit. Both get() and the static provideRetrofit end in the same
 * null-checked module call. The factory caches nothing, so any reuse under the recorded Singleton
 * scope comes from whatever wraps it.
 */
package com.cyvalor.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ServerResponseTranslatorModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ServerResponseTranslatorModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ServerResponseTranslatorModule_ProvideRetrofitFactory(ServerResponseTranslatorModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on every call, before the module method runs, so an error while
    // building the client surfaces here.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static ServerResponseTranslatorModule_ProvideRetrofitFactory create(
      ServerResponseTranslatorModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ServerResponseTranslatorModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(ServerResponseTranslatorModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
