/*
 * Builds PasswordRecoveryViewModel objects for Dagger from a resources provider and two use cases.
 * Dagger creates the factory through create, then calls get() whenever it needs a view model.
 * get() resolves all three providers at that moment and forwards them to newInstance, the single
 * call site of the constructor. Each call therefore produces a separate view model.
 */
package com.cyvalor.features.launch.password_recovery;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.auth.ResetPasswordUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateEmailUseCase;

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
    "KotlinInternalInJava",
})
public final class PasswordRecoveryViewModel_Factory implements Factory<PasswordRecoveryViewModel> {
  // This is a Provider wrapping a ResourcesProvider, so get() unwraps it once before it is passed
  // on as an ordinary dependency.
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  public PasswordRecoveryViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
  }

  @Override
  public PasswordRecoveryViewModel get() {
    // The order of resolution matches the constructor's parameters: resources, password-reset use
    // case, then email-validation use case.
    return newInstance(resourcesProvider.get(), resetPasswordUseCaseProvider.get(), validateEmailUseCaseProvider.get());
  }

  public static PasswordRecoveryViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider) {
    return new PasswordRecoveryViewModel_Factory(resourcesProvider, resetPasswordUseCaseProvider, validateEmailUseCaseProvider);
  }

  // A static builder for callers that already hold the three dependencies; it skips the provider
  // layer entirely.
  public static PasswordRecoveryViewModel newInstance(ResourcesProvider resourcesProvider,
      ResetPasswordUseCase resetPasswordUseCase, ValidateEmailUseCase validateEmailUseCase) {
    return new PasswordRecoveryViewModel(resourcesProvider, resetPasswordUseCase, validateEmailUseCase);
  }
}
