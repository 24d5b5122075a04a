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
public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ResetPasswordUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ResetPasswordUseCase_Factory(authRepositoryProvider);
  }

  public static ResetPasswordUseCase newInstance(AuthRepository authRepository) {
    return new ResetPasswordUseCase(authRepository);
  }
}
