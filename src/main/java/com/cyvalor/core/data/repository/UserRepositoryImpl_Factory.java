/*
 * Creates UserRepositoryImpl from an ApiServiceAlt held behind a Provider. The provider is only
 * resolved when get() runs, after which newInstance calls the repository constructor with the
 * result.
 */
package com.cyvalor.core.data.repository;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  public UserRepositoryImpl_Factory(Provider<ApiServiceAlt> apiServiceAltProvider) {
    this.apiServiceAltProvider = apiServiceAltProvider;
  }

  /**
   * Builds a fresh repository on each call. The factory stores nothing except the provider it was
   * given.
   */
  @Override
  public UserRepositoryImpl get() {
    return newInstance(apiServiceAltProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<ApiServiceAlt> apiServiceAltProvider) {
    return new UserRepositoryImpl_Factory(apiServiceAltProvider);
  }

  public static UserRepositoryImpl newInstance(ApiServiceAlt apiServiceAlt) {
    return new UserRepositoryImpl(apiServiceAlt);
  }
}
