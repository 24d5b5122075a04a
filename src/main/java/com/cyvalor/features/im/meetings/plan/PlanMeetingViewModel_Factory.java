/*
 * Builds PlanMeetingViewModel for the Dagger graph from four use cases, each held as a Provider.
 * get() resolves all four providers at the moment of the call and passes the values to
 * newInstance. newInstance is the only place that calls the view-model constructor. create() only
 * wraps the given providers, so no use case is obtained until get() runs.
 */
package com.cyvalor.features.im.meetings.plan;

import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase;
import com.cyvalor.core.domain.usecase.conference.GetConferenceInfoUseCase;
import com.cyvalor.core.domain.usecase.meetings.EditMeetingUseCase;
import com.cyvalor.core.domain.usecase.meetings.PlanMeetingUseCase;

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
public final class PlanMeetingViewModel_Factory implements Factory<PlanMeetingViewModel> {
  // Kept as a Provider rather than a resolved value, so each get() can receive a different
  // instance if the binding is unscoped.
  private final Provider<GetServerUiTypeUseCase> getServerUiTypeUseCaseProvider;

  private final Provider<PlanMeetingUseCase> planMeetingUseCaseProvider;

  private final Provider<EditMeetingUseCase> editMeetingUseCaseProvider;

  private final Provider<GetConferenceInfoUseCase> getConferenceInfoUseCaseProvider;

  public PlanMeetingViewModel_Factory(
      Provider<GetServerUiTypeUseCase> getServerUiTypeUseCaseProvider,
      Provider<PlanMeetingUseCase> planMeetingUseCaseProvider,
      Provider<EditMeetingUseCase> editMeetingUseCaseProvider,
      Provider<GetConferenceInfoUseCase> getConferenceInfoUseCaseProvider) {
    this.getServerUiTypeUseCaseProvider = getServerUiTypeUseCaseProvider;
    this.planMeetingUseCaseProvider = planMeetingUseCaseProvider;
    this.editMeetingUseCaseProvider = editMeetingUseCaseProvider;
    this.getConferenceInfoUseCaseProvider = getConferenceInfoUseCaseProvider;
  }

  @Override
  public PlanMeetingViewModel get() {
    // Providers are read in constructor parameter order. An exception from any of them stops
    // construction, and no view model is built.
    return newInstance(getServerUiTypeUseCaseProvider.get(), planMeetingUseCaseProvider.get(), editMeetingUseCaseProvider.get(), getConferenceInfoUseCaseProvider.get());
  }

  public static PlanMeetingViewModel_Factory create(
      Provider<GetServerUiTypeUseCase> getServerUiTypeUseCaseProvider,
      Provider<PlanMeetingUseCase> planMeetingUseCaseProvider,
      Provider<EditMeetingUseCase> editMeetingUseCaseProvider,
      Provider<GetConferenceInfoUseCase> getConferenceInfoUseCaseProvider) {
    // Stores the providers only; none is resolved here.
    return new PlanMeetingViewModel_Factory(getServerUiTypeUseCaseProvider, planMeetingUseCaseProvider, editMeetingUseCaseProvider, getConferenceInfoUseCaseProvider);
  }

  public static PlanMeetingViewModel newInstance(GetServerUiTypeUseCase getServerUiTypeUseCase,
      PlanMeetingUseCase planMeetingUseCase, EditMeetingUseCase editMeetingUseCase,
      GetConferenceInfoUseCase getConferenceInfoUseCase) {
    // The argument order must match PlanMeetingViewModel's constructor, which takes the four use
    // cases in this same order.
    return new PlanMeetingViewModel(getServerUiTypeUseCase, planMeetingUseCase, editMeetingUseCase, getConferenceInfoUseCase);
  }
}
