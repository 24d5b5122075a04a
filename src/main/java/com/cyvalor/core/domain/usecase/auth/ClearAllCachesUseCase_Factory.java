/*
 * Builds ClearAllCachesUseCase objects for a Dagger graph from four repository providers held as
 * fields. get() asks each provider for a current repository in a fixed order (unread events,
 * recent chats, chat events, recent calls) and hands them to newInstance, which calls the use case
 * constructor. create is a static shortcut for this factory's constructor. Nothing is cached here,
 * so every get() yields a separate use case object.
 */
package com.cyvalor.core.domain.usecase.auth;

import com.cyvalor.core.domain.repository.ChatEventsRepository;
import com.cyvalor.core.domain.repository.RecentCallsRepository;
import com.cyvalor.core.domain.repository.RecentChatsRepository;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearAllCachesUseCase_Factory implements Factory<ClearAllCachesUseCase> {
  /**
   * The four providers are stored as given and never replaced. Their order in the constructor,
   * create and newInstance must match the order of the use case constructor's parameters.
   */
  private final Provider<UnreadEventsRepository> unreadEventsRepositoryProvider;

  private final Provider<RecentChatsRepository> recentChatsRepositoryProvider;

  private final Provider<ChatEventsRepository> chatEventsRepositoryProvider;

  private final Provider<RecentCallsRepository> recentCallsRepositoryProvider;

  public ClearAllCachesUseCase_Factory(
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider,
      Provider<RecentChatsRepository> recentChatsRepositoryProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider,
      Provider<RecentCallsRepository> recentCallsRepositoryProvider) {
    this.unreadEventsRepositoryProvider = unreadEventsRepositoryProvider;
    this.recentChatsRepositoryProvider = recentChatsRepositoryProvider;
    this.chatEventsRepositoryProvider = chatEventsRepositoryProvider;
    this.recentCallsRepositoryProvider = recentCallsRepositoryProvider;
  }

  @Override
  public ClearAllCachesUseCase get() {
    // Providers are resolved on each call, not when the factory is constructed, so a repository
    // only has to be available when a use case is first requested.
    return newInstance(unreadEventsRepositoryProvider.get(), recentChatsRepositoryProvider.get(), chatEventsRepositoryProvider.get(), recentCallsRepositoryProvider.get());
  }

  public static ClearAllCachesUseCase_Factory create(
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider,
      Provider<RecentChatsRepository> recentChatsRepositoryProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider,
      Provider<RecentCallsRepository> recentCallsRepositoryProvider) {
    return new ClearAllCachesUseCase_Factory(unreadEventsRepositoryProvider, recentChatsRepositoryProvider, chatEventsRepositoryProvider, recentCallsRepositoryProvider);
  }

  public static ClearAllCachesUseCase newInstance(UnreadEventsRepository unreadEventsRepository,
      RecentChatsRepository recentChatsRepository, ChatEventsRepository chatEventsRepository,
      RecentCallsRepository recentCallsRepository) {
    return new ClearAllCachesUseCase(unreadEventsRepository, recentChatsRepository, chatEventsRepository, recentCallsRepository);
  }
}
