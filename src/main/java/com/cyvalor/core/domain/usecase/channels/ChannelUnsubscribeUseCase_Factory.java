/*
 * Supplies ChannelUnsubscribeUseCase instances. A Provider of ChannelsRepository is stored once
 * and resolved on every get call, and the repository is forwarded to newInstance, which invokes
 * the use case constructor.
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
public final class ChannelUnsubscribeUseCase_Factory implements Factory<ChannelUnsubscribeUseCase> {
  // The factory's only state, set once in the constructor. Holding the provider lets the
  // repository be fetched per request rather than up front.
  private final Provider<ChannelsRepository> repoProvider;

  public ChannelUnsubscribeUseCase_Factory(Provider<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelUnsubscribeUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ChannelUnsubscribeUseCase_Factory create(
      Provider<ChannelsRepository> repoProvider) {
    return new ChannelUnsubscribeUseCase_Factory(repoProvider);
  }

  public static ChannelUnsubscribeUseCase newInstance(ChannelsRepository repo) {
    return new ChannelUnsubscribeUseCase(repo);
  }
}
