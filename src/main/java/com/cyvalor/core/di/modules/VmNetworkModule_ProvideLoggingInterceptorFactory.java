/*
 * Supplies the HttpLoggingInterceptor binding by calling VmNetworkModule.provideLoggingInterceptor
 * with no arguments. The only state is the module reference, so get() and the static helper differ
 * only in where that module comes from.
 */
package com.cyvalor.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class VmNetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final VmNetworkModule module;

  public VmNetworkModule_ProvideLoggingInterceptorFactory(VmNetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The module method runs on every call, because this object keeps no result between calls.
    return provideLoggingInterceptor(module);
  }

  public static VmNetworkModule_ProvideLoggingInterceptorFactory create(VmNetworkModule module) {
    return new VmNetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(VmNetworkModule instance) {
    // A null interceptor from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
