/*
 * Supplies StartMeetingViewModel to Dagger from seven providers: settings, session manager,
 * resources, Pmi settings lookup, quick conference creation, conference-server login check and
 * server version lookup. The constructor stores the providers untouched. get() resolves all seven
 * on each call and hands them to newInstance, which passes them straight to the view model's
 * constructor. create is the static entry point that mirrors the constructor. The parameter order
 * is the same in the constructor, create, get and newInstance, so any change to the view model's
 * dependencies must be made in all four places.
 */
package com.cyvalor.features.im.meetings.start;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.usecase.GetServerVersionUseCase;
import com.cyvalor.core.domain.usecase.conference.CreateConferenceQuickUseCase;
import com.cyvalor.core.domain.usecase.meetings.CheckConfServerLoggedInUseCase;
import com.cyvalor.core.domain.usecase.meetings.GetPmiSettingsUseCase;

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
public final class StartMeetingViewModel_Factory implements Factory<StartMeetingViewModel> {
  // Settings arrive as the SettingsRepository type, so the binding decides which implementation is
  // used, not this class.
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<GetPmiSettingsUseCase> getPmiSettingsUseCaseProvider;

  private final Provider<CreateConferenceQuickUseCase> createConferenceQuickUseCaseProvider;

  // Despite its name, this provider supplies CheckConfServerLoggedInUseCase, which is passed as
  // the sixth argument.
  private final Provider<CheckConfServerLoggedInUseCase> checkAnotherDeviceProvider;

  private final Provider<GetServerVersionUseCase> getServerVersionUseCaseProvider;

  public StartMeetingViewModel_Factory(
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<GetPmiSettingsUseCase> getPmiSettingsUseCaseProvider,
      Provider<CreateConferenceQuickUseCase> createConferenceQuickUseCaseProvider,
      Provider<CheckConfServerLoggedInUseCase> checkAnotherDeviceProvider,
      Provider<GetServerVersionUseCase> getServerVersionUseCaseProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.getPmiSettingsUseCaseProvider = getPmiSettingsUseCaseProvider;
    this.createConferenceQuickUseCaseProvider = createConferenceQuickUseCaseProvider;
    this.checkAnotherDeviceProvider = checkAnotherDeviceProvider;
    this.getServerVersionUseCaseProvider = getServerVersionUseCaseProvider;
  }

  @Override
  public StartMeetingViewModel get() {
    // All seven providers are resolved on every call, left to right. If one throws, the exception
    // leaves get() and no view model is built.
    return newInstance(settingsProvider.get(), sessionManagerProvider.get(), resourcesProvider.get(), getPmiSettingsUseCaseProvider.get(), createConferenceQuickUseCaseProvider.get(), checkAnotherDeviceProvider.get(), getServerVersionUseCaseProvider.get());
  }

  public static StartMeetingViewModel_Factory create(
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<GetPmiSettingsUseCase> getPmiSettingsUseCaseProvider,
      Provider<CreateConferenceQuickUseCase> createConferenceQuickUseCaseProvider,
      Provider<CheckConfServerLoggedInUseCase> checkAnotherDeviceProvider,
      Provider<GetServerVersionUseCase> getServerVersionUseCaseProvider) {
    return new StartMeetingViewModel_Factory(settingsProvider, sessionManagerProvider, resourcesProvider, getPmiSettingsUseCaseProvider, createConferenceQuickUseCaseProvider, checkAnotherDeviceProvider, getServerVersionUseCaseProvider);
  }

  // Usable without providers, for example when all seven dependencies are already built; each
  // argument goes to the same position in the constructor.
  public static StartMeetingViewModel newInstance(
      SettingsRepository settings, SessionManager sessionManager, ResourcesProvider resources,
      GetPmiSettingsUseCase getPmiSettingsUseCase,
      CreateConferenceQuickUseCase createConferenceQuickUseCase,
      CheckConfServerLoggedInUseCase checkAnotherDevice,
      GetServerVersionUseCase getServerVersionUseCase) {
    return new StartMeetingViewModel(settings, sessionManager, resources, getPmiSettingsUseCase, createConferenceQuickUseCase, checkAnotherDevice, getServerVersionUseCase);
  }
}
