/*
 * Produces ChannelSubscribeUseCase objects for injection. The factory keeps a ChannelsRepository
 * Provider, resolves it inside get, and constructs the use case through the static newInstance
 * helper.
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
public final class ChannelSubscribeUseCase_Factory implements Factory<ChannelSubscribeUseCase> {
  private final Provider<ChannelsRepository> repoProvider;

  public ChannelSubscribeUseCase_Factory(Provider<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelSubscribeUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ChannelSubscribeUseCase_Factory create(Provider<ChannelsRepository> repoProvider) {
    return new ChannelSubscribeUseCase_Factory(repoProvider);
  }

  // Lets callers that already hold a ChannelsRepository skip the provider entirely. get arrives at
  // the same constructor.
  public static ChannelSubscribeUseCase newInstance(ChannelsRepository repo) {
    return new ChannelSubscribeUseCase(repo);
  }
}
