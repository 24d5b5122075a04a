/*
 * Builds Legacy83ViewModel objects for Dagger from a logout use case and the use case named
 * GetJaxmppUseCase. create wires up the factory. Each get() then resolves both providers and
 * passes the results to newInstance, which calls the view model's constructor. Every get()
 * therefore returns a new view model.
 */
package com.cyvalor.features.legacy83;

import com.cyvalor.core.domain.usecase.GetJaxmppUseCase;
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase;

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
public final class Legacy83ViewModel_Factory implements Factory<Legacy83ViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider;

  public Legacy83ViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getJaxmppUseCaseProvider = getJaxmppUseCaseProvider;
  }

  @Override
  public Legacy83ViewModel get() {
    // Resolves the providers in the constructor's parameter order: logout first, then
    // GetJaxmppUseCase.
    return newInstance(logoutUseCaseProvider.get(), getJaxmppUseCaseProvider.get());
  }

  public static Legacy83ViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider) {
    return new Legacy83ViewModel_Factory(logoutUseCaseProvider, getJaxmppUseCaseProvider);
  }

  // Lets callers that already hold both use cases construct the view model without going through
  // providers.
  public static Legacy83ViewModel newInstance(LogoutUseCase logoutUseCase,
      GetJaxmppUseCase getJaxmppUseCase) {
    return new Legacy83ViewModel(logoutUseCase, getJaxmppUseCase);
  }
}
