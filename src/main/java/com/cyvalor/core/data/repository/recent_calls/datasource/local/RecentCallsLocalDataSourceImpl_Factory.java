/*
 * Creates RecentCallsLocalDataSourceImpl for Dagger from providers of two DAOs, the recent-calls
 * DAO and the remote-keys DAO. get() resolves both in that order and passes them to newInstance,
 * while create and the constructor only store the providers.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.local;

import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsDao;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsRemoteKeysDao;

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
public final class RecentCallsLocalDataSourceImpl_Factory implements Factory<RecentCallsLocalDataSourceImpl> {
  // Held unresolved, so the DAO is requested anew on each get().
  private final Provider<RecentCallsDao> recentCallsDaoProvider;

  private final Provider<RecentCallsRemoteKeysDao> recentCallsRemoteKeysDaoProvider;

  public RecentCallsLocalDataSourceImpl_Factory(
      Provider<RecentCallsDao> recentCallsDaoProvider,
      Provider<RecentCallsRemoteKeysDao> recentCallsRemoteKeysDaoProvider) {
    this.recentCallsDaoProvider = recentCallsDaoProvider;
    this.recentCallsRemoteKeysDaoProvider = recentCallsRemoteKeysDaoProvider;
  }

  @Override
  public RecentCallsLocalDataSourceImpl get() {
    // Each call builds a new data source, and nothing is cached here.
    return newInstance(recentCallsDaoProvider.get(), recentCallsRemoteKeysDaoProvider.get());
  }

  public static RecentCallsLocalDataSourceImpl_Factory create(
      Provider<RecentCallsDao> recentCallsDaoProvider,
      Provider<RecentCallsRemoteKeysDao> recentCallsRemoteKeysDaoProvider) {
    // Static alias for the constructor, with the two providers in the same order.
    return new RecentCallsLocalDataSourceImpl_Factory(recentCallsDaoProvider, recentCallsRemoteKeysDaoProvider);
  }

  // Builds the data source straight from two DAO instances, skipping the providers.
  public static RecentCallsLocalDataSourceImpl newInstance(
      RecentCallsDao recentCallsDao, RecentCallsRemoteKeysDao recentCallsRemoteKeysDao) {
    return new RecentCallsLocalDataSourceImpl(recentCallsDao, recentCallsRemoteKeysDao);
  }
}
