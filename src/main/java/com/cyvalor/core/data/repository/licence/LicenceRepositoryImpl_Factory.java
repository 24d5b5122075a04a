/*
 * Builds LicenceRepositoryImpl from settings, a resources provider and an Android Context, each
 * taken from its own provider when get() runs. create() wraps the three providers in a new
 * factory, and newInstance() calls the constructor directly. No instance is cached, so every get()
 * call creates a new repository.
 */
package com.cyvalor.core.data.repository.licence;

import android.content.Context;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.repository.SettingsRepository;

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
public final class LicenceRepositoryImpl_Factory implements Factory<LicenceRepositoryImpl> {
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // The Context arrives through a provider like the other dependencies. Which Context is supplied
  // is decided by the binding that provides it, not here.
  private final Provider<Context> contextProvider;

  public LicenceRepositoryImpl_Factory(Provider<SettingsRepository> settingsProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Context> contextProvider) {
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LicenceRepositoryImpl get() {
    // The three providers are resolved left to right. If one throws, the later ones are not asked
    // and no repository is made.
    return newInstance(settingsProvider.get(), resourcesProvider.get(), contextProvider.get());
  }

  public static LicenceRepositoryImpl_Factory create(
      Provider<SettingsRepository> settingsProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<Context> contextProvider) {
    return new LicenceRepositoryImpl_Factory(settingsProvider, resourcesProvider, contextProvider);
  }

  public static LicenceRepositoryImpl newInstance(SettingsRepository settings,
      ResourcesProvider resourcesProvider, Context context) {
    // Used by get(), and also callable directly with values that are already resolved.
    return new LicenceRepositoryImpl(settings, resourcesProvider, context);
  }
}
