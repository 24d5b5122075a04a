/*
 * Supplies SignInViewModel to Dagger from five providers: resources, sign-in, the OAuth services
 * lookup, and the login and password validators. The constructor stores them. get() resolves all
 * five on each call and passes them to newInstance in the same order as the view model's
 * constructor. create mirrors the constructor as a static method, and newInstance builds the view
 * model when the five dependencies are already in hand.
 */
package com.cyvalor.features.launch;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.auth.GetOauthServicesUseCase;
import com.cyvalor.core.domain.usecase.auth.SignInUseCase;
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
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<GetOauthServicesUseCase> getOauthServicesUseCaseProvider;

  // The two validators have different types, so mixing up their positions fails to compile instead
  // of swapping the checks at runtime.
  private final Provider<ValidateLoginUseCase> validateLoginUseCaseProvider;

  private final Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

  public SignInViewModel_Factory(
      Provider<ResourcesProvider> resourcesProvider, Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetOauthServicesUseCase> getOauthServicesUseCaseProvider,
      Provider<ValidateLoginUseCase> validateLoginUseCaseProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.getOauthServicesUseCaseProvider = getOauthServicesUseCaseProvider;
    this.validateLoginUseCaseProvider = validateLoginUseCaseProvider;
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // Providers are resolved left to right. If one throws, the providers before it have already
    // been resolved, but no view model is built.
    return newInstance(resourcesProvider.get(), signInUseCaseProvider.get(), getOauthServicesUseCaseProvider.get(), validateLoginUseCaseProvider.get(), validatePasswordUseCaseProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetOauthServicesUseCase> getOauthServicesUseCaseProvider,
      Provider<ValidateLoginUseCase> validateLoginUseCaseProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider) {
    return new SignInViewModel_Factory(resourcesProvider, signInUseCaseProvider, getOauthServicesUseCaseProvider, validateLoginUseCaseProvider, validatePasswordUseCaseProvider);
  }

  // The parameter order is resources, sign-in, OAuth services, login validator, then password
  // validator; it must stay aligned with get() and the constructor.
  public static SignInViewModel newInstance(
      ResourcesProvider resources, SignInUseCase signInUseCase,
      GetOauthServicesUseCase getOauthServicesUseCase, ValidateLoginUseCase validateLoginUseCase,
      ValidatePasswordUseCase validatePasswordUseCase) {
    return new SignInViewModel(resources, signInUseCase, getOauthServicesUseCase, validateLoginUseCase, validatePasswordUseCase);
  }
}
