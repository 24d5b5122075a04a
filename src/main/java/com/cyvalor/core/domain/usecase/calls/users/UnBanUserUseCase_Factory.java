/*
 * Produces UnBanUserUseCase instances for Dagger. The factory keeps a CallRepository Provider,
 * resolves it inside get, and forwards the repository to the static newInstance constructor
 * wrapper.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnBanUserUseCase_Factory implements Factory<UnBanUserUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public UnBanUserUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public UnBanUserUseCase get() {
    // A fresh use case is built per call, and no instance is cached here between calls.
    return newInstance(callRepositoryProvider.get());
  }

  public static UnBanUserUseCase_Factory create(Provider<CallRepository> callRepositoryProvider) {
    return new UnBanUserUseCase_Factory(callRepositoryProvider);
  }

  public static UnBanUserUseCase newInstance(CallRepository callRepository) {
    return new UnBanUserUseCase(callRepository);
  }
}
