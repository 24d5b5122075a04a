/*
 * Constructs RecentChatsLocalDataSourceRoom from an IO dispatcher and a RecentChatsDao, both
 * obtained through providers. As the @QualifierMetadata value records, the dispatcher is the one
 * tagged with the IoDispatcher qualifier. create() only stores the two providers. get() resolves
 * them, dispatcher first, and forwards both to newInstance(), which calls the constructor.
 */
package com.cyvalor.core.data.repository.recents_chats.datasource.local;

import com.cyvalor.core.data.repository.recents_chats.datasource.local.dao.RecentChatsDao;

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
public final class RecentChatsLocalDataSourceRoom_Factory implements Factory<RecentChatsLocalDataSourceRoom> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The DAO provider is resolved only inside get(), so creating the factory requests no DAO.
  private final Provider<RecentChatsDao> recentChatsDaoProvider;

  public RecentChatsLocalDataSourceRoom_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RecentChatsDao> recentChatsDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.recentChatsDaoProvider = recentChatsDaoProvider;
  }

  @Override
  public RecentChatsLocalDataSourceRoom get() {
    return newInstance(ioDispatcherProvider.get(), recentChatsDaoProvider.get());
  }

  public static RecentChatsLocalDataSourceRoom_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RecentChatsDao> recentChatsDaoProvider) {
    return new RecentChatsLocalDataSourceRoom_Factory(ioDispatcherProvider, recentChatsDaoProvider);
  }

  // Usable directly when both the dispatcher and the DAO already exist, skipping the provider
  // lookups.
  public static RecentChatsLocalDataSourceRoom newInstance(CoroutineDispatcher ioDispatcher,
      RecentChatsDao recentChatsDao) {
    return new RecentChatsLocalDataSourceRoom(ioDispatcher, recentChatsDao);
  }
}
