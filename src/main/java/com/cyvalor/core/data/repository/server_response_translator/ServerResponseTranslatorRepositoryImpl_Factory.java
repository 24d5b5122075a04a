package com.cyvalor.core.data.repository.server_response_translator;

import com.cyvalor.core.data.datasource.api.server_response_translator.ServerResponseTranslatorApi;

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
public final class ServerResponseTranslatorRepositoryImpl_Factory implements Factory<ServerResponseTranslatorRepositoryImpl> {
  private final Provider<ServerResponseTranslatorApi> serverResponseTranslatorApiProvider;

  public ServerResponseTranslatorRepositoryImpl_Factory(
      Provider<ServerResponseTranslatorApi> serverResponseTranslatorApiProvider) {
    this.serverResponseTranslatorApiProvider = serverResponseTranslatorApiProvider;
  }

  @Override
  public ServerResponseTranslatorRepositoryImpl get() {
    return newInstance(serverResponseTranslatorApiProvider.get());
  }

  public static ServerResponseTranslatorRepositoryImpl_Factory create(
      Provider<ServerResponseTranslatorApi> serverResponseTranslatorApiProvider) {
    return new ServerResponseTranslatorRepositoryImpl_Factory(serverResponseTranslatorApiProvider);
  }

  public static ServerResponseTranslatorRepositoryImpl newInstance(
      ServerResponseTranslatorApi serverResponseTranslatorApi) {
    return new ServerResponseTranslatorRepositoryImpl(serverResponseTranslatorApi);
  }
}
