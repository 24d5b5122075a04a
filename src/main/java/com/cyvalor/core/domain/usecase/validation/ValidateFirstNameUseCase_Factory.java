/*
 * Builds ValidateFirstNameUseCase instances for injection from a ResourcesProvider supplier.
 * create wraps the supplier in a new factory, and get resolves it and forwards to newInstance.
 */
package com.cyvalor.core.domain.usecase.validation;

import com.cyvalor.core.domain.provider.ResourcesProvider;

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
public final class ValidateFirstNameUseCase_Factory implements Factory<ValidateFirstNameUseCase> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public ValidateFirstNameUseCase_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  // Nothing is cached in the factory, so repeated calls never return the same object from here.
  // Each call resolves the provider again and constructs a fresh use case.
  @Override
  public ValidateFirstNameUseCase get() {
    return newInstance(resourcesProvider.get());
  }

  public static ValidateFirstNameUseCase_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new ValidateFirstNameUseCase_Factory(resourcesProvider);
  }

  public static ValidateFirstNameUseCase newInstance(ResourcesProvider resourcesProvider) {
    return new ValidateFirstNameUseCase(resourcesProvider);
  }
}
