/*
 * Exposes the platform downloader VmFileDownloaderAndroid as the VmFileDownloader binding. The
 * implementation is taken from the injected provider and given to
 * VmApplicationModule.provideVmFileDownloader. The module's return value is the result after a
 * null check. The static method lets a caller that already holds the downloader skip the provider.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.filedownloader.VmFileDownloader;
import com.cyvalor.core.data.filedownloader.VmFileDownloaderAndroid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmApplicationModule_ProvideVmFileDownloaderFactory implements Factory<VmFileDownloader> {
  private final VmApplicationModule module;

  // Source of the VmFileDownloaderAndroid that each get() hands to the module.
  private final Provider<VmFileDownloaderAndroid> downloaderProvider;

  public VmApplicationModule_ProvideVmFileDownloaderFactory(VmApplicationModule module,
      Provider<VmFileDownloaderAndroid> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public VmFileDownloader get() {
    // Nothing is stored between calls, so two calls may yield different objects if the provider or
    // module creates new ones.
    return provideVmFileDownloader(module, downloaderProvider.get());
  }

  public static VmApplicationModule_ProvideVmFileDownloaderFactory create(VmApplicationModule module,
      Provider<VmFileDownloaderAndroid> downloaderProvider) {
    return new VmApplicationModule_ProvideVmFileDownloaderFactory(module, downloaderProvider);
  }

  public static VmFileDownloader provideVmFileDownloader(VmApplicationModule instance,
      VmFileDownloaderAndroid downloader) {
    // A null return from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVmFileDownloader(downloader));
  }
}
