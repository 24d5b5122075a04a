/*
 * Supplies StartCallUseCase objects to Dagger, which need both a CallRepository and a
 * ConfRepository. get() resolves the two Providers in that order, call repository first, and hands
 * both results to newInstance, which passes them to the use case constructor in the same order.
 */
package com.cyvalor.core.domain.usecase.calls.call;

import com.cyvalor.core.domain.repository.CallRepository;
import com.cyvalor.core.domain.repository.ConfRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartCallUseCase_Factory implements Factory<StartCallUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  /**
   * Second dependency; within each get() its Provider is asked only after the CallRepository
   * Provider has returned.
   */
  private final Provider<ConfRepository> confRepositoryProvider;

  public StartCallUseCase_Factory(Provider<CallRepository> callRepositoryProvider,
      Provider<ConfRepository> confRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
    this.confRepositoryProvider = confRepositoryProvider;
  }

  @Override
  public StartCallUseCase get() {
    return newInstance(callRepositoryProvider.get(), confRepositoryProvider.get());
  }

  public static StartCallUseCase_Factory create(Provider<CallRepository> callRepositoryProvider,
      Provider<ConfRepository> confRepositoryProvider) {
    return new StartCallUseCase_Factory(callRepositoryProvider, confRepositoryProvider);
  }

  /**
   * Argument order must match the use case constructor: call repository, then conference
   * repository.
   */
  public static StartCallUseCase newInstance(CallRepository callRepository,
      ConfRepository confRepository) {
    return new StartCallUseCase(callRepository, confRepository);
  }
}
