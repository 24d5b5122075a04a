/*
 * Hands out the remote recent-chats data source under its RecentChatsRemoteDataSource interface.
 * Each get() asks dataSourceProvider for a RecentChatsRemoteDataSourceImpl and lets
 * RecentChatsModule.provideRecentChatsRemoteDataSource turn it into the interface value. That
 * value is returned only if it is not null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSource;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope appears only in this annotation. No field here stores a built data source.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecentChatsModule_ProvideRecentChatsRemoteDataSourceFactory implements Factory<RecentChatsRemoteDataSource> {
  private final RecentChatsModule module;

  private final Provider<RecentChatsRemoteDataSourceImpl> dataSourceProvider;

  public RecentChatsModule_ProvideRecentChatsRemoteDataSourceFactory(RecentChatsModule module,
      Provider<RecentChatsRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RecentChatsRemoteDataSource get() {
    // The provider is consulted on each get(), so reuse of one implementation object depends on
    // that provider, not on this factory.
    return provideRecentChatsRemoteDataSource(module, dataSourceProvider.get());
  }

  public static RecentChatsModule_ProvideRecentChatsRemoteDataSourceFactory create(
      RecentChatsModule module,
      Provider<RecentChatsRemoteDataSourceImpl> dataSourceProvider) {
    return new RecentChatsModule_ProvideRecentChatsRemoteDataSourceFactory(module, dataSourceProvider);
  }

  public static RecentChatsRemoteDataSource provideRecentChatsRemoteDataSource(
      RecentChatsModule instance, RecentChatsRemoteDataSourceImpl dataSource) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentChatsRemoteDataSource(dataSource));
  }
}
