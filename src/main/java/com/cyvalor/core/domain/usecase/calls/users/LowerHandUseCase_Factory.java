/*
 * Supplies LowerHandUseCase instances: create() or the constructor captures a CallRepository
 * provider, and get() resolves it on demand and passes the repository to newInstance.
 */
package com.cyvalor.core.domain.usecase.calls.users;

import com.cyvalor.core.domain.repository.CallRepository;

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
    "rawtypes"
})
public final class LowerHandUseCase_Factory implements Factory<LowerHandUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public LowerHandUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public LowerHandUseCase get() {
    // The provider is consulted per call, so the repository used may differ between use cases if
    // the provider does not return one shared instance.
    return newInstance(callRepositoryProvider.get());
  }

  public static LowerHandUseCase_Factory create(Provider<CallRepository> callRepositoryProvider) {
    return new LowerHandUseCase_Factory(callRepositoryProvider);
  }

  public static LowerHandUseCase newInstance(CallRepository callRepository) {
    return new LowerHandUseCase(callRepository);
  }
}
