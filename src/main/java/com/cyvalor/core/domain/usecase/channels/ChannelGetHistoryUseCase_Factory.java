/*
 * Creates ChannelGetHistoryUseCase instances on request. The factory stores a Provider of
 * ChannelsRepository and resolves it lazily in get, then routes the repository through the static
 * newInstance helper into the constructor.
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
public final class ChannelGetHistoryUseCase_Factory implements Factory<ChannelGetHistoryUseCase> {
  private final Provider<ChannelsRepository> repoProvider;

  public ChannelGetHistoryUseCase_Factory(Provider<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelGetHistoryUseCase get() {
    // The repository is fetched at this point, not at factory creation, and each call produces its
    // own use case object.
    return newInstance(repoProvider.get());
  }

  public static ChannelGetHistoryUseCase_Factory create(Provider<ChannelsRepository> repoProvider) {
    return new ChannelGetHistoryUseCase_Factory(repoProvider);
  }

  public static ChannelGetHistoryUseCase newInstance(ChannelsRepository repo) {
    return new ChannelGetHistoryUseCase(repo);
  }
}
