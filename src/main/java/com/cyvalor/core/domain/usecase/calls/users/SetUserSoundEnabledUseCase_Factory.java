/*
 * Builds SetUserSoundEnabledUseCase objects for injection, holding a CallRepository provider as
 * its only state and constructing one new use case per get() call from the repository that
 * provider returns.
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
public final class SetUserSoundEnabledUseCase_Factory implements Factory<SetUserSoundEnabledUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  // Stores the provider without calling it.
  public SetUserSoundEnabledUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetUserSoundEnabledUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SetUserSoundEnabledUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetUserSoundEnabledUseCase_Factory(callRepositoryProvider);
  }

  // Called by get() after resolving the provider, and usable directly when a CallRepository is
  // already available.
  public static SetUserSoundEnabledUseCase newInstance(CallRepository callRepository) {
    return new SetUserSoundEnabledUseCase(callRepository);
  }
}
