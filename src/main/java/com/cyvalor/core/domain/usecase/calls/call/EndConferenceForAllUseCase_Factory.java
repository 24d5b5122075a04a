/*
 * Supplies EndConferenceForAllUseCase objects to Dagger: a Provider of CallRepository is stored at
 * construction, and get() resolves it and builds the use case through the static newInstance, so
 * both paths share one construction point.
 */
package com.cyvalor.core.domain.usecase.calls.call;

import com.cyvalor.core.domain.repository.CallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndConferenceForAllUseCase_Factory implements Factory<EndConferenceForAllUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public EndConferenceForAllUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public EndConferenceForAllUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor; it only stores the Provider and resolves nothing until
   * get() runs.
   */
  public static EndConferenceForAllUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new EndConferenceForAllUseCase_Factory(callRepositoryProvider);
  }

  public static EndConferenceForAllUseCase newInstance(CallRepository callRepository) {
    return new EndConferenceForAllUseCase(callRepository);
  }
}
