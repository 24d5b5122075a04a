/*
 * Creates LowerAllUsersHandsUseCase objects for injection; the factory holds a CallRepository
 * provider, and each get() call asks that provider for a repository and builds a fresh use case
 * from it via newInstance.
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
public final class LowerAllUsersHandsUseCase_Factory implements Factory<LowerAllUsersHandsUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public LowerAllUsersHandsUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public LowerAllUsersHandsUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static LowerAllUsersHandsUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new LowerAllUsersHandsUseCase_Factory(callRepositoryProvider);
  }

  // Shared by get() and any caller holding a repository directly, so changes to the use case
  // constructor only need to be reflected here.
  public static LowerAllUsersHandsUseCase newInstance(CallRepository callRepository) {
    return new LowerAllUsersHandsUseCase(callRepository);
  }
}
