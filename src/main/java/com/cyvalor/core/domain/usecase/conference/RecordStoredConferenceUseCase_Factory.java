/*
 * Supplies RecordStoredConferenceUseCase objects to Dagger, each built around a SettingsRepository
 * taken from settingsProvider at the moment get is called.
 */
package com.cyvalor.core.domain.usecase.conference;

import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordStoredConferenceUseCase_Factory implements Factory<RecordStoredConferenceUseCase> {
  /**
   * The only dependency; the same SettingsRepository type backs
   * LoadStoredConferenceUseCase_Factory.
   */
  private final Provider<SettingsRepository> settingsProvider;

  public RecordStoredConferenceUseCase_Factory(Provider<SettingsRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  /**
   * Resolves the provider and then delegates to newInstance, so the construction logic lives in
   * one place.
   */
  @Override
  public RecordStoredConferenceUseCase get() {
    return newInstance(settingsProvider.get());
  }

  public static RecordStoredConferenceUseCase_Factory create(
      Provider<SettingsRepository> settingsProvider) {
    return new RecordStoredConferenceUseCase_Factory(settingsProvider);
  }

  /**
   * Takes the repository as it is and returns a new use case on each call.
   */
  public static RecordStoredConferenceUseCase newInstance(SettingsRepository settings) {
    return new RecordStoredConferenceUseCase(settings);
  }
}
