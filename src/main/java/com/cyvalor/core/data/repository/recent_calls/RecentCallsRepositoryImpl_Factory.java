/*
 * Creates RecentCallsRepositoryImpl for Dagger from providers of its local data source, remote
 * mediator and mapper. The constructor and create just keep the three providers. get() resolves
 * them in constructor order and forwards the results to newInstance, so no dependency is built
 * until a repository is asked for.
 */
package com.cyvalor.core.data.repository.recent_calls;

import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSource;
import com.cyvalor.core.data.repository.recent_calls.mapper.RecentCallsMapper;
import com.cyvalor.core.data.repository.recent_calls.paging.RecentCallsRemoteMediator;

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
public final class RecentCallsRepositoryImpl_Factory implements Factory<RecentCallsRepositoryImpl> {
  // Set once in the constructor and read on each get(). The factory holds providers, never
  // resolved values.
  private final Provider<RecentCallsLocalDataSource> recentCallsLocalDataSourceProvider;

  private final Provider<RecentCallsRemoteMediator> recentCallsRemoteMediatorProvider;

  private final Provider<RecentCallsMapper> recentCallsMapperProvider;

  public RecentCallsRepositoryImpl_Factory(
      Provider<RecentCallsLocalDataSource> recentCallsLocalDataSourceProvider,
      Provider<RecentCallsRemoteMediator> recentCallsRemoteMediatorProvider,
      Provider<RecentCallsMapper> recentCallsMapperProvider) {
    this.recentCallsLocalDataSourceProvider = recentCallsLocalDataSourceProvider;
    this.recentCallsRemoteMediatorProvider = recentCallsRemoteMediatorProvider;
    this.recentCallsMapperProvider = recentCallsMapperProvider;
  }

  @Override
  public RecentCallsRepositoryImpl get() {
    // Returns a new repository on each call. The data source is fetched first, then the mediator,
    // then the mapper.
    return newInstance(recentCallsLocalDataSourceProvider.get(), recentCallsRemoteMediatorProvider.get(), recentCallsMapperProvider.get());
  }

  // Static form of the constructor. Arguments must be given in the same order.
  public static RecentCallsRepositoryImpl_Factory create(
      Provider<RecentCallsLocalDataSource> recentCallsLocalDataSourceProvider,
      Provider<RecentCallsRemoteMediator> recentCallsRemoteMediatorProvider,
      Provider<RecentCallsMapper> recentCallsMapperProvider) {
    return new RecentCallsRepositoryImpl_Factory(recentCallsLocalDataSourceProvider, recentCallsRemoteMediatorProvider, recentCallsMapperProvider);
  }

  // Direct construction path for callers that already hold all three dependencies.
  public static RecentCallsRepositoryImpl newInstance(
      RecentCallsLocalDataSource recentCallsLocalDataSource,
      RecentCallsRemoteMediator recentCallsRemoteMediator, RecentCallsMapper recentCallsMapper) {
    return new RecentCallsRepositoryImpl(recentCallsLocalDataSource, recentCallsRemoteMediator, recentCallsMapper);
  }
}
