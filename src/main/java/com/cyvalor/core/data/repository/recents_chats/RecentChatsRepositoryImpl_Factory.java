/*
 * Wires RecentChatsRepositoryImpl together from a CoroutineDispatcher plus the remote and local
 * recent-chats data sources. The @QualifierMetadata entry records that the dispatcher dependency
 * carries the IoDispatcher qualifier. The graph therefore binds it to the dispatcher marked that
 * way, not to an unqualified CoroutineDispatcher. On each call, get() asks each of the three
 * providers once and passes the results to newInstance(), which invokes the repository
 * constructor.
 */
package com.cyvalor.core.data.repository.recents_chats;

import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSource;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentChatsRepositoryImpl_Factory implements Factory<RecentChatsRepositoryImpl> {
  // Provider for the IoDispatcher-qualified dispatcher, which the repository takes as its first
  // constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RecentChatsRemoteDataSource> recentChatsRemoteDataSourceProvider;

  private final Provider<RecentChatsLocalDataSource> recentChatsLocalDataSourceProvider;

  public RecentChatsRepositoryImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RecentChatsRemoteDataSource> recentChatsRemoteDataSourceProvider,
      Provider<RecentChatsLocalDataSource> recentChatsLocalDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.recentChatsRemoteDataSourceProvider = recentChatsRemoteDataSourceProvider;
    this.recentChatsLocalDataSourceProvider = recentChatsLocalDataSourceProvider;
  }

  @Override
  public RecentChatsRepositoryImpl get() {
    // The arguments are evaluated left to right: dispatcher, remote source, then local source.
    // This order must match the RecentChatsRepositoryImpl constructor. An exception from one
    // provider skips the providers after it.
    return newInstance(ioDispatcherProvider.get(), recentChatsRemoteDataSourceProvider.get(), recentChatsLocalDataSourceProvider.get());
  }

  public static RecentChatsRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RecentChatsRemoteDataSource> recentChatsRemoteDataSourceProvider,
      Provider<RecentChatsLocalDataSource> recentChatsLocalDataSourceProvider) {
    return new RecentChatsRepositoryImpl_Factory(ioDispatcherProvider, recentChatsRemoteDataSourceProvider, recentChatsLocalDataSourceProvider);
  }

  public static RecentChatsRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      RecentChatsRemoteDataSource recentChatsRemoteDataSource,
      RecentChatsLocalDataSource recentChatsLocalDataSource) {
    return new RecentChatsRepositoryImpl(ioDispatcher, recentChatsRemoteDataSource, recentChatsLocalDataSource);
  }
}
