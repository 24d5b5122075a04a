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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignInUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignInUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new SignInUseCase_Factory(authRepositoryProvider);
  }

  public static SignInUseCase newInstance(AuthRepository authRepository) {
    return new SignInUseCase(authRepository);
  }
}
