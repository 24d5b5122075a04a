/*
 * Dagger factory that builds EndMeetingUseCase around a MeetingsRepository. create wraps the
 * repository provider, and get asks it for a repository and passes that to newInstance, the one
 * place the constructor is called. Nothing is cached, so each get yields a new use case, while
 * newInstance also serves callers that already hold a repository.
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
public final class EndMeetingUseCase_Factory implements Factory<EndMeetingUseCase> {
  private final Provider<MeetingsRepository> repositoryProvider;

  public EndMeetingUseCase_Factory(Provider<MeetingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EndMeetingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static EndMeetingUseCase_Factory create(Provider<MeetingsRepository> repositoryProvider) {
    return new EndMeetingUseCase_Factory(repositoryProvider);
  }

  public static EndMeetingUseCase newInstance(MeetingsRepository repository) {
    return new EndMeetingUseCase(repository);
  }
}
