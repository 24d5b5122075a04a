/*
 * Builds SignUpViewModel for Dagger from six providers: resources, the sign-up use case, and
 * validators for login, password, first name and last name. The constructor and create only store
 * the providers. Each get draws one value from every provider and passes them to newInstance,
 * which calls the view model's constructor, so each call produces a new view model.
 */
package com.cyvalor.features.launch;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.auth.SignUpUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateFirstNameUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateLastNameUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateLoginUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidatePasswordUseCase;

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
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  // The four validators are separate use cases, each with its own provider, and the view model
  // receives each one as its own constructor argument.
  private final Provider<ValidateLoginUseCase> validateLoginUseCaseProvider;

  private final Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

  private final Provider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider;

  private final Provider<ValidateLastNameUseCase> validateLastNameUseCaseProvider;

  public SignUpViewModel_Factory(
      Provider<ResourcesProvider> resourcesProvider, Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<ValidateLoginUseCase> validateLoginUseCaseProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider,
      Provider<ValidateLastNameUseCase> validateLastNameUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.validateLoginUseCaseProvider = validateLoginUseCaseProvider;
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
    this.validateFirstNameUseCaseProvider = validateFirstNameUseCaseProvider;
    this.validateLastNameUseCaseProvider = validateLastNameUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Providers are asked in the order resources, sign-up, login, password, first name, last name,
    // which matches newInstance and the constructor. The six types all differ, so a misordered
    // call fails to compile.
    return newInstance(resourcesProvider.get(), signUpUseCaseProvider.get(), validateLoginUseCaseProvider.get(), validatePasswordUseCaseProvider.get(), validateFirstNameUseCaseProvider.get(), validateLastNameUseCaseProvider.get());
  }

  // A static entry point that only wraps the six providers; it does nothing beyond the
  // constructor.
  public static SignUpViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<ValidateLoginUseCase> validateLoginUseCaseProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider,
      Provider<ValidateLastNameUseCase> validateLastNameUseCaseProvider) {
    return new SignUpViewModel_Factory(resourcesProvider, signUpUseCaseProvider, validateLoginUseCaseProvider, validatePasswordUseCaseProvider, validateFirstNameUseCaseProvider, validateLastNameUseCaseProvider);
  }

  // Builds the view model directly from dependencies already at hand, with no provider involved;
  // get ends here too.
  public static SignUpViewModel newInstance(
      ResourcesProvider resources, SignUpUseCase signUpUseCase,
      ValidateLoginUseCase validateLoginUseCase, ValidatePasswordUseCase validatePasswordUseCase,
      ValidateFirstNameUseCase validateFirstNameUseCase,
      ValidateLastNameUseCase validateLastNameUseCase) {
    return new SignUpViewModel(resources, signUpUseCase, validateLoginUseCase, validatePasswordUseCase, validateFirstNameUseCase, validateLastNameUseCase);
  }
}
