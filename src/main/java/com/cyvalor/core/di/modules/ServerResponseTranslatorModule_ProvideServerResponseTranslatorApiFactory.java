/*
 * Builds the ServerResponseTranslatorApi binding for Dagger. get() asks retrofitProvider for a
 * Retrofit and passes it to the module's provideServerResponseTranslatorApi. That places this
 * binding one step downstream of the Retrofit binding. No result is stored here, and the Singleton
 * scope recorded on the class is not enforced by this code.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.api.server_response_translator.ServerResponseTranslatorApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ServerResponseTranslatorModule_ProvideServerResponseTranslatorApiFactory implements Factory<ServerResponseTranslatorApi> {
  private final ServerResponseTranslatorModule module;

  /**
   * Nothing is read from this provider until get() runs, so the Retrofit is resolved lazily.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServerResponseTranslatorModule_ProvideServerResponseTranslatorApiFactory(
      ServerResponseTranslatorModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerResponseTranslatorApi get() {
    // Each call asks for a Retrofit and calls the module again.
    return provideServerResponseTranslatorApi(module, retrofitProvider.get());
  }

  public static ServerResponseTranslatorModule_ProvideServerResponseTranslatorApiFactory create(
      ServerResponseTranslatorModule module, Provider<Retrofit> retrofitProvider) {
    return new ServerResponseTranslatorModule_ProvideServerResponseTranslatorApiFactory(module, retrofitProvider);
  }

  public static ServerResponseTranslatorApi provideServerResponseTranslatorApi(
      ServerResponseTranslatorModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideServerResponseTranslatorApi(retrofit));
  }
}
