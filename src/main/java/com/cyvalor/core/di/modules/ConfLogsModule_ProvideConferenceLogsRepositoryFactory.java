/*
 * Supplies the ConferenceLogsRepository binding. get() takes a ConferenceLogsRepositoryImpl from
 * repositoryProvider and returns whatever ConfLogsModule.provideConferenceLogsRepository gives for
 * it, after the static helper checks that the result is not null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.conference_logs.ConferenceLogsRepositoryImpl;
import com.cyvalor.core.domain.repository.ConferenceLogsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the Singleton scope name is recorded here; the factory itself creates no shared instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfLogsModule_ProvideConferenceLogsRepositoryFactory implements Factory<ConferenceLogsRepository> {
  private final ConfLogsModule module;

  // Read lazily in get(), so building the factory does not build the repository implementation.
  private final Provider<ConferenceLogsRepositoryImpl> repositoryProvider;

  public ConfLogsModule_ProvideConferenceLogsRepositoryFactory(ConfLogsModule module,
      Provider<ConferenceLogsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConferenceLogsRepository get() {
    return provideConferenceLogsRepository(module, repositoryProvider.get());
  }

  public static ConfLogsModule_ProvideConferenceLogsRepositoryFactory create(ConfLogsModule module,
      Provider<ConferenceLogsRepositoryImpl> repositoryProvider) {
    return new ConfLogsModule_ProvideConferenceLogsRepositoryFactory(module, repositoryProvider);
  }

  public static ConferenceLogsRepository provideConferenceLogsRepository(ConfLogsModule instance,
      ConferenceLogsRepositoryImpl repository) {
    // A null return from the module method fails here with NullPointerException instead of being
    // injected as the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideConferenceLogsRepository(repository));
  }
}
