/*
 * Supplies SignUpOauthUseCase objects from an AuthRepository provider kept since construction. The
 * provider is queried on every get(), and newInstance wraps the result in a fresh use case.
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
public final class SignUpOauthUseCase_Factory implements Factory<SignUpOauthUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignUpOauthUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignUpOauthUseCase get() {
    // A new use case is constructed on each call, and nothing is reused from earlier calls.
    return newInstance(authRepositoryProvider.get());
  }

  public static SignUpOauthUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SignUpOauthUseCase_Factory(authRepositoryProvider);
  }

  public static SignUpOauthUseCase newInstance(AuthRepository authRepository) {
    return new SignUpOauthUseCase(authRepository);
  }
}
