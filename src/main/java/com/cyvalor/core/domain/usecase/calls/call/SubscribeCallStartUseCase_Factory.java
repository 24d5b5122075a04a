/*
 * Supplies SubscribeCallStartUseCase objects to Dagger: the factory stores a Provider of
 * CallRepository, and get() resolves it and builds a new use case through newInstance.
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
public final class SubscribeCallStartUseCase_Factory implements Factory<SubscribeCallStartUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  /**
   * Stores the Provider without calling it, so the repository lookup is deferred to each get()
   * call.
   */
  public SubscribeCallStartUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeCallStartUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeCallStartUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeCallStartUseCase_Factory(callRepositoryProvider);
  }

  /**
   * Direct constructor wrapper for callers that already hold a repository.
   */
  public static SubscribeCallStartUseCase newInstance(CallRepository callRepository) {
    return new SubscribeCallStartUseCase(callRepository);
  }
}
