/*
 * Supplies GetSelfParticipantUseCase objects built on a CallRepository. The provider stored at
 * construction is resolved on each get(), and newInstance passes the repository to the use case
 * constructor, so every call returns a separate use case.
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
public final class GetSelfParticipantUseCase_Factory implements Factory<GetSelfParticipantUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public GetSelfParticipantUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public GetSelfParticipantUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static GetSelfParticipantUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new GetSelfParticipantUseCase_Factory(callRepositoryProvider);
  }

  /**
   * Static path for building the use case from a repository that has already been obtained.
   */
  public static GetSelfParticipantUseCase newInstance(CallRepository callRepository) {
    return new GetSelfParticipantUseCase(callRepository);
  }
}
