/*
 * Dagger factory that builds VmFileDownloaderAndroid from a Context, an I/O coroutine dispatcher
 * and a CookiesRepository. The component calls create once with the three providers. Each later
 * get pulls a current value from every provider and hands them to newInstance, which just calls
 * the constructor. No scope is recorded, so nothing is cached here and every get yields a new
 * downloader.
 */
package com.cyvalor.core.data.filedownloader;

import android.content.Context;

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
public final class VmFileDownloaderAndroid_Factory implements Factory<VmFileDownloaderAndroid> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CookiesRepository> cookiesRepositoryProvider;

  public VmFileDownloaderAndroid_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CookiesRepository> cookiesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.cookiesRepositoryProvider = cookiesRepositoryProvider;
  }

  @Override
  public VmFileDownloaderAndroid get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), cookiesRepositoryProvider.get());
  }

  public static VmFileDownloaderAndroid_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CookiesRepository> cookiesRepositoryProvider) {
    return new VmFileDownloaderAndroid_Factory(contextProvider, ioDispatcherProvider, cookiesRepositoryProvider);
  }

  public static VmFileDownloaderAndroid newInstance(Context context,
      CoroutineDispatcher ioDispatcher, CookiesRepository cookiesRepository) {
    return new VmFileDownloaderAndroid(context, ioDispatcher, cookiesRepository);
  }
}
