/*
 * Builds SendSignUpConfirmationUseCase instances from an AuthRepository provider. The constructor
 * or create stores the provider, and each get() resolves it and passes the result to newInstance
 * for a new use case.
 */
package com.cyvalor.core.domain.usecase.auth;

import com.cyvalor.core.domain.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendSignUpConfirmationUseCase_Factory implements Factory<SendSignUpConfirmationUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SendSignUpConfirmationUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendSignUpConfirmationUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SendSignUpConfirmationUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SendSignUpConfirmationUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Accepts an already resolved AuthRepository so the use case can be built without going through
   * a provider.
   */
  public static SendSignUpConfirmationUseCase newInstance(AuthRepository authRepository) {
    return new SendSignUpConfirmationUseCase(authRepository);
  }
}
