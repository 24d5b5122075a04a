/*
 * Supplies ChannelCreateUseCase objects backed by a ChannelsRepository. get resolves the stored
 * Provider and passes the repository to newInstance, which performs the constructor call.
 */
package com.cyvalor.core.domain.usecase.channels;

import com.cyvalor.core.domain.repository.ChannelsRepository;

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
public final class ChannelCreateUseCase_Factory implements Factory<ChannelCreateUseCase> {
  private final Provider<ChannelsRepository> repoProvider;

  public ChannelCreateUseCase_Factory(Provider<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelCreateUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ChannelCreateUseCase_Factory create(Provider<ChannelsRepository> repoProvider) {
    return new ChannelCreateUseCase_Factory(repoProvider);
  }

  // Builds the use case directly from an existing ChannelsRepository. get uses this same path
  // after resolving its provider.
  public static ChannelCreateUseCase newInstance(ChannelsRepository repo) {
    return new ChannelCreateUseCase(repo);
  }
}
