/*
 * Builds CreateConferenceQuickUseCase objects for Dagger by taking a ConferenceRepository from a
 * Provider and passing it to the use case constructor. The graph calls create once to wrap the
 * provider and then calls get whenever it needs an instance. Callers that already hold a
 * repository can use newInstance and skip the provider.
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
public final class CreateConferenceQuickUseCase_Factory implements Factory<CreateConferenceQuickUseCase> {
  private final Provider<ConferenceRepository> conferenceRepositoryProvider;

  public CreateConferenceQuickUseCase_Factory(
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  /**
   * Each call asks the provider again and constructs a fresh use case, so this factory caches
   * nothing.
   */
  @Override
  public CreateConferenceQuickUseCase get() {
    return newInstance(conferenceRepositoryProvider.get());
  }

  public static CreateConferenceQuickUseCase_Factory create(
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new CreateConferenceQuickUseCase_Factory(conferenceRepositoryProvider);
  }

  public static CreateConferenceQuickUseCase newInstance(ConferenceRepository conferenceRepository) {
    return new CreateConferenceQuickUseCase(conferenceRepository);
  }
}
