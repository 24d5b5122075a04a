/*
 * Builds SignUpEmailSentViewModel for Dagger from one provider of SendSignUpConfirmationUseCase.
 * create wraps that provider in a factory. Each get asks the provider for a use case and hands it
 * to newInstance, which calls the view model's constructor, so every get returns a new view model;
 * whether the use case is shared depends on the provider.
 */
package com.cyvalor.features.launch;

import com.cyvalor.core.domain.usecase.auth.SendSignUpConfirmationUseCase;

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
public final class SignUpEmailSentViewModel_Factory implements Factory<SignUpEmailSentViewModel> {
  private final Provider<SendSignUpConfirmationUseCase> resendEmailConfirmationProvider;

  public SignUpEmailSentViewModel_Factory(
      Provider<SendSignUpConfirmationUseCase> resendEmailConfirmationProvider) {
    this.resendEmailConfirmationProvider = resendEmailConfirmationProvider;
  }

  @Override
  public SignUpEmailSentViewModel get() {
    return newInstance(resendEmailConfirmationProvider.get());
  }

  public static SignUpEmailSentViewModel_Factory create(
      Provider<SendSignUpConfirmationUseCase> resendEmailConfirmationProvider) {
    return new SignUpEmailSentViewModel_Factory(resendEmailConfirmationProvider);
  }

  // Builds the view model straight from a use case already at hand, with no provider; get ends
  // here too.
  public static SignUpEmailSentViewModel newInstance(
      SendSignUpConfirmationUseCase resendEmailConfirmation) {
    return new SignUpEmailSentViewModel(resendEmailConfirmation);
  }
}
