/*
 * Produces ResultCallAdapterFactory objects, each constructed with a
 * ServerResponseTranslatorRepository. The constructor stores the single provider, and every get()
 * reads it and hands the value to newInstance(); create() is the static entry point that wires the
 * provider in.
 */
package com.cyvalor.core.data.datasource.api.call_adapter;

import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository;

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
public final class ResultCallAdapterFactory_Factory implements Factory<ResultCallAdapterFactory> {
  private final Provider<ServerResponseTranslatorRepository> serverResponseTranslatorRepositoryProvider;

  public ResultCallAdapterFactory_Factory(
      Provider<ServerResponseTranslatorRepository> serverResponseTranslatorRepositoryProvider) {
    this.serverResponseTranslatorRepositoryProvider = serverResponseTranslatorRepositoryProvider;
  }

  @Override
  public ResultCallAdapterFactory get() {
    // The repository is requested anew on each call and no result is kept, so each get() returns a
    // separate adapter factory.
    return newInstance(serverResponseTranslatorRepositoryProvider.get());
  }

  public static ResultCallAdapterFactory_Factory create(
      Provider<ServerResponseTranslatorRepository> serverResponseTranslatorRepositoryProvider) {
    return new ResultCallAdapterFactory_Factory(serverResponseTranslatorRepositoryProvider);
  }

  // Static path for building one when the repository is already at hand, with no provider
  // involved.
  public static ResultCallAdapterFactory newInstance(
      ServerResponseTranslatorRepository serverResponseTranslatorRepository) {
    return new ResultCallAdapterFactory(serverResponseTranslatorRepository);
  }
}
