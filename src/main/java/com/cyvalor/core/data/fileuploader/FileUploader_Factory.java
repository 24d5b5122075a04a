/*
 * Dagger factory that assembles FileUploader from a Context, a CyvalorApi, an ApiServiceAlt and a
 * FileUrlProvider. create stores the four providers, and get reads each of them. It forwards the
 * values to newInstance, which calls the constructor with the same argument order.
 */
package com.cyvalor.core.data.fileuploader;

import android.content.Context;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.api.CyvalorApi;
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here for the component. get itself builds a new
 * FileUploader on every call, so one shared instance depends on the component wrapping this
 * factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FileUploader_Factory implements Factory<FileUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<CyvalorApi> cyvalorApiProvider;

  /**
   * Despite its name, this provider yields an ApiServiceAlt, which becomes the constructor's third
   * argument.
   */
  private final Provider<ApiServiceAlt> cyvalorApiAltProvider;

  private final Provider<FileUrlProvider> fileUrlProvider;

  public FileUploader_Factory(Provider<Context> contextProvider,
      Provider<CyvalorApi> cyvalorApiProvider,
      Provider<ApiServiceAlt> cyvalorApiAltProvider,
      Provider<FileUrlProvider> fileUrlProvider) {
    this.contextProvider = contextProvider;
    this.cyvalorApiProvider = cyvalorApiProvider;
    this.cyvalorApiAltProvider = cyvalorApiAltProvider;
    this.fileUrlProvider = fileUrlProvider;
  }

  @Override
  public FileUploader get() {
    return newInstance(contextProvider.get(), cyvalorApiProvider.get(), cyvalorApiAltProvider.get(), fileUrlProvider.get());
  }

  public static FileUploader_Factory create(Provider<Context> contextProvider,
      Provider<CyvalorApi> cyvalorApiProvider,
      Provider<ApiServiceAlt> cyvalorApiAltProvider,
      Provider<FileUrlProvider> fileUrlProvider) {
    return new FileUploader_Factory(contextProvider, cyvalorApiProvider, cyvalorApiAltProvider, fileUrlProvider);
  }

  public static FileUploader newInstance(Context context, CyvalorApi cyvalorApi,
      ApiServiceAlt cyvalorApiAlt, FileUrlProvider fileUrlProvider) {
    return new FileUploader(context, cyvalorApi, cyvalorApiAlt, fileUrlProvider);
  }
}
