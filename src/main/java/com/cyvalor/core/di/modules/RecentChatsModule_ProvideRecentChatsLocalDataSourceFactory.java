/*
 * Exposes RecentChatsLocalDataSourceRoom as the RecentChatsLocalDataSource interface. get() draws
 * the concrete object from datasourceProvider, passes it through
 * RecentChatsModule.provideRecentChatsLocalDataSource, and returns the result after a null check.
 * The static create only wraps the constructor, and the static provide method lets a caller that
 * already holds both objects skip the providers.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSource;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSourceRoom;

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
public final class RecentChatsModule_ProvideRecentChatsLocalDataSourceFactory implements Factory<RecentChatsLocalDataSource> {
  private final RecentChatsModule module;

  private final Provider<RecentChatsLocalDataSourceRoom> datasourceProvider;

  public RecentChatsModule_ProvideRecentChatsLocalDataSourceFactory(RecentChatsModule module,
      Provider<RecentChatsLocalDataSourceRoom> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public RecentChatsLocalDataSource get() {
    // Whether the same concrete object comes back on each call depends on datasourceProvider, not
    // on this factory.
    return provideRecentChatsLocalDataSource(module, datasourceProvider.get());
  }

  public static RecentChatsModule_ProvideRecentChatsLocalDataSourceFactory create(
      RecentChatsModule module,
      Provider<RecentChatsLocalDataSourceRoom> datasourceProvider) {
    return new RecentChatsModule_ProvideRecentChatsLocalDataSourceFactory(module, datasourceProvider);
  }

  public static RecentChatsLocalDataSource provideRecentChatsLocalDataSource(
      RecentChatsModule instance, RecentChatsLocalDataSourceRoom datasource) {
    // Callers receive whatever the module returns. A null from it throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentChatsLocalDataSource(datasource));
  }
}
