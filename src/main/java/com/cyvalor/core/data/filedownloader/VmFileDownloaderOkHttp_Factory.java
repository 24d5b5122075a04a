/*
 * Dagger factory that builds VmFileDownloaderOkHttp from a Context, an I/O coroutine dispatcher, a
 * CookiesRepository and a TrustManagerProvider. The component calls create once with the four
 * providers. Each get then reads every provider and passes the values in constructor order to
 * newInstance. No scope is recorded, so each get returns a new downloader rather than a cached
 * one.
 */
package com.cyvalor.core.data.filedownloader;

import android.content.Context;

import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider;
import com.cyvalor.core.domain.repository.CookiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
public final class VmFileDownloaderOkHttp_Factory implements Factory<VmFileDownloaderOkHttp> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CookiesRepository> cookiesRepositoryProvider;

  /**
   * Supplies the TrustManagerProvider, a fourth input that VmFileDownloaderAndroid_Factory does
   * not take.
   */
  private final Provider<TrustManagerProvider> trustManagerProvider;

  public VmFileDownloaderOkHttp_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CookiesRepository> cookiesRepositoryProvider,
      Provider<TrustManagerProvider> trustManagerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.cookiesRepositoryProvider = cookiesRepositoryProvider;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public VmFileDownloaderOkHttp get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), cookiesRepositoryProvider.get(), trustManagerProvider.get());
  }

  public static VmFileDownloaderOkHttp_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CookiesRepository> cookiesRepositoryProvider,
      Provider<TrustManagerProvider> trustManagerProvider) {
    return new VmFileDownloaderOkHttp_Factory(contextProvider, ioDispatcherProvider, cookiesRepositoryProvider, trustManagerProvider);
  }

  /**
   * Used by get and open to direct callers; it adds no checks, so any null argument reaches the
   * constructor unchanged.
   */
  public static VmFileDownloaderOkHttp newInstance(Context context,
      CoroutineDispatcher ioDispatcher, CookiesRepository cookiesRepository,
      TrustManagerProvider trustManagerProvider) {
    return new VmFileDownloaderOkHttp(context, ioDispatcher, cookiesRepository, trustManagerProvider);
  }
}
