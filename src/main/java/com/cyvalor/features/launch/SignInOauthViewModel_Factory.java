/*
 * Supplies SignInOauthViewModel to Dagger from one provider of SignInOauthUseCase. get() resolves
 * the provider each time and passes the use case to newInstance, which calls the view model's
 * constructor. create is the static counterpart of the constructor.
 */
package com.cyvalor.features.launch;

import com.cyvalor.core.domain.usecase.auth.SignInOauthUseCase;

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
public final class SignInOauthViewModel_Factory implements Factory<SignInOauthViewModel> {
  private final Provider<SignInOauthUseCase> signInOauthUseCaseProvider;

  public SignInOauthViewModel_Factory(Provider<SignInOauthUseCase> signInOauthUseCaseProvider) {
    this.signInOauthUseCaseProvider = signInOauthUseCaseProvider;
  }

  @Override
  public SignInOauthViewModel get() {
    // Each call builds a new view model; the use case is shared only if its provider returns a
    // single instance.
    return newInstance(signInOauthUseCaseProvider.get());
  }

  public static SignInOauthViewModel_Factory create(
      Provider<SignInOauthUseCase> signInOauthUseCaseProvider) {
    return new SignInOauthViewModel_Factory(signInOauthUseCaseProvider);
  }

  public static SignInOauthViewModel newInstance(SignInOauthUseCase signInOauthUseCase) {
    return new SignInOauthViewModel(signInOauthUseCase);
  }
}
