/*
 * Creates the ApiServiceAlt binding from a Retrofit instance. get() resolves Retrofit through its
 * provider and passes it to VmNetworkModule.provideApiService. That method's return value is
 * null-checked and returned.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class VmNetworkModule_ProvideApiServiceFactory implements Factory<ApiServiceAlt> {
  private final VmNetworkModule module;

  // Supplies the Retrofit instance that the module turns into ApiServiceAlt.
  private final Provider<Retrofit> retrofitProvider;

  public VmNetworkModule_ProvideApiServiceFactory(VmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServiceAlt get() {
    // Both the Retrofit lookup and the module call run on every invocation, because nothing is
    // cached here.
    return provideApiService(module, retrofitProvider.get());
  }

  public static VmNetworkModule_ProvideApiServiceFactory create(VmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VmNetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiServiceAlt provideApiService(VmNetworkModule instance, Retrofit retrofit) {
    // A null from provideApiService raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
