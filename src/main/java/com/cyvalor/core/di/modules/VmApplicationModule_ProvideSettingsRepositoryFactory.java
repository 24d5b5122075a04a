/*
 * Supplies SettingsRepository from a SettingsRepositoryAndroid. get() resolves that
 * implementation, passes it to the module's provideSettingsRepository and returns the result after
 * a null check.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.SettingsRepositoryAndroid;
import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is metadata only. get() calls the module on every use, so one shared repository has to
 * be kept outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmApplicationModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final VmApplicationModule module;

  private final Provider<SettingsRepositoryAndroid> settingsRepositoryProvider;

  public VmApplicationModule_ProvideSettingsRepositoryFactory(
      VmApplicationModule module, Provider<SettingsRepositoryAndroid> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // The Android implementation is fetched first, so any failure building it happens before the
    // module method runs.
    return provideSettingsRepository(module, settingsRepositoryProvider.get());
  }

  public static VmApplicationModule_ProvideSettingsRepositoryFactory create(
      VmApplicationModule module, Provider<SettingsRepositoryAndroid> settingsRepositoryProvider) {
    return new VmApplicationModule_ProvideSettingsRepositoryFactory(module, settingsRepositoryProvider);
  }

  public static SettingsRepository provideSettingsRepository(
      VmApplicationModule instance, SettingsRepositoryAndroid settingsRepository) {
    // A null from the module raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(settingsRepository));
  }
}
