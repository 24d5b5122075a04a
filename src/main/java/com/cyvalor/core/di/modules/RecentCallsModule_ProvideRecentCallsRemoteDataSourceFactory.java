/*
 * Hands out the remote recent-calls data source under its RecentCallsRemoteDataSource interface.
 * Each get() asks dataSourceProvider for a RecentCallsRemoteDataSourceImpl and lets
 * RecentCallsModule.provideRecentCallsRemoteDataSource turn it into the interface value. That
 * value is returned only if it is not null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSource;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSourceImpl;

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
public final class RecentCallsModule_ProvideRecentCallsRemoteDataSourceFactory implements Factory<RecentCallsRemoteDataSource> {
  private final RecentCallsModule module;

  private final Provider<RecentCallsRemoteDataSourceImpl> dataSourceProvider;

  public RecentCallsModule_ProvideRecentCallsRemoteDataSourceFactory(RecentCallsModule module,
      Provider<RecentCallsRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RecentCallsRemoteDataSource get() {
    // The provider is consulted on each get(), so reuse of one implementation object depends on
    // that provider, not on this factory.
    return provideRecentCallsRemoteDataSource(module, dataSourceProvider.get());
  }

  public static RecentCallsModule_ProvideRecentCallsRemoteDataSourceFactory create(
      RecentCallsModule module,
      Provider<RecentCallsRemoteDataSourceImpl> dataSourceProvider) {
    return new RecentCallsModule_ProvideRecentCallsRemoteDataSourceFactory(module, dataSourceProvider);
  }

  public static RecentCallsRemoteDataSource provideRecentCallsRemoteDataSource(
      RecentCallsModule instance, RecentCallsRemoteDataSourceImpl dataSource) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentCallsRemoteDataSource(dataSource));
  }
}
