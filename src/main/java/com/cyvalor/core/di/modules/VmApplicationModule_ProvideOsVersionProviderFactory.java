/*
 * Supplies OsVersionProvider. Each get() takes an OsVersionProviderAndroid from the stored
 * provider and lets the module's provideOsVersionProvider produce the bound value, which is
 * checked to be non-null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.provider.OsVersionProviderAndroid;
import com.cyvalor.core.domain.provider.OsVersionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded; no instance is cached in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmApplicationModule_ProvideOsVersionProviderFactory implements Factory<OsVersionProvider> {
  private final VmApplicationModule module;

  // Resolved on each get() rather than at construction, so building the factory does not build the
  // Android implementation.
  private final Provider<OsVersionProviderAndroid> osVersionProviderProvider;

  public VmApplicationModule_ProvideOsVersionProviderFactory(
      VmApplicationModule module, Provider<OsVersionProviderAndroid> osVersionProviderProvider) {
    this.module = module;
    this.osVersionProviderProvider = osVersionProviderProvider;
  }

  @Override
  public OsVersionProvider get() {
    return provideOsVersionProvider(module, osVersionProviderProvider.get());
  }

  public static VmApplicationModule_ProvideOsVersionProviderFactory create(
      VmApplicationModule module, Provider<OsVersionProviderAndroid> osVersionProviderProvider) {
    return new VmApplicationModule_ProvideOsVersionProviderFactory(module, osVersionProviderProvider);
  }

  // Static, so the module method can be invoked without a factory. A null result raises
  // NullPointerException.
  public static OsVersionProvider provideOsVersionProvider(
      VmApplicationModule instance, OsVersionProviderAndroid osVersionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOsVersionProvider(osVersionProvider));
  }
}
