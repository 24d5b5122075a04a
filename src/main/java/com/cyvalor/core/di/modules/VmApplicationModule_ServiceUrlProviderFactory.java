/*
 * Derives the ServiceUrlProvider binding from the SettingsRepository. get() resolves the settings
 * through the stored provider and passes them to VmApplicationModule.serviceUrlProvider. The
 * returned object is null-checked before use. create() is shorthand for the constructor.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.domain.provider.ServiceUrlProvider;
import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmApplicationModule_ServiceUrlProviderFactory implements Factory<ServiceUrlProvider> {
  private final VmApplicationModule module;

  // Provider of the SettingsRepository that the module consumes, and it is queried once per get().
  private final Provider<SettingsRepository> settingsProvider;

  public VmApplicationModule_ServiceUrlProviderFactory(VmApplicationModule module,
      Provider<SettingsRepository> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ServiceUrlProvider get() {
    // No result is cached, so each call repeats both the settings lookup and the module call.
    return serviceUrlProvider(module, settingsProvider.get());
  }

  public static VmApplicationModule_ServiceUrlProviderFactory create(VmApplicationModule module,
      Provider<SettingsRepository> settingsProvider) {
    return new VmApplicationModule_ServiceUrlProviderFactory(module, settingsProvider);
  }

  public static ServiceUrlProvider serviceUrlProvider(VmApplicationModule instance,
      SettingsRepository settings) {
    // Throws NullPointerException when the module returns null for the given settings.
    return Preconditions.checkNotNullFromProvides(instance.serviceUrlProvider(settings));
  }
}
