/*
 * Supplies ValidateEmailUseCase to Dagger. Its only dependency is a ResourcesProvider, which is
 * obtained through the stored Provider on each get and passed to newInstance for construction.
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
public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  // The field is a javax.inject Provider that wraps a ResourcesProvider, not the ResourcesProvider
  // itself. get must call its get to obtain the actual object.
  private final Provider<ResourcesProvider> resourcesProvider;

  public ValidateEmailUseCase_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValidateEmailUseCase get() {
    return newInstance(resourcesProvider.get());
  }

  public static ValidateEmailUseCase_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new ValidateEmailUseCase_Factory(resourcesProvider);
  }

  public static ValidateEmailUseCase newInstance(ResourcesProvider resourcesProvider) {
    return new ValidateEmailUseCase(resourcesProvider);
  }
}
