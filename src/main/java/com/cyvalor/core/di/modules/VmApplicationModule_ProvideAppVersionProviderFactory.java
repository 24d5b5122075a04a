/*
 * Adapts the concrete AppVersionProviderAndroid to the AppVersionProvider interface for Dagger.
 * get() pulls an AppVersionProviderAndroid from providerProvider and passes it to the module. The
 * module's return value is null-checked and handed back as the interface type. Consumers of
 * AppVersionProvider depend only on the interface, while the concrete class comes from its own
 * provider.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.provider.AppVersionProviderAndroid;
import com.cyvalor.core.domain.provider.AppVersionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideAppVersionProviderFactory implements Factory<AppVersionProvider> {
  private final VmApplicationModule module;

  /**
   * Provider of the concrete class; it is queried once per get() call.
   */
  private final Provider<AppVersionProviderAndroid> providerProvider;

  public VmApplicationModule_ProvideAppVersionProviderFactory(VmApplicationModule module,
      Provider<AppVersionProviderAndroid> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AppVersionProvider get() {
    return provideAppVersionProvider(module, providerProvider.get());
  }

  public static VmApplicationModule_ProvideAppVersionProviderFactory create(
      VmApplicationModule module, Provider<AppVersionProviderAndroid> providerProvider) {
    return new VmApplicationModule_ProvideAppVersionProviderFactory(module, providerProvider);
  }

  public static AppVersionProvider provideAppVersionProvider(VmApplicationModule instance,
      AppVersionProviderAndroid provider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionProvider(provider));
  }
}
