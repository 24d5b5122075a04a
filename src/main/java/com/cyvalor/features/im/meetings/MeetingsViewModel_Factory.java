/*
 * Creates MeetingsViewModel instances for Dagger from three providers: the settings repository,
 * the paged meetings-list use case and the current-user-info use case. get() takes a value from
 * each provider on every call and passes them in constructor order to newInstance(), which only
 * invokes the constructor. create() wraps the providers in a new factory.
 */
package com.cyvalor.features.im.meetings;

import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.usecase.meetings.GetMeetingsListPagingDataUseCase;
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingsViewModel_Factory implements Factory<MeetingsViewModel> {
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<GetMeetingsListPagingDataUseCase> getMeetingsListPagingDataUseCaseProvider;

  private final Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider;

  public MeetingsViewModel_Factory(Provider<SettingsRepository> settingsProvider,
      Provider<GetMeetingsListPagingDataUseCase> getMeetingsListPagingDataUseCaseProvider,
      Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider) {
    this.settingsProvider = settingsProvider;
    this.getMeetingsListPagingDataUseCaseProvider = getMeetingsListPagingDataUseCaseProvider;
    this.getCurrentUserInfoUseCaseProvider = getCurrentUserInfoUseCaseProvider;
  }

  @Override
  public MeetingsViewModel get() {
    // Each provider is asked again on every call. Whether the repository and use cases are shared
    // between view models therefore depends on how those providers are bound, not on this factory.
    return newInstance(settingsProvider.get(), getMeetingsListPagingDataUseCaseProvider.get(), getCurrentUserInfoUseCaseProvider.get());
  }

  public static MeetingsViewModel_Factory create(
      Provider<SettingsRepository> settingsProvider,
      Provider<GetMeetingsListPagingDataUseCase> getMeetingsListPagingDataUseCaseProvider,
      Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider) {
    return new MeetingsViewModel_Factory(settingsProvider, getMeetingsListPagingDataUseCaseProvider, getCurrentUserInfoUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, without providers. The argument order
   * must match the MeetingsViewModel constructor.
   */
  public static MeetingsViewModel newInstance(SettingsRepository settings,
      GetMeetingsListPagingDataUseCase getMeetingsListPagingDataUseCase,
      GetCurrentUserInfoUseCase getCurrentUserInfoUseCase) {
    return new MeetingsViewModel(settings, getMeetingsListPagingDataUseCase, getCurrentUserInfoUseCase);
  }
}
