/*
 * Builds HomeViewModel for dependency injection from three providers: the recent-calls use case,
 * the starred-contacts use case and the settings repository. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor in that same order.
 */
package com.cyvalor.features.im.home;

import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.usecase.contacts.GetStarredContactsUseCase;
import com.cyvalor.core.domain.usecase.recent_calls.GetRecentCallsUseCase;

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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Providers are kept instead of instances so that each get call resolves its dependencies at
  // that moment; whether those are new objects depends on each provider.
  private final Provider<GetRecentCallsUseCase> getRecentCallsUseCaseProvider;

  private final Provider<GetStarredContactsUseCase> getStarredContactsUseCaseProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public HomeViewModel_Factory(
      Provider<GetRecentCallsUseCase> getRecentCallsUseCaseProvider,
      Provider<GetStarredContactsUseCase> getStarredContactsUseCaseProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.getRecentCallsUseCaseProvider = getRecentCallsUseCaseProvider;
    this.getStarredContactsUseCaseProvider = getStarredContactsUseCaseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Argument order matches the HomeViewModel constructor; the three parameters have distinct
    // types, so a swapped order would fail to compile rather than misbehave.
    return newInstance(getRecentCallsUseCaseProvider.get(), getStarredContactsUseCaseProvider.get(), settingsProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetRecentCallsUseCase> getRecentCallsUseCaseProvider,
      Provider<GetStarredContactsUseCase> getStarredContactsUseCaseProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new HomeViewModel_Factory(getRecentCallsUseCaseProvider, getStarredContactsUseCaseProvider, settingsProvider);
  }

  // Builds the view model directly from ready values, bypassing providers.
  public static HomeViewModel newInstance(GetRecentCallsUseCase getRecentCallsUseCase,
      GetStarredContactsUseCase getStarredContactsUseCase, SettingsRepository settings) {
    return new HomeViewModel(getRecentCallsUseCase, getStarredContactsUseCase, settings);
  }
}
