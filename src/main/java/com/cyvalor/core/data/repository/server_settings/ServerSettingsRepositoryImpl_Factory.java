package com.cyvalor.core.data.repository.server_settings;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.api.mapper.ServerSettingsMapper;
import com.cyvalor.core.domain.repository.SettingsRepository;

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
public final class ServerSettingsRepositoryImpl_Factory implements Factory<ServerSettingsRepositoryImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ServerSettingsMapper> serverSettingsMapperProvider;

  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  public ServerSettingsRepositoryImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ServerSettingsMapper> serverSettingsMapperProvider,
      Provider<ApiServiceAlt> apiServiceAltProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.serverSettingsMapperProvider = serverSettingsMapperProvider;
    this.apiServiceAltProvider = apiServiceAltProvider;
  }

  @Override
  public ServerSettingsRepositoryImpl get() {
    return newInstance(settingsRepositoryProvider.get(), serverSettingsMapperProvider.get(), apiServiceAltProvider.get());
  }

  public static ServerSettingsRepositoryImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ServerSettingsMapper> serverSettingsMapperProvider,
      Provider<ApiServiceAlt> apiServiceAltProvider) {
    return new ServerSettingsRepositoryImpl_Factory(settingsRepositoryProvider, serverSettingsMapperProvider, apiServiceAltProvider);
  }

  public static ServerSettingsRepositoryImpl newInstance(
      SettingsRepository settingsRepository, ServerSettingsMapper serverSettingsMapper,
      ApiServiceAlt apiServiceAlt) {
    return new ServerSettingsRepositoryImpl(settingsRepository, serverSettingsMapper, apiServiceAlt);
  }
}
