/*
 * Creates SetMaxVisibleParticipantUseCase objects backed by a CallRepository. The provider given
 * to the constructor or create is stored and resolved again at each get(). The result goes through
 * newInstance to the use case constructor, so every call yields a new use case.
 */
package com.cyvalor.core.domain.usecase.calls;

import com.cyvalor.core.domain.repository.CallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetMaxVisibleParticipantUseCase_Factory implements Factory<SetMaxVisibleParticipantUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetMaxVisibleParticipantUseCase_Factory(
      Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetMaxVisibleParticipantUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static method so callers can obtain the factory
   * without using new.
   */
  public static SetMaxVisibleParticipantUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetMaxVisibleParticipantUseCase_Factory(callRepositoryProvider);
  }

  public static SetMaxVisibleParticipantUseCase newInstance(CallRepository callRepository) {
    return new SetMaxVisibleParticipantUseCase(callRepository);
  }
}
