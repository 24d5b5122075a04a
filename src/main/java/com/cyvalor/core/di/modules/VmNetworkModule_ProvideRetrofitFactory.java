/*
 * Produces the Retrofit binding from an OkHttpClient and a ResultCallAdapterFactory. get()
 * resolves both through their providers and passes them to VmNetworkModule.provideRetrofit. The
 * result is null-checked before it is returned. The client type matches the OkHttpClient binding
 * above, and the Retrofit type is what the API factories in this package take from their
 * providers.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.api.call_adapter.ResultCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final VmNetworkModule module;

  // Supplies the OkHttpClient handed to provideRetrofit.
  private final Provider<OkHttpClient> okHttpClientProvider;

  // Supplies the call adapter factory that the module receives alongside the client.
  private final Provider<ResultCallAdapterFactory> resultCallAdapterFactoryProvider;

  public VmNetworkModule_ProvideRetrofitFactory(VmNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResultCallAdapterFactory> resultCallAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.resultCallAdapterFactoryProvider = resultCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the adapter factory, following Java's left-to-right argument
    // evaluation. Both are resolved again on every call, because no Retrofit instance is cached
    // here.
    return provideRetrofit(module, okHttpClientProvider.get(), resultCallAdapterFactoryProvider.get());
  }

  public static VmNetworkModule_ProvideRetrofitFactory create(VmNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResultCallAdapterFactory> resultCallAdapterFactoryProvider) {
    return new VmNetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, resultCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(VmNetworkModule instance, OkHttpClient okHttpClient,
      ResultCallAdapterFactory resultCallAdapterFactory) {
    // A null Retrofit from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, resultCallAdapterFactory));
  }
}
