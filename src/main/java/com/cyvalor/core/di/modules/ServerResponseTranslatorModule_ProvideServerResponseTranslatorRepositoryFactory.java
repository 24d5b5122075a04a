/*
 * Binds the ServerResponseTranslatorRepository interface to an implementation. The module's
 * provideServerResponseTranslatorRepository receives a ServerResponseTranslatorRepositoryImpl from
 * repositoryProvider and returns it as the interface type. Unlike the Retrofit and API factories
 * beside it, this QualifierMetadata lists no qualifier. The static method can also be called
 * directly with an implementation already in hand.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.server_response_translator.ServerResponseTranslatorRepositoryImpl;
import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServerResponseTranslatorModule_ProvideServerResponseTranslatorRepositoryFactory implements Factory<ServerResponseTranslatorRepository> {
  private final ServerResponseTranslatorModule module;

  /**
   * Supplies the concrete implementation; how it is built and how long it lives are decided where
   * this provider is created.
   */
  private final Provider<ServerResponseTranslatorRepositoryImpl> repositoryProvider;

  public ServerResponseTranslatorModule_ProvideServerResponseTranslatorRepositoryFactory(
      ServerResponseTranslatorModule module,
      Provider<ServerResponseTranslatorRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServerResponseTranslatorRepository get() {
    // Each call fetches from repositoryProvider anew and calls the module again; the only state
    // kept is the two final fields.
    return provideServerResponseTranslatorRepository(module, repositoryProvider.get());
  }

  public static ServerResponseTranslatorModule_ProvideServerResponseTranslatorRepositoryFactory create(
      ServerResponseTranslatorModule module,
      Provider<ServerResponseTranslatorRepositoryImpl> repositoryProvider) {
    return new ServerResponseTranslatorModule_ProvideServerResponseTranslatorRepositoryFactory(module, repositoryProvider);
  }

  public static ServerResponseTranslatorRepository provideServerResponseTranslatorRepository(
      ServerResponseTranslatorModule instance,
      ServerResponseTranslatorRepositoryImpl repository) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServerResponseTranslatorRepository(repository));
  }
}
