/*
 * Constructs LoadStoredConferenceUseCase objects for Dagger from a SettingsRepository obtained
 * through a Provider, so this use case depends on SettingsRepository rather than a conference
 * repository.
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
public final class LoadStoredConferenceUseCase_Factory implements Factory<LoadStoredConferenceUseCase> {
  private final Provider<SettingsRepository> repoProvider;

  public LoadStoredConferenceUseCase_Factory(Provider<SettingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * The provider lookup happens here on each call; the factory itself holds no repository.
   */
  @Override
  public LoadStoredConferenceUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static LoadStoredConferenceUseCase_Factory create(
      Provider<SettingsRepository> repoProvider) {
    return new LoadStoredConferenceUseCase_Factory(repoProvider);
  }

  /**
   * Used by get, and can be called on its own with a resolved repository.
   */
  public static LoadStoredConferenceUseCase newInstance(SettingsRepository repo) {
    return new LoadStoredConferenceUseCase(repo);
  }
}
