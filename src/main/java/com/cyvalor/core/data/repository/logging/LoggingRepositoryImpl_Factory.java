/*
 * Supplies LoggingRepositoryImpl with a Room AppDatabase, an I/O dispatcher, an application
 * CoroutineScope, the ApiServiceAlt service, ServerSettingsRepositoryImpl and a Context, each from
 * its own provider. create() stores the providers, get() resolves all six in constructor order,
 * and newInstance() invokes the constructor directly. Nothing is cached, so each get() call builds
 * a new repository and repeats every lookup.
 */
package com.cyvalor.core.data.repository.logging;

import android.content.Context;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.dbroom.AppDatabase;
import com.cyvalor.core.data.repository.server_settings.ServerSettingsRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Only IoDispatcher is listed as a qualifier, so the CoroutineScope provider is bound without one
 * even though it sits beside the qualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggingRepositoryImpl_Factory implements Factory<LoggingRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  // This dependency is typed as the class ServerSettingsRepositoryImpl, not an interface, so the
  // binding that supplies it must yield that exact class.
  private final Provider<ServerSettingsRepositoryImpl> serverSettingsRepoProvider;

  private final Provider<Context> contextProvider;

  public LoggingRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<ServerSettingsRepositoryImpl> serverSettingsRepoProvider,
      Provider<Context> contextProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
    this.apiServiceAltProvider = apiServiceAltProvider;
    this.serverSettingsRepoProvider = serverSettingsRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggingRepositoryImpl get() {
    // All six providers are asked in one expression, left to right. If any of them throws, the
    // later ones are not queried and no repository is made.
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get(), appScopeProvider.get(), apiServiceAltProvider.get(), serverSettingsRepoProvider.get(), contextProvider.get());
  }

  public static LoggingRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<ServerSettingsRepositoryImpl> serverSettingsRepoProvider,
      Provider<Context> contextProvider) {
    return new LoggingRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider, appScopeProvider, apiServiceAltProvider, serverSettingsRepoProvider, contextProvider);
  }

  // Takes resolved values, so tests or manual wiring can construct the repository without
  // providers.
  public static LoggingRepositoryImpl newInstance(AppDatabase appDatabase,
      CoroutineDispatcher ioDispatcher, CoroutineScope appScope, ApiServiceAlt apiServiceAlt,
      ServerSettingsRepositoryImpl serverSettingsRepo, Context context) {
    return new LoggingRepositoryImpl(appDatabase, ioDispatcher, appScope, apiServiceAlt, serverSettingsRepo, context);
  }
}
