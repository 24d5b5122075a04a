/*
 * Supplies SubscribeCallEndUseCase objects to Dagger by resolving a CallRepository from the stored
 * Provider each time get() is called and passing it to the use case constructor.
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
public final class SubscribeCallEndUseCase_Factory implements Factory<SubscribeCallEndUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeCallEndUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeCallEndUseCase get() {
    // Every call yields a distinct use case; because both get() and outside callers go through
    // newInstance, construction happens in one place.
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeCallEndUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeCallEndUseCase_Factory(callRepositoryProvider);
  }

  public static SubscribeCallEndUseCase newInstance(CallRepository callRepository) {
    return new SubscribeCallEndUseCase(callRepository);
  }
}
