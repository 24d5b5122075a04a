/*
 * Dagger factory for PlanMeetingUseCase. create stores a MeetingsRepository provider, get draws a
 * repository from it, and newInstance wraps that repository in a new use case.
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
public final class PlanMeetingUseCase_Factory implements Factory<PlanMeetingUseCase> {
  private final Provider<MeetingsRepository> repositoryProvider;

  public PlanMeetingUseCase_Factory(Provider<MeetingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlanMeetingUseCase get() {
    // Each get repeats the lookup and the construction, so the factory hands out a new
    // PlanMeetingUseCase every time; whether the repository is shared rests with its own binding.
    return newInstance(repositoryProvider.get());
  }

  public static PlanMeetingUseCase_Factory create(Provider<MeetingsRepository> repositoryProvider) {
    return new PlanMeetingUseCase_Factory(repositoryProvider);
  }

  public static PlanMeetingUseCase newInstance(MeetingsRepository repository) {
    return new PlanMeetingUseCase(repository);
  }
}
