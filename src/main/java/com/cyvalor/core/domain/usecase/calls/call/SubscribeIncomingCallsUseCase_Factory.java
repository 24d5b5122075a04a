/*
 * Supplies SubscribeIncomingCallsUseCase objects to Dagger by taking a P2PCallRepository from the
 * stored Provider on each get() and handing it to the use case constructor via newInstance.
 */
package com.cyvalor.core.domain.usecase.calls.call;

import com.cyvalor.core.domain.repository.P2PCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeIncomingCallsUseCase_Factory implements Factory<SubscribeIncomingCallsUseCase> {
  /**
   * Read on every get(), so each new use case receives whatever repository the Provider returns at
   * that moment.
   */
  private final Provider<P2PCallRepository> repositoryProvider;

  public SubscribeIncomingCallsUseCase_Factory(
      Provider<P2PCallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeIncomingCallsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscribeIncomingCallsUseCase_Factory create(
      Provider<P2PCallRepository> repositoryProvider) {
    return new SubscribeIncomingCallsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a ready repository without involving the Provider.
   */
  public static SubscribeIncomingCallsUseCase newInstance(P2PCallRepository repository) {
    return new SubscribeIncomingCallsUseCase(repository);
  }
}
