/*
 * Dagger factory that builds NetworkStateProviderAndroid from a Context, an I/O coroutine
 * dispatcher and a CoroutineScope. create keeps the three providers, and each get reads all of
 * them and passes them to newInstance in constructor order. Nothing is scoped, so each get creates
 * a new provider instance.
 */
package com.cyvalor.core.data.provider;

import android.content.Context;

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
public final class NetworkStateProviderAndroid_Factory implements Factory<NetworkStateProviderAndroid> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Supplies the CoroutineScope handed to the constructor; this factory never cancels or otherwise
   * manages it.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public NetworkStateProviderAndroid_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public NetworkStateProviderAndroid get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), appScopeProvider.get());
  }

  public static NetworkStateProviderAndroid_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new NetworkStateProviderAndroid_Factory(contextProvider, ioDispatcherProvider, appScopeProvider);
  }

  public static NetworkStateProviderAndroid newInstance(Context context,
      CoroutineDispatcher ioDispatcher, CoroutineScope appScope) {
    return new NetworkStateProviderAndroid(context, ioDispatcher, appScope);
  }
}
