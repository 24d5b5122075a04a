/*
 * Makes NetworkConnectionInterceptor objects, each built around a NetworkStateProvider. The
 * constructor keeps the injected provider, get() resolves it and passes the result to
 * newInstance(), and create() is the static way to build the factory.
 */
package com.cyvalor.core.data.datasource.api.interceptor;

import com.cyvalor.core.domain.provider.NetworkStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkConnectionInterceptor_Factory implements Factory<NetworkConnectionInterceptor> {
  // A javax.inject Provider wrapping the domain NetworkStateProvider; these are two different
  // types with similar names.
  private final Provider<NetworkStateProvider> networkStateProvider;

  public NetworkConnectionInterceptor_Factory(Provider<NetworkStateProvider> networkStateProvider) {
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // Builds one interceptor per call and caches nothing.
    return newInstance(networkStateProvider.get());
  }

  public static NetworkConnectionInterceptor_Factory create(
      Provider<NetworkStateProvider> networkStateProvider) {
    return new NetworkConnectionInterceptor_Factory(networkStateProvider);
  }

  public static NetworkConnectionInterceptor newInstance(NetworkStateProvider networkStateProvider) {
    return new NetworkConnectionInterceptor(networkStateProvider);
  }
}
