package com.cyvalor.core.domain.usecase;

import com.cyvalor.core.domain.repository.ServerSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding: nothing is cached, so every get() yields a new GetServerUiTypeUseCase.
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
public final class GetServerUiTypeUseCase_Factory implements Factory<GetServerUiTypeUseCase> {
  private final Provider<ServerSettingsRepository> repositoryProvider;

  public GetServerUiTypeUseCase_Factory(Provider<ServerSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetServerUiTypeUseCase get() {
    // The repository comes from the provider on each call. Whether it is shared depends on that
    // provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetServerUiTypeUseCase_Factory create(
      Provider<ServerSettingsRepository> repositoryProvider) {
    return new GetServerUiTypeUseCase_Factory(repositoryProvider);
  }

  public static GetServerUiTypeUseCase newInstance(ServerSettingsRepository repository) {
    return new GetServerUiTypeUseCase(repository);
  }
}
