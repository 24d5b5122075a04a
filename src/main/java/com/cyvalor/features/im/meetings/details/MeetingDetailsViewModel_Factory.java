/*
 * Creates MeetingDetailsViewModel instances for Dagger from eight providers: six conference and
 * meeting use cases, a SessionManager and a ResourcesProvider. Each get call asks every provider
 * for a value and passes the results to newInstance, which calls the view model constructor with
 * the arguments in the same order. create builds the factory itself, and newInstance can be called
 * directly when the dependencies are already in hand. The factory keeps only providers, so
 * dependencies are fetched again on every get, and whether they are shared objects depends on the
 * providers.
 */
package com.cyvalor.features.im.meetings.details;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.conference.DeleteConferenceUseCase;
import com.cyvalor.core.domain.usecase.conference.GetConferenceInfoUseCase;
import com.cyvalor.core.domain.usecase.meetings.AddMeetingParticipantsUseCase;
import com.cyvalor.core.domain.usecase.meetings.EndMeetingUseCase;
import com.cyvalor.core.domain.usecase.meetings.GetMeetingParticipantsUseCase;
import com.cyvalor.core.domain.usecase.meetings.StopMeetingUseCase;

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
    "rawtypes"
})
public final class MeetingDetailsViewModel_Factory implements Factory<MeetingDetailsViewModel> {
  // Each provider field matches one MeetingDetailsViewModel constructor parameter by type, and
  // each of the eight types appears only once.
  private final Provider<GetConferenceInfoUseCase> getConferenceInfoUseCaseProvider;

  private final Provider<GetMeetingParticipantsUseCase> getMeetingParticipantsUseCaseProvider;

  private final Provider<AddMeetingParticipantsUseCase> addMeetingParticipantsUseCaseProvider;

  private final Provider<DeleteConferenceUseCase> deleteConferenceUseCaseProvider;

  private final Provider<EndMeetingUseCase> endMeetingUseCaseProvider;

  private final Provider<StopMeetingUseCase> stopMeetingUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Supplies the ResourcesProvider that newInstance passes as the constructor's last argument,
  // named resources there.
  private final Provider<ResourcesProvider> resProvider;

  // Only stores the providers; none of them is asked for a value until get runs.
  public MeetingDetailsViewModel_Factory(
      Provider<GetConferenceInfoUseCase> getConferenceInfoUseCaseProvider,
      Provider<GetMeetingParticipantsUseCase> getMeetingParticipantsUseCaseProvider,
      Provider<AddMeetingParticipantsUseCase> addMeetingParticipantsUseCaseProvider,
      Provider<DeleteConferenceUseCase> deleteConferenceUseCaseProvider,
      Provider<EndMeetingUseCase> endMeetingUseCaseProvider,
      Provider<StopMeetingUseCase> stopMeetingUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ResourcesProvider> resProvider) {
    this.getConferenceInfoUseCaseProvider = getConferenceInfoUseCaseProvider;
    this.getMeetingParticipantsUseCaseProvider = getMeetingParticipantsUseCaseProvider;
    this.addMeetingParticipantsUseCaseProvider = addMeetingParticipantsUseCaseProvider;
    this.deleteConferenceUseCaseProvider = deleteConferenceUseCaseProvider;
    this.endMeetingUseCaseProvider = endMeetingUseCaseProvider;
    this.stopMeetingUseCaseProvider = stopMeetingUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resProvider = resProvider;
  }

  @Override
  public MeetingDetailsViewModel get() {
    // Calls get on the providers in field order, so any work done while creating the dependencies
    // happens in that order, and builds one new view model per call.
    return newInstance(getConferenceInfoUseCaseProvider.get(), getMeetingParticipantsUseCaseProvider.get(), addMeetingParticipantsUseCaseProvider.get(), deleteConferenceUseCaseProvider.get(), endMeetingUseCaseProvider.get(), stopMeetingUseCaseProvider.get(), sessionManagerProvider.get(), resProvider.get());
  }

  // Returns a new factory on each call; nothing is cached or shared between factories.
  public static MeetingDetailsViewModel_Factory create(
      Provider<GetConferenceInfoUseCase> getConferenceInfoUseCaseProvider,
      Provider<GetMeetingParticipantsUseCase> getMeetingParticipantsUseCaseProvider,
      Provider<AddMeetingParticipantsUseCase> addMeetingParticipantsUseCaseProvider,
      Provider<DeleteConferenceUseCase> deleteConferenceUseCaseProvider,
      Provider<EndMeetingUseCase> endMeetingUseCaseProvider,
      Provider<StopMeetingUseCase> stopMeetingUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ResourcesProvider> resProvider) {
    return new MeetingDetailsViewModel_Factory(getConferenceInfoUseCaseProvider, getMeetingParticipantsUseCaseProvider, addMeetingParticipantsUseCaseProvider, deleteConferenceUseCaseProvider, endMeetingUseCaseProvider, stopMeetingUseCaseProvider, sessionManagerProvider, resProvider);
  }

  // Takes already resolved dependencies and bypasses the providers. No null checks are made here,
  // and the values reach the constructor unchanged.
  public static MeetingDetailsViewModel newInstance(
      GetConferenceInfoUseCase getConferenceInfoUseCase,
      GetMeetingParticipantsUseCase getMeetingParticipantsUseCase,
      AddMeetingParticipantsUseCase addMeetingParticipantsUseCase,
      DeleteConferenceUseCase deleteConferenceUseCase, EndMeetingUseCase endMeetingUseCase,
      StopMeetingUseCase stopMeetingUseCase, SessionManager sessionManager,
      ResourcesProvider resources) {
    return new MeetingDetailsViewModel(getConferenceInfoUseCase, getMeetingParticipantsUseCase, addMeetingParticipantsUseCase, deleteConferenceUseCase, endMeetingUseCase, stopMeetingUseCase, sessionManager, resources);
  }
}
