/*
 * Supplies AddMeetingParticipantsUseCase objects wired to a MeetingsRepository. get pulls the
 * repository from the stored Provider each time it runs and forwards it through newInstance into
 * the use case constructor.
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
public final class AddMeetingParticipantsUseCase_Factory implements Factory<AddMeetingParticipantsUseCase> {
  private final Provider<MeetingsRepository> repositoryProvider;

  public AddMeetingParticipantsUseCase_Factory(Provider<MeetingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMeetingParticipantsUseCase get() {
    // Resolves the provider on every invocation and constructs a separate use case each time.
    // Sharing of the repository is decided by the provider's binding, not here.
    return newInstance(repositoryProvider.get());
  }

  public static AddMeetingParticipantsUseCase_Factory create(
      Provider<MeetingsRepository> repositoryProvider) {
    return new AddMeetingParticipantsUseCase_Factory(repositoryProvider);
  }

  public static AddMeetingParticipantsUseCase newInstance(MeetingsRepository repository) {
    return new AddMeetingParticipantsUseCase(repository);
  }
}
