/*
 * Supplies NetworkStateProvider from a NetworkStateProviderAndroid. get() resolves the latter from
 * its provider, passes it to the module's provideNetworkStateProvider and returns the result after
 * a null check.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.provider.NetworkStateProviderAndroid;
import com.cyvalor.core.domain.provider.NetworkStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names Singleton, yet get() calls the module on every use. The single instance
 * must be held outside this factory.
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
public final class VmApplicationModule_ProvideNetworkStateProviderFactory implements Factory<NetworkStateProvider> {
  private final VmApplicationModule module;

  private final Provider<NetworkStateProviderAndroid> networkStateProviderProvider;

  public VmApplicationModule_ProvideNetworkStateProviderFactory(
      VmApplicationModule module,
      Provider<NetworkStateProviderAndroid> networkStateProviderProvider) {
    this.module = module;
    this.networkStateProviderProvider = networkStateProviderProvider;
  }

  @Override
  public NetworkStateProvider get() {
    // The Android implementation is taken from the provider first, so a failure creating it
    // happens before the module is called.
    return provideNetworkStateProvider(module, networkStateProviderProvider.get());
  }

  public static VmApplicationModule_ProvideNetworkStateProviderFactory create(
      VmApplicationModule module,
      Provider<NetworkStateProviderAndroid> networkStateProviderProvider) {
    return new VmApplicationModule_ProvideNetworkStateProviderFactory(module, networkStateProviderProvider);
  }

  public static NetworkStateProvider provideNetworkStateProvider(
      VmApplicationModule instance, NetworkStateProviderAndroid networkStateProvider) {
    // Throws NullPointerException instead of returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStateProvider(networkStateProvider));
  }
}
