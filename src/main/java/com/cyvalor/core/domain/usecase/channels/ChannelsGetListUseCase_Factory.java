/*
 * Creates ChannelsGetListUseCase objects around a ChannelsRepository. get asks the stored Provider
 * for the repository when called and passes it to newInstance for construction.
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
public final class ChannelsGetListUseCase_Factory implements Factory<ChannelsGetListUseCase> {
  private final Provider<ChannelsRepository> repoProvider;

  public ChannelsGetListUseCase_Factory(Provider<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelsGetListUseCase get() {
    // A distinct use case is returned on every call, and the factory caches neither the repository
    // nor the result.
    return newInstance(repoProvider.get());
  }

  public static ChannelsGetListUseCase_Factory create(Provider<ChannelsRepository> repoProvider) {
    return new ChannelsGetListUseCase_Factory(repoProvider);
  }

  public static ChannelsGetListUseCase newInstance(ChannelsRepository repo) {
    return new ChannelsGetListUseCase(repo);
  }
}
