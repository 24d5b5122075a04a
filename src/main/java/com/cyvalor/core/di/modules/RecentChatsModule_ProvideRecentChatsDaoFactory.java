/*
 * Obtains the RecentChatsDao from the AppDatabase. get() fetches the database from
 * appDatabaseProvider, passes it to RecentChatsModule.provideRecentChatsDao, and returns the DAO
 * once it is known not to be null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.dbroom.AppDatabase;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.dao.RecentChatsDao;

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
public final class RecentChatsModule_ProvideRecentChatsDaoFactory implements Factory<RecentChatsDao> {
  private final RecentChatsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RecentChatsModule_ProvideRecentChatsDaoFactory(RecentChatsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RecentChatsDao get() {
    // The database provider is asked first, so the AppDatabase exists before the DAO is requested
    // from it.
    return provideRecentChatsDao(module, appDatabaseProvider.get());
  }

  public static RecentChatsModule_ProvideRecentChatsDaoFactory create(RecentChatsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RecentChatsModule_ProvideRecentChatsDaoFactory(module, appDatabaseProvider);
  }

  public static RecentChatsDao provideRecentChatsDao(RecentChatsModule instance,
      AppDatabase appDatabase) {
    // Rejects a null DAO with NullPointerException instead of letting it be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentChatsDao(appDatabase));
  }
}
