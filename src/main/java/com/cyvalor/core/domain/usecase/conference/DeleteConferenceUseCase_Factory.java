/*
 * Supplies DeleteConferenceUseCase instances to Dagger: on every get call it resolves a stored
 * Provider of ConferenceRepository and hands the result to the use case constructor through
 * newInstance.
 */
package com.cyvalor.core.domain.usecase.conference;

import com.cyvalor.core.domain.repository.ConferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteConferenceUseCase_Factory implements Factory<DeleteConferenceUseCase> {
  private final Provider<ConferenceRepository> conferenceRepositoryProvider;

  public DeleteConferenceUseCase_Factory(
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  /**
   * The repository is fetched only when get runs, not when the factory is built, and each call
   * yields a new use case.
   */
  @Override
  public DeleteConferenceUseCase get() {
    return newInstance(conferenceRepositoryProvider.get());
  }

  public static DeleteConferenceUseCase_Factory create(
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new DeleteConferenceUseCase_Factory(conferenceRepositoryProvider);
  }

  public static DeleteConferenceUseCase newInstance(ConferenceRepository conferenceRepository) {
    return new DeleteConferenceUseCase(conferenceRepository);
  }
}
