/*
 * Builds ChannelsGetSubscriptionsUseCase instances for the Dagger graph. The factory holds a
 * ChannelsRepository Provider, resolves it lazily inside get, and builds the object through the
 * static newInstance helper so both creation paths match.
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
public final class ChannelsGetSubscriptionsUseCase_Factory implements Factory<ChannelsGetSubscriptionsUseCase> {
  private final Provider<ChannelsRepository> repoProvider;

  public ChannelsGetSubscriptionsUseCase_Factory(Provider<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelsGetSubscriptionsUseCase get() {
    return newInstance(repoProvider.get());
  }

  // Static counterpart to the constructor. It stores the provider only, and resolution waits until
  // get.
  public static ChannelsGetSubscriptionsUseCase_Factory create(
      Provider<ChannelsRepository> repoProvider) {
    return new ChannelsGetSubscriptionsUseCase_Factory(repoProvider);
  }

  public static ChannelsGetSubscriptionsUseCase newInstance(ChannelsRepository repo) {
    return new ChannelsGetSubscriptionsUseCase(repo);
  }
}
