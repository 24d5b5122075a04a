/*
 * Dagger factory that builds ServiceUrlProviderImpl from a SettingsRepository. create stores the
 * repository provider, and each get reads it and forwards the value through newInstance to the
 * constructor. Nothing is scoped, so each get yields a new instance.
 */
package com.cyvalor.core.data.provider;

import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceUrlProviderImpl_Factory implements Factory<ServiceUrlProviderImpl> {
  /**
   * Named settingsProvider, although it supplies a SettingsRepository, which the constructor
   * receives as settings.
   */
  private final Provider<SettingsRepository> settingsProvider;

  public ServiceUrlProviderImpl_Factory(Provider<SettingsRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ServiceUrlProviderImpl get() {
    return newInstance(settingsProvider.get());
  }

  public static ServiceUrlProviderImpl_Factory create(
      Provider<SettingsRepository> settingsProvider) {
    return new ServiceUrlProviderImpl_Factory(settingsProvider);
  }

  public static ServiceUrlProviderImpl newInstance(SettingsRepository settings) {
    return new ServiceUrlProviderImpl(settings);
  }
}
