/*
 * Creates NetworkBandwidthProviderImpl objects from a coroutine dispatcher and an application
 * coroutine scope. Both are held as providers and resolved only inside get(), which passes them
 * through newInstance to the constructor. create() and the public constructor do the same wiring,
 * and newInstance serves callers that already hold the two values.
 */
package com.cyvalor.core.data.provider.network_bandwidth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
public final class NetworkBandwidthProviderImpl_Factory implements Factory<NetworkBandwidthProviderImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public NetworkBandwidthProviderImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public NetworkBandwidthProviderImpl get() {
    return newInstance(ioDispatcherProvider.get(), appScopeProvider.get());
  }

  public static NetworkBandwidthProviderImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new NetworkBandwidthProviderImpl_Factory(ioDispatcherProvider, appScopeProvider);
  }

  public static NetworkBandwidthProviderImpl newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineScope appScope) {
    return new NetworkBandwidthProviderImpl(ioDispatcher, appScope);
  }
}
