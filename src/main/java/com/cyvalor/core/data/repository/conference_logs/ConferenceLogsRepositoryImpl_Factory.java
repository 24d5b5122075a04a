/*
 * Provides ConferenceLogsRepositoryImpl to Dagger with a coroutine dispatcher, a coroutine scope
 * and the remote conference logs source. All three are held as providers and resolved only inside
 * get(), which hands them to newInstance in constructor order.
 */
package com.cyvalor.core.data.repository.conference_logs;

import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * IoDispatcher is the only qualifier recorded for this binding's dependencies, so the graph must
 * offer a binding under that qualifier for the constructor to be satisfied.
 */
@ScopeMetadata
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
public final class ConferenceLogsRepositoryImpl_Factory implements Factory<ConferenceLogsRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ConferenceLogsDataSourceRemote> conferenceLogsDataSourceRemoteProvider;

  public ConferenceLogsRepositoryImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ConferenceLogsDataSourceRemote> conferenceLogsDataSourceRemoteProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
    this.conferenceLogsDataSourceRemoteProvider = conferenceLogsDataSourceRemoteProvider;
  }

  @Override
  public ConferenceLogsRepositoryImpl get() {
    // Each call resolves all three providers and constructs a new repository. Two repositories
    // share the same scope or dispatcher only if the providers return the same object.
    return newInstance(ioDispatcherProvider.get(), appScopeProvider.get(), conferenceLogsDataSourceRemoteProvider.get());
  }

  public static ConferenceLogsRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ConferenceLogsDataSourceRemote> conferenceLogsDataSourceRemoteProvider) {
    return new ConferenceLogsRepositoryImpl_Factory(ioDispatcherProvider, appScopeProvider, conferenceLogsDataSourceRemoteProvider);
  }

  /**
   * The arguments go straight to the constructor in this order: dispatcher, scope, remote source.
   */
  public static ConferenceLogsRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineScope appScope, ConferenceLogsDataSourceRemote conferenceLogsDataSourceRemote) {
    return new ConferenceLogsRepositoryImpl(ioDispatcher, appScope, conferenceLogsDataSourceRemote);
  }
}
