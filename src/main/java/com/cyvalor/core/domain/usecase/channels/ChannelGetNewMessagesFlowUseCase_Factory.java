/*
 * Hands out ChannelGetNewMessagesFlowUseCase objects to the Dagger graph. A ChannelsRepository
 * Provider captured in the constructor is resolved each time get runs, and the repository is
 * passed through newInstance to build the use case.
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
public final class ChannelGetNewMessagesFlowUseCase_Factory implements Factory<ChannelGetNewMessagesFlowUseCase> {
  private final Provider<ChannelsRepository> repoProvider;

  public ChannelGetNewMessagesFlowUseCase_Factory(Provider<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelGetNewMessagesFlowUseCase get() {
    return newInstance(repoProvider.get());
  }

  // Static equivalent of the constructor. It wraps the provider without querying it, so no
  // repository is needed until get is called.
  public static ChannelGetNewMessagesFlowUseCase_Factory create(
      Provider<ChannelsRepository> repoProvider) {
    return new ChannelGetNewMessagesFlowUseCase_Factory(repoProvider);
  }

  public static ChannelGetNewMessagesFlowUseCase newInstance(ChannelsRepository repo) {
    return new ChannelGetNewMessagesFlowUseCase(repo);
  }
}
