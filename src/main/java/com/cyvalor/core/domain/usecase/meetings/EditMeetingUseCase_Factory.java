/*
 * Produces EditMeetingUseCase objects for injection. The factory stores a MeetingsRepository
 * Provider, resolves it at call time inside get, and delegates construction to the static
 * newInstance helper.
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
public final class EditMeetingUseCase_Factory implements Factory<EditMeetingUseCase> {
  private final Provider<MeetingsRepository> repositoryProvider;

  public EditMeetingUseCase_Factory(Provider<MeetingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditMeetingUseCase get() {
    // Every call fetches the repository anew and returns a fresh use case. No instance is retained
    // by this factory between calls.
    return newInstance(repositoryProvider.get());
  }

  public static EditMeetingUseCase_Factory create(Provider<MeetingsRepository> repositoryProvider) {
    return new EditMeetingUseCase_Factory(repositoryProvider);
  }

  public static EditMeetingUseCase newInstance(MeetingsRepository repository) {
    return new EditMeetingUseCase(repository);
  }
}
