package com.cyvalor.core.domain.usecase.calls.materials;

import com.cyvalor.core.data.filedownloader.VmFileDownloader;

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
public final class DownloadSharedFileUseCase_Factory implements Factory<DownloadSharedFileUseCase> {
  private final Provider<VmFileDownloader> vmFileDownloaderProvider;

  public DownloadSharedFileUseCase_Factory(Provider<VmFileDownloader> vmFileDownloaderProvider) {
    this.vmFileDownloaderProvider = vmFileDownloaderProvider;
  }

  @Override
  public DownloadSharedFileUseCase get() {
    return newInstance(vmFileDownloaderProvider.get());
  }

  public static DownloadSharedFileUseCase_Factory create(
      Provider<VmFileDownloader> vmFileDownloaderProvider) {
    return new DownloadSharedFileUseCase_Factory(vmFileDownloaderProvider);
  }

  public static DownloadSharedFileUseCase newInstance(VmFileDownloader vmFileDownloader) {
    return new DownloadSharedFileUseCase(vmFileDownloader);
  }
}
