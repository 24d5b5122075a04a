/*
 * Creates the CyvalorApi binding from a Retrofit instance. get() resolves Retrofit via the stored
 * provider and passes it to VmNetworkModule.provideCyvalorApi. That method's return value is
 * null-checked and returned.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.api.CyvalorApi;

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
public final class VmNetworkModule_ProvideCyvalorApiFactory implements Factory<CyvalorApi> {
  private final VmNetworkModule module;

  // Supplies the Retrofit instance that the module turns into CyvalorApi.
  private final Provider<Retrofit> retrofitProvider;

  public VmNetworkModule_ProvideCyvalorApiFactory(VmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CyvalorApi get() {
    // Each call re-resolves Retrofit and re-invokes the module, because no result is kept.
    return provideCyvalorApi(module, retrofitProvider.get());
  }

  public static VmNetworkModule_ProvideCyvalorApiFactory create(VmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VmNetworkModule_ProvideCyvalorApiFactory(module, retrofitProvider);
  }

  public static CyvalorApi provideCyvalorApi(VmNetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if provideCyvalorApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCyvalorApi(retrofit));
  }
}
