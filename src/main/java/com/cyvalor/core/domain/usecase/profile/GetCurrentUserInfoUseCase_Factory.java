/*
 * Supplies GetCurrentUserInfoUseCase to Dagger. get pulls an AuthRepository from the stored
 * provider and passes it to newInstance, so each call yields a separate use case object with no
 * caching here.
 */
package com.cyvalor.core.domain.usecase.profile;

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
    "rawtypes"
})
public final class GetCurrentUserInfoUseCase_Factory implements Factory<GetCurrentUserInfoUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetCurrentUserInfoUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // The ScopeMetadata annotation is empty and nothing is stored, so two calls return two distinct
  // use cases even when both receive the same repository.
  @Override
  public GetCurrentUserInfoUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetCurrentUserInfoUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetCurrentUserInfoUseCase_Factory(authRepositoryProvider);
  }

  public static GetCurrentUserInfoUseCase newInstance(AuthRepository authRepository) {
    return new GetCurrentUserInfoUseCase(authRepository);
  }
}
