/*
 * Creates ValidateLoginUseCase for Dagger from two providers, one for ResourcesProvider and one
 * for ServerSettingsRepository. The constructor only stores them. get resolves both on each call
 * and passes them to newInstance, which invokes the use case constructor in the same parameter
 * order.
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
public final class ValidateLoginUseCase_Factory implements Factory<ValidateLoginUseCase> {
  // Paired with the server settings provider below. Both fields are final and fixed for the
  // factory's lifetime.
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ServerSettingsRepository> serverSettingsRepositoryProvider;

  public ValidateLoginUseCase_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<ServerSettingsRepository> serverSettingsRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.serverSettingsRepositoryProvider = serverSettingsRepositoryProvider;
  }

  @Override
  public ValidateLoginUseCase get() {
    // Java evaluates arguments left to right, so resources are resolved first, then server
    // settings. An exception from the first provider means the second is never called.
    return newInstance(resourcesProvider.get(), serverSettingsRepositoryProvider.get());
  }

  public static ValidateLoginUseCase_Factory create(Provider<ResourcesProvider> resourcesProvider,
      Provider<ServerSettingsRepository> serverSettingsRepositoryProvider) {
    return new ValidateLoginUseCase_Factory(resourcesProvider, serverSettingsRepositoryProvider);
  }

  public static ValidateLoginUseCase newInstance(ResourcesProvider resourcesProvider,
      ServerSettingsRepository serverSettingsRepository) {
    return new ValidateLoginUseCase(resourcesProvider, serverSettingsRepository);
  }
}
