package com.cyvalor.core.domain.usecase;

import com.cyvalor.core.domain.repository.ServerSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so each get() returns a fresh GetServerVersionUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetServerVersionUseCase_Factory implements Factory<GetServerVersionUseCase> {
  private final Provider<ServerSettingsRepository> repositoryProvider;

  public GetServerVersionUseCase_Factory(Provider<ServerSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetServerVersionUseCase get() {
    // Resolving the provider here rather than in the constructor defers repository creation until
    // first use.
    return newInstance(repositoryProvider.get());
  }

  public static GetServerVersionUseCase_Factory create(
      Provider<ServerSettingsRepository> repositoryProvider) {
    return new GetServerVersionUseCase_Factory(repositoryProvider);
  }

  public static GetServerVersionUseCase newInstance(ServerSettingsRepository repository) {
    return new GetServerVersionUseCase(repository);
  }
}
