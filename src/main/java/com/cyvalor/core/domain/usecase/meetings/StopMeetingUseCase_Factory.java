/*
 * Dagger factory that builds StopMeetingUseCase over a MeetingsRepository. The component calls
 * create with a repository provider, then calls get whenever a use case is needed. get reads the
 * provider at that moment and passes the repository to newInstance, which runs the constructor. No
 * instance is held here, so each get returns a fresh StopMeetingUseCase.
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
public final class StopMeetingUseCase_Factory implements Factory<StopMeetingUseCase> {
  private final Provider<MeetingsRepository> repositoryProvider;

  public StopMeetingUseCase_Factory(Provider<MeetingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StopMeetingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static StopMeetingUseCase_Factory create(Provider<MeetingsRepository> repositoryProvider) {
    return new StopMeetingUseCase_Factory(repositoryProvider);
  }

  public static StopMeetingUseCase newInstance(MeetingsRepository repository) {
    return new StopMeetingUseCase(repository);
  }
}
