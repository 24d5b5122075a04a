/*
 * Supplies HangupUseCase objects to Dagger: get() resolves a CallRepository from the stored
 * Provider and passes it to newInstance, which calls the use case constructor.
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
public final class HangupUseCase_Factory implements Factory<HangupUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public HangupUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public HangupUseCase get() {
    // A fresh HangupUseCase is returned on each call; the factory itself keeps no instance.
    return newInstance(callRepositoryProvider.get());
  }

  public static HangupUseCase_Factory create(Provider<CallRepository> callRepositoryProvider) {
    return new HangupUseCase_Factory(callRepositoryProvider);
  }

  /**
   * Usable directly with a ready repository, bypassing the Provider.
   */
  public static HangupUseCase newInstance(CallRepository callRepository) {
    return new HangupUseCase(callRepository);
  }
}
