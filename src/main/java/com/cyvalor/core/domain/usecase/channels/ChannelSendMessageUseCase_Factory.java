/*
 * Builds ChannelSendMessageUseCase instances from a ChannelsRepository supplied by an injected
 * Provider. get performs the lookup at call time and delegates construction to newInstance.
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
public final class ChannelSendMessageUseCase_Factory implements Factory<ChannelSendMessageUseCase> {
  private final Provider<ChannelsRepository> repoProvider;

  public ChannelSendMessageUseCase_Factory(Provider<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelSendMessageUseCase get() {
    // Each invocation resolves the provider again and returns a new use case. Nothing is reused
    // across calls within this factory.
    return newInstance(repoProvider.get());
  }

  public static ChannelSendMessageUseCase_Factory create(
      Provider<ChannelsRepository> repoProvider) {
    return new ChannelSendMessageUseCase_Factory(repoProvider);
  }

  public static ChannelSendMessageUseCase newInstance(ChannelsRepository repo) {
    return new ChannelSendMessageUseCase(repo);
  }
}
