/*
 * Supplies SettingsPmiViewModel instances for injection. get resolves both use cases from their
 * providers and passes them to newInstance, which calls the view-model constructor. create only
 * wraps the two providers, and newInstance can also be called directly with ready use-case
 * objects, bypassing providers. The factory keeps no view model of its own, so every get call
 * constructs a new one.
 */
package com.cyvalor.features.im.settings;

import com.cyvalor.core.domain.usecase.meetings.EditPmiSettingsUseCase;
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
    "rawtypes"
})
public final class SettingsPmiViewModel_Factory implements Factory<SettingsPmiViewModel> {
  private final Provider<GetPmiSettingsUseCase> getPmiSettingsUseCaseProvider;

  private final Provider<EditPmiSettingsUseCase> editPmiSettingsUseCaseProvider;

  public SettingsPmiViewModel_Factory(
      Provider<GetPmiSettingsUseCase> getPmiSettingsUseCaseProvider,
      Provider<EditPmiSettingsUseCase> editPmiSettingsUseCaseProvider) {
    this.getPmiSettingsUseCaseProvider = getPmiSettingsUseCaseProvider;
    this.editPmiSettingsUseCaseProvider = editPmiSettingsUseCaseProvider;
  }

  @Override
  public SettingsPmiViewModel get() {
    // Arguments go in constructor order: the get-settings use case first, then the edit-settings
    // one.
    return newInstance(getPmiSettingsUseCaseProvider.get(), editPmiSettingsUseCaseProvider.get());
  }

  public static SettingsPmiViewModel_Factory create(
      Provider<GetPmiSettingsUseCase> getPmiSettingsUseCaseProvider,
      Provider<EditPmiSettingsUseCase> editPmiSettingsUseCaseProvider) {
    return new SettingsPmiViewModel_Factory(getPmiSettingsUseCaseProvider, editPmiSettingsUseCaseProvider);
  }

  public static SettingsPmiViewModel newInstance(GetPmiSettingsUseCase getPmiSettingsUseCase,
      EditPmiSettingsUseCase editPmiSettingsUseCase) {
    return new SettingsPmiViewModel(getPmiSettingsUseCase, editPmiSettingsUseCase);
  }
}
