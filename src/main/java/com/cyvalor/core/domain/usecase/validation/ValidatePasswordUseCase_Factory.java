/*
 * Supplies ValidatePasswordUseCase to Dagger using a ResourcesProvider and a
 * ServerSettingsRepository, each reached through its own stored Provider. create and the
 * constructor only capture the providers. get resolves them on each call, and newInstance performs
 * the construction.
 */
package com.cyvalor.core.domain.usecase.validation;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.repository.ServerSettingsRepository;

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
public final class ValidatePasswordUseCase_Factory implements Factory<ValidatePasswordUseCase> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ServerSettingsRepository> serverSettingsRepositoryProvider;

  public ValidatePasswordUseCase_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<ServerSettingsRepository> serverSettingsRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.serverSettingsRepositoryProvider = serverSettingsRepositoryProvider;
  }

  @Override
  public ValidatePasswordUseCase get() {
    // Each call resolves both providers again and builds a new use case. This factory reuses
    // nothing from an earlier call.
    return newInstance(resourcesProvider.get(), serverSettingsRepositoryProvider.get());
  }

  public static ValidatePasswordUseCase_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ServerSettingsRepository> serverSettingsRepositoryProvider) {
    return new ValidatePasswordUseCase_Factory(resourcesProvider, serverSettingsRepositoryProvider);
  }

  // Both arguments go straight to the constructor, resources first and server settings second.
  // This method adds no null or other checks of its own.
  public static ValidatePasswordUseCase newInstance(ResourcesProvider resourcesProvider,
      ServerSettingsRepository serverSettingsRepository) {
    return new ValidatePasswordUseCase(resourcesProvider, serverSettingsRepository);
  }
}
