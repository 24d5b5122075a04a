/*
 * Adapts the concrete DeviceNameProviderAndroid to the DeviceNameProvider interface for Dagger.
 * get() pulls an instance from providerProvider and passes it to the module's
 * provideDeviceNameProvider. The null-checked result is returned as the interface. Injected code
 * sees only DeviceNameProvider, while the concrete class is built by its own provider.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.provider.DeviceNameProviderAndroid;
import com.cyvalor.core.domain.provider.DeviceNameProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideDeviceNameProviderFactory implements Factory<DeviceNameProvider> {
  private final VmApplicationModule module;

  private final Provider<DeviceNameProviderAndroid> providerProvider;

  public VmApplicationModule_ProvideDeviceNameProviderFactory(VmApplicationModule module,
      Provider<DeviceNameProviderAndroid> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DeviceNameProvider get() {
    // Both the provider and the module are consulted on each call; nothing is cached here.
    return provideDeviceNameProvider(module, providerProvider.get());
  }

  public static VmApplicationModule_ProvideDeviceNameProviderFactory create(
      VmApplicationModule module, Provider<DeviceNameProviderAndroid> providerProvider) {
    return new VmApplicationModule_ProvideDeviceNameProviderFactory(module, providerProvider);
  }

  public static DeviceNameProvider provideDeviceNameProvider(VmApplicationModule instance,
      DeviceNameProviderAndroid provider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceNameProvider(provider));
  }
}
