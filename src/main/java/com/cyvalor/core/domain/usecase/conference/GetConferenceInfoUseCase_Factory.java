/*
 * Creates GetConferenceInfoUseCase objects on request from Dagger, drawing the
 * ConferenceRepository they need from a Provider held since construction.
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
public final class GetConferenceInfoUseCase_Factory implements Factory<GetConferenceInfoUseCase> {
  /**
   * Kept for the factory's whole life and queried once per get, never at construction.
   */
  private final Provider<ConferenceRepository> conferenceRepositoryProvider;

  public GetConferenceInfoUseCase_Factory(
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    this.conferenceRepositoryProvider = conferenceRepositoryProvider;
  }

  @Override
  public GetConferenceInfoUseCase get() {
    return newInstance(conferenceRepositoryProvider.get());
  }

  /**
   * The graph uses this static entry point to wrap a provider; it has the same effect as calling
   * the constructor.
   */
  public static GetConferenceInfoUseCase_Factory create(
      Provider<ConferenceRepository> conferenceRepositoryProvider) {
    return new GetConferenceInfoUseCase_Factory(conferenceRepositoryProvider);
  }

  /**
   * Direct path that takes an already resolved repository.
   */
  public static GetConferenceInfoUseCase newInstance(ConferenceRepository conferenceRepository) {
    return new GetConferenceInfoUseCase(conferenceRepository);
  }
}
