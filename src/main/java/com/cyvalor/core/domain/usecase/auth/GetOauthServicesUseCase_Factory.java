/*
 * Supplies GetOauthServicesUseCase instances that wrap a ServerSettingsRepository taken from the
 * stored provider. Each get() reads the provider again and builds a new use case through
 * newInstance, so the factory itself holds no use case between calls.
 */
package com.cyvalor.core.domain.usecase.auth;

import com.cyvalor.core.domain.repository.ServerSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOauthServicesUseCase_Factory implements Factory<GetOauthServicesUseCase> {
  private final Provider<ServerSettingsRepository> serverSettingsRepositoryProvider;

  public GetOauthServicesUseCase_Factory(
      Provider<ServerSettingsRepository> serverSettingsRepositoryProvider) {
    this.serverSettingsRepositoryProvider = serverSettingsRepositoryProvider;
  }

  @Override
  public GetOauthServicesUseCase get() {
    return newInstance(serverSettingsRepositoryProvider.get());
  }

  public static GetOauthServicesUseCase_Factory create(
      Provider<ServerSettingsRepository> serverSettingsRepositoryProvider) {
    return new GetOauthServicesUseCase_Factory(serverSettingsRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider and takes an already resolved repository, so
   * callers can build the use case directly.
   */
  public static GetOauthServicesUseCase newInstance(
      ServerSettingsRepository serverSettingsRepository) {
    return new GetOauthServicesUseCase(serverSettingsRepository);
  }
}
