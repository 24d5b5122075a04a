/*
 * Supplies SignInOauthUseCase objects. get() resolves the stored AuthRepository provider and calls
 * newInstance, which invokes the use case constructor, so each call returns a distinct instance.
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
public final class SignInOauthUseCase_Factory implements Factory<SignInOauthUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignInOauthUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignInOauthUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same single provider argument; it returns a
   * factory whose get() can be called any number of times.
   */
  public static SignInOauthUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SignInOauthUseCase_Factory(authRepositoryProvider);
  }

  public static SignInOauthUseCase newInstance(AuthRepository authRepository) {
    return new SignInOauthUseCase(authRepository);
  }
}
