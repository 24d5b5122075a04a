/*
 * Produces GetConferenceStatusUseCase instances for Dagger and wires them to a MeetingsRepository
 * rather than the ConferenceRepository that the sibling conference factories use.
 */
package com.cyvalor.core.domain.usecase.conference;

import com.cyvalor.core.domain.repository.MeetingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConferenceStatusUseCase_Factory implements Factory<GetConferenceStatusUseCase> {
  private final Provider<MeetingsRepository> repoProvider;

  public GetConferenceStatusUseCase_Factory(Provider<MeetingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Pulls the repository from repoProvider on each call and builds a new use case around it, so
   * two calls give two distinct objects.
   */
  @Override
  public GetConferenceStatusUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetConferenceStatusUseCase_Factory create(
      Provider<MeetingsRepository> repoProvider) {
    return new GetConferenceStatusUseCase_Factory(repoProvider);
  }

  /**
   * Bypasses the provider when the repository is already at hand.
   */
  public static GetConferenceStatusUseCase newInstance(MeetingsRepository repo) {
    return new GetConferenceStatusUseCase(repo);
  }
}
