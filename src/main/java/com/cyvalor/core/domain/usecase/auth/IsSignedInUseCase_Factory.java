/*
 * Produces IsSignedInUseCase objects around an AuthRepository. get() pulls the repository from the
 * provider passed to the constructor or create and forwards it to newInstance, which constructs a
 * fresh use case each time.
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
public final class IsSignedInUseCase_Factory implements Factory<IsSignedInUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public IsSignedInUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public IsSignedInUseCase get() {
    // The repository is fetched lazily here, at request time, rather than in the constructor.
    return newInstance(authRepositoryProvider.get());
  }

  public static IsSignedInUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new IsSignedInUseCase_Factory(authRepositoryProvider);
  }

  public static IsSignedInUseCase newInstance(AuthRepository authRepository) {
    return new IsSignedInUseCase(authRepository);
  }
}
