/*
 * Builds FileUrlProviderImpl objects for the dependency graph. The constructor or create() stores
 * one provider for SettingsRepository and one for SessionManager. Each get() resolves both and
 * hands them to newInstance, which calls the constructor. Nothing is resolved until get() runs.
 */
package com.cyvalor.core.data.provider.fileurl;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileUrlProviderImpl_Factory implements Factory<FileUrlProviderImpl> {
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FileUrlProviderImpl_Factory(Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call resolves the settings provider before the session manager provider and builds a new
   * FileUrlProviderImpl. The factory itself keeps no instance between calls.
   */
  @Override
  public FileUrlProviderImpl get() {
    return newInstance(settingsProvider.get(), sessionManagerProvider.get());
  }

  public static FileUrlProviderImpl_Factory create(
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FileUrlProviderImpl_Factory(settingsProvider, sessionManagerProvider);
  }

  public static FileUrlProviderImpl newInstance(SettingsRepository settings,
      SessionManager sessionManager) {
    return new FileUrlProviderImpl(settings, sessionManager);
  }
}
