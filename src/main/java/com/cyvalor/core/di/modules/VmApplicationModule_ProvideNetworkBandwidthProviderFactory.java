/*
 * Supplies NetworkBandwidthProvider by resolving a NetworkBandwidthProviderImpl from its provider
 * and passing it through the module's provideNetworkBandwidthProvider. The result is checked for
 * null before it is returned.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.provider.network_bandwidth.NetworkBandwidthProviderImpl;
import com.cyvalor.core.domain.provider.NetworkBandwidthProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is metadata only. get() below calls the module every time, so one shared instance has
 * to be kept by whoever holds this factory.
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
public final class VmApplicationModule_ProvideNetworkBandwidthProviderFactory implements Factory<NetworkBandwidthProvider> {
  private final VmApplicationModule module;

  // A provider, not an instance, so the implementation is built lazily, once per get().
  private final Provider<NetworkBandwidthProviderImpl> networkBandwidthProviderProvider;

  public VmApplicationModule_ProvideNetworkBandwidthProviderFactory(
      VmApplicationModule module,
      Provider<NetworkBandwidthProviderImpl> networkBandwidthProviderProvider) {
    this.module = module;
    this.networkBandwidthProviderProvider = networkBandwidthProviderProvider;
  }

  @Override
  public NetworkBandwidthProvider get() {
    return provideNetworkBandwidthProvider(module, networkBandwidthProviderProvider.get());
  }

  public static VmApplicationModule_ProvideNetworkBandwidthProviderFactory create(
      VmApplicationModule module,
      Provider<NetworkBandwidthProviderImpl> networkBandwidthProviderProvider) {
    // Plain forwarding to the constructor. Neither checks for null arguments.
    return new VmApplicationModule_ProvideNetworkBandwidthProviderFactory(module, networkBandwidthProviderProvider);
  }

  public static NetworkBandwidthProvider provideNetworkBandwidthProvider(
      VmApplicationModule instance, NetworkBandwidthProviderImpl networkBandwidthProvider) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkBandwidthProvider(networkBandwidthProvider));
  }
}
