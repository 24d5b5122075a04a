/*
 * Supplies KickUserUseCase instances for injection, keeping only a CallRepository provider as
 * state and building one new use case per get() call from whatever repository the provider
 * returns.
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
public final class KickUserUseCase_Factory implements Factory<KickUserUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public KickUserUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public KickUserUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  // Equivalent to calling the public constructor; it stores the provider for later resolution in
  // get() and performs no checks on it.
  public static KickUserUseCase_Factory create(Provider<CallRepository> callRepositoryProvider) {
    return new KickUserUseCase_Factory(callRepositoryProvider);
  }

  public static KickUserUseCase newInstance(CallRepository callRepository) {
    return new KickUserUseCase(callRepository);
  }
}
