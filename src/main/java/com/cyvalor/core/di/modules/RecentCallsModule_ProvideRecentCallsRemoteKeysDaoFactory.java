/*
 * Obtains the RecentCallsRemoteKeysDao from the AppDatabase. get() fetches the database from
 * appDatabaseProvider and passes it to RecentCallsModule.provideRecentCallsRemoteKeysDao, then
 * returns the DAO after a null check.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.dbroom.AppDatabase;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsRemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is empty, so this binding is unscoped and each get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentCallsModule_ProvideRecentCallsRemoteKeysDaoFactory implements Factory<RecentCallsRemoteKeysDao> {
  private final RecentCallsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RecentCallsModule_ProvideRecentCallsRemoteKeysDaoFactory(RecentCallsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RecentCallsRemoteKeysDao get() {
    // The AppDatabase is obtained before the module method is called, because the DAO is produced
    // from it.
    return provideRecentCallsRemoteKeysDao(module, appDatabaseProvider.get());
  }

  public static RecentCallsModule_ProvideRecentCallsRemoteKeysDaoFactory create(
      RecentCallsModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RecentCallsModule_ProvideRecentCallsRemoteKeysDaoFactory(module, appDatabaseProvider);
  }

  public static RecentCallsRemoteKeysDao provideRecentCallsRemoteKeysDao(RecentCallsModule instance,
      AppDatabase appDatabase) {
    // Rejects a null DAO with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentCallsRemoteKeysDao(appDatabase));
  }
}
