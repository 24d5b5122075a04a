/*
 * Dagger factory for GetMeetingParticipantsUseCase over a MeetingsRepository. The flow is create,
 * which stores the repository provider, then get, which fetches a repository and builds the use
 * case through newInstance.
 */
package com.cyvalor.core.domain.usecase.meetings;

import com.cyvalor.core.domain.repository.MeetingsRepository;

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
public final class GetMeetingParticipantsUseCase_Factory implements Factory<GetMeetingParticipantsUseCase> {
  private final Provider<MeetingsRepository> repositoryProvider;

  public GetMeetingParticipantsUseCase_Factory(Provider<MeetingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMeetingParticipantsUseCase get() {
    // No instance is kept: every get calls the provider again and constructs a new use case, so
    // two requests for this factory's product never share one through this code.
    return newInstance(repositoryProvider.get());
  }

  public static GetMeetingParticipantsUseCase_Factory create(
      Provider<MeetingsRepository> repositoryProvider) {
    return new GetMeetingParticipantsUseCase_Factory(repositoryProvider);
  }

  public static GetMeetingParticipantsUseCase newInstance(MeetingsRepository repository) {
    return new GetMeetingParticipantsUseCase(repository);
  }
}
