/*
 * Obtains the RecentCallsDao from the AppDatabase. get() fetches the database from
 * appDatabaseProvider, passes it to RecentCallsModule.provideRecentCallsDao, and returns the DAO
 * once it is known not to be null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.dbroom.AppDatabase;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and get() caches nothing, so every call goes back to the module for a DAO.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentCallsModule_ProvideRecentCallsDaoFactory implements Factory<RecentCallsDao> {
  private final RecentCallsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RecentCallsModule_ProvideRecentCallsDaoFactory(RecentCallsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RecentCallsDao get() {
    // The database provider is asked first, so the AppDatabase exists before the DAO is requested
    // from it.
    return provideRecentCallsDao(module, appDatabaseProvider.get());
  }

  public static RecentCallsModule_ProvideRecentCallsDaoFactory create(RecentCallsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RecentCallsModule_ProvideRecentCallsDaoFactory(module, appDatabaseProvider);
  }

  public static RecentCallsDao provideRecentCallsDao(RecentCallsModule instance,
      AppDatabase appDatabase) {
    // Rejects a null DAO with NullPointerException instead of letting it be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentCallsDao(appDatabase));
  }
}
