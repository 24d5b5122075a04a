/*
 * Supplies SetModeratorRightsUseCase objects: the CallRepository provider is captured once, then
 * each get() call resolves it and delegates to newInstance, so every request yields a newly
 * constructed use case.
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
public final class SetModeratorRightsUseCase_Factory implements Factory<SetModeratorRightsUseCase> {
  // Held as a provider rather than a repository so resolution is deferred until a use case is
  // requested.
  private final Provider<CallRepository> callRepositoryProvider;

  public SetModeratorRightsUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetModeratorRightsUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SetModeratorRightsUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetModeratorRightsUseCase_Factory(callRepositoryProvider);
  }

  // Direct construction path from a ready repository.
  public static SetModeratorRightsUseCase newInstance(CallRepository callRepository) {
    return new SetModeratorRightsUseCase(callRepository);
  }
}
