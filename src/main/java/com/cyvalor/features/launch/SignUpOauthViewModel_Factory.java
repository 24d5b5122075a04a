/*
 * Builds SignUpOauthViewModel for Dagger from four providers: resources, the OAuth sign-up use
 * case, and the first-name and last-name validators. create only stores them. Each get asks every
 * provider once, in constructor order, and passes the values to newInstance, which calls the
 * constructor, so each get yields a new view model.
 */
package com.cyvalor.features.launch;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.auth.SignUpOauthUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateFirstNameUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateLastNameUseCase;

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
public final class SignUpOauthViewModel_Factory implements Factory<SignUpOauthViewModel> {
  // Yields the ResourcesProvider itself; unlike the other fields, its name has no extra Provider
  // suffix.
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SignUpOauthUseCase> signUpOauthUseCaseProvider;

  private final Provider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider;

  private final Provider<ValidateLastNameUseCase> validateLastNameUseCaseProvider;

  public SignUpOauthViewModel_Factory(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SignUpOauthUseCase> signUpOauthUseCaseProvider,
      Provider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider,
      Provider<ValidateLastNameUseCase> validateLastNameUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.signUpOauthUseCaseProvider = signUpOauthUseCaseProvider;
    this.validateFirstNameUseCaseProvider = validateFirstNameUseCaseProvider;
    this.validateLastNameUseCaseProvider = validateLastNameUseCaseProvider;
  }

  @Override
  public SignUpOauthViewModel get() {
    // The argument order matches both newInstance and the constructor. The four types all differ,
    // so a swapped pair fails to compile.
    return newInstance(resourcesProvider.get(), signUpOauthUseCaseProvider.get(), validateFirstNameUseCaseProvider.get(), validateLastNameUseCaseProvider.get());
  }

  public static SignUpOauthViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SignUpOauthUseCase> signUpOauthUseCaseProvider,
      Provider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider,
      Provider<ValidateLastNameUseCase> validateLastNameUseCaseProvider) {
    return new SignUpOauthViewModel_Factory(resourcesProvider, signUpOauthUseCaseProvider, validateFirstNameUseCaseProvider, validateLastNameUseCaseProvider);
  }

  // Builds the view model from four dependencies already at hand, with no providers, in the same
  // argument order as get.
  public static SignUpOauthViewModel newInstance(
      ResourcesProvider resources, SignUpOauthUseCase signUpOauthUseCase,
      ValidateFirstNameUseCase validateFirstNameUseCase,
      ValidateLastNameUseCase validateLastNameUseCase) {
    return new SignUpOauthViewModel(resources, signUpOauthUseCase, validateFirstNameUseCase, validateLastNameUseCase);
  }
}
