/*
 * Builds TurnOffSoundForAllUsersUseCase objects around a CallRepository. get asks the stored
 * Provider for the repository at call time and hands it to newInstance, which wraps the
 * constructor so both creation routes match.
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
public final class TurnOffSoundForAllUsersUseCase_Factory implements Factory<TurnOffSoundForAllUsersUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public TurnOffSoundForAllUsersUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public TurnOffSoundForAllUsersUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  // Static alternative to the constructor. It stores the provider without resolving it, so
  // creating the factory has no effect on the repository.
  public static TurnOffSoundForAllUsersUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new TurnOffSoundForAllUsersUseCase_Factory(callRepositoryProvider);
  }

  public static TurnOffSoundForAllUsersUseCase newInstance(CallRepository callRepository) {
    return new TurnOffSoundForAllUsersUseCase(callRepository);
  }
}
