/*
 * Exposes RecentCallsLocalDataSourceImpl as the RecentCallsLocalDataSource interface. get() draws
 * the implementation from datasourceProvider, passes it through
 * RecentCallsModule.provideRecentCallsLocalDataSource, and returns the result after a null check.
 * The static create only wraps the constructor, and the static provide method lets a caller that
 * already holds both objects skip the providers.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSource;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata. This class holds no instance between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecentCallsModule_ProvideRecentCallsLocalDataSourceFactory implements Factory<RecentCallsLocalDataSource> {
  private final RecentCallsModule module;

  private final Provider<RecentCallsLocalDataSourceImpl> datasourceProvider;

  public RecentCallsModule_ProvideRecentCallsLocalDataSourceFactory(RecentCallsModule module,
      Provider<RecentCallsLocalDataSourceImpl> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public RecentCallsLocalDataSource get() {
    // Whether the same implementation object comes back on each call depends on
    // datasourceProvider, not on this factory.
    return provideRecentCallsLocalDataSource(module, datasourceProvider.get());
  }

  public static RecentCallsModule_ProvideRecentCallsLocalDataSourceFactory create(
      RecentCallsModule module,
      Provider<RecentCallsLocalDataSourceImpl> datasourceProvider) {
    return new RecentCallsModule_ProvideRecentCallsLocalDataSourceFactory(module, datasourceProvider);
  }

  public static RecentCallsLocalDataSource provideRecentCallsLocalDataSource(
      RecentCallsModule instance, RecentCallsLocalDataSourceImpl datasource) {
    // Callers receive whatever the module returns. A null from it throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentCallsLocalDataSource(datasource));
  }
}
