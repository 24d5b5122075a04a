/*
 * Assembles RecentCallsRemoteMediator objects for Dagger from three injected providers: the
 * recent-calls remote data source, a NetworkStateProvider and the AppDatabase. create() or the
 * constructor captures the providers and leaves them untouched until get(). get() resolves all
 * three and passes them to newInstance(). newInstance() is the plain constructor call and can be
 * used without any providers.
 */
package com.cyvalor.core.data.repository.recent_calls.paging;

import com.cyvalor.core.data.dbroom.AppDatabase;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSource;
import com.cyvalor.core.domain.provider.NetworkStateProvider;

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
    "rawtypes"
})
public final class RecentCallsRemoteMediator_Factory implements Factory<RecentCallsRemoteMediator> {
  private final Provider<RecentCallsRemoteDataSource> recentCallsRemoteDataSourceProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<AppDatabase> databaseProvider;

  public RecentCallsRemoteMediator_Factory(
      Provider<RecentCallsRemoteDataSource> recentCallsRemoteDataSourceProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<AppDatabase> databaseProvider) {
    this.recentCallsRemoteDataSourceProvider = recentCallsRemoteDataSourceProvider;
    this.networkStateProvider = networkStateProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentCallsRemoteMediator get() {
    // Java evaluates these arguments left to right, so the order is data source, then network
    // state, then database. A provider that throws ends the call before any later provider is
    // asked and before the mediator exists.
    return newInstance(recentCallsRemoteDataSourceProvider.get(), networkStateProvider.get(), databaseProvider.get());
  }

  public static RecentCallsRemoteMediator_Factory create(
      Provider<RecentCallsRemoteDataSource> recentCallsRemoteDataSourceProvider,
      Provider<NetworkStateProvider> networkStateProvider, Provider<AppDatabase> databaseProvider) {
    return new RecentCallsRemoteMediator_Factory(recentCallsRemoteDataSourceProvider, networkStateProvider, databaseProvider);
  }

  public static RecentCallsRemoteMediator newInstance(
      RecentCallsRemoteDataSource recentCallsRemoteDataSource,
      NetworkStateProvider networkStateProvider, AppDatabase database) {
    return new RecentCallsRemoteMediator(recentCallsRemoteDataSource, networkStateProvider, database);
  }
}
