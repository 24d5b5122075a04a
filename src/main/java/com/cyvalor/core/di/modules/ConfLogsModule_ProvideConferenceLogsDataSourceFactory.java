/*
 * Provides the ConferenceLogsDataSourceRemote binding from a ConferenceLogsDataSourceRemoteImpl
 * supplied by datasourceProvider. The ConfLogsModule passed at construction is reused on every
 * get(). get() fetches an implementation and hands it to the static
 * provideConferenceLogsDataSource, which calls the module and null-checks the result.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemote;
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemoteImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata; nothing in the class caches the data source.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfLogsModule_ProvideConferenceLogsDataSourceFactory implements Factory<ConferenceLogsDataSourceRemote> {
  private final ConfLogsModule module;

  private final Provider<ConferenceLogsDataSourceRemoteImpl> datasourceProvider;

  public ConfLogsModule_ProvideConferenceLogsDataSourceFactory(ConfLogsModule module,
      Provider<ConferenceLogsDataSourceRemoteImpl> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ConferenceLogsDataSourceRemote get() {
    // Each call reads the provider again and goes through the module again.
    return provideConferenceLogsDataSource(module, datasourceProvider.get());
  }

  public static ConfLogsModule_ProvideConferenceLogsDataSourceFactory create(ConfLogsModule module,
      Provider<ConferenceLogsDataSourceRemoteImpl> datasourceProvider) {
    return new ConfLogsModule_ProvideConferenceLogsDataSourceFactory(module, datasourceProvider);
  }

  public static ConferenceLogsDataSourceRemote provideConferenceLogsDataSource(
      ConfLogsModule instance, ConferenceLogsDataSourceRemoteImpl datasource) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConferenceLogsDataSource(datasource));
  }
}
