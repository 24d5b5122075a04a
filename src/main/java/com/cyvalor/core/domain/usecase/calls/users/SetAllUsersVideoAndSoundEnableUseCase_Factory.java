/*
 * Builds SetAllUsersVideoAndSoundEnableUseCase objects from a stored CallRepository provider;
 * get() resolves the provider and passes the repository to newInstance, which calls the use case
 * constructor.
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
public final class SetAllUsersVideoAndSoundEnableUseCase_Factory implements Factory<SetAllUsersVideoAndSoundEnableUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetAllUsersVideoAndSoundEnableUseCase_Factory(
      Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetAllUsersVideoAndSoundEnableUseCase get() {
    // Each call produces a separate use case instance bound to the repository returned at that
    // moment.
    return newInstance(callRepositoryProvider.get());
  }

  public static SetAllUsersVideoAndSoundEnableUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetAllUsersVideoAndSoundEnableUseCase_Factory(callRepositoryProvider);
  }

  // The parameter is named repository here rather than callRepository, but it is the same
  // CallRepository that get() supplies.
  public static SetAllUsersVideoAndSoundEnableUseCase newInstance(CallRepository repository) {
    return new SetAllUsersVideoAndSoundEnableUseCase(repository);
  }
}
