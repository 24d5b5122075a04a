/*
 * Produces ValidateLastNameUseCase for Dagger. Whenever get runs, it resolves a ResourcesProvider
 * from the stored Provider and hands it to newInstance, which makes the single constructor call.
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
public final class ValidateLastNameUseCase_Factory implements Factory<ValidateLastNameUseCase> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public ValidateLastNameUseCase_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValidateLastNameUseCase get() {
    return newInstance(resourcesProvider.get());
  }

  public static ValidateLastNameUseCase_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new ValidateLastNameUseCase_Factory(resourcesProvider);
  }

  // Takes the resolved ResourcesProvider directly, so code that already holds one can construct
  // the use case without any Provider wrapper.
  public static ValidateLastNameUseCase newInstance(ResourcesProvider resourcesProvider) {
    return new ValidateLastNameUseCase(resourcesProvider);
  }
}
