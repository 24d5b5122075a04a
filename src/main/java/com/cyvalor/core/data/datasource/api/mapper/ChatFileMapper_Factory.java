/*
 * Builds ChatFileMapper objects, each given a FileUrlProvider taken from an injected javax.inject
 * Provider. create() stores that provider, and get() resolves it before calling newInstance().
 */
package com.cyvalor.core.data.datasource.api.mapper;

import com.cyvalor.core.data.provider.fileurl.FileUrlProvider;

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
public final class ChatFileMapper_Factory implements Factory<ChatFileMapper> {
  private final Provider<FileUrlProvider> fileUrlProvider;

  public ChatFileMapper_Factory(Provider<FileUrlProvider> fileUrlProvider) {
    this.fileUrlProvider = fileUrlProvider;
  }

  @Override
  public ChatFileMapper get() {
    // No mapper is kept between calls, so every get() returns a new ChatFileMapper with whatever
    // FileUrlProvider the binding yields at that moment.
    return newInstance(fileUrlProvider.get());
  }

  public static ChatFileMapper_Factory create(Provider<FileUrlProvider> fileUrlProvider) {
    return new ChatFileMapper_Factory(fileUrlProvider);
  }

  public static ChatFileMapper newInstance(FileUrlProvider fileUrlProvider) {
    return new ChatFileMapper(fileUrlProvider);
  }
}
