package com.cyvalor.core.domain.usecase;

import com.cyvalor.core.domain.repository.ChatEventsRepository;
import com.cyvalor.core.domain.repository.ChatsRepository;
import com.cyvalor.core.domain.repository.GroupsRepository;
import com.cyvalor.core.domain.repository.RecentChatsRepository;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new RunUpdaterJobUseCase over five repositories, none of which is
 * cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RunUpdaterJobUseCase_Factory implements Factory<RunUpdaterJobUseCase> {
  private final Provider<GroupsRepository> groupsRepositoryProvider;

  private final Provider<RecentChatsRepository> recentChatsRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ChatEventsRepository> chatEventsRepositoryProvider;

  private final Provider<UnreadEventsRepository> unreadEventsRepositoryProvider;

  // Stores providers only. No repository is created until get() runs.
  public RunUpdaterJobUseCase_Factory(Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<RecentChatsRepository> recentChatsRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.recentChatsRepositoryProvider = recentChatsRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.chatEventsRepositoryProvider = chatEventsRepositoryProvider;
    this.unreadEventsRepositoryProvider = unreadEventsRepositoryProvider;
  }

  @Override
  public RunUpdaterJobUseCase get() {
    // Java evaluates arguments left to right, so the five providers are resolved in this order. If
    // one throws, the providers after it are never asked.
    return newInstance(groupsRepositoryProvider.get(), recentChatsRepositoryProvider.get(), chatsRepositoryProvider.get(), chatEventsRepositoryProvider.get(), unreadEventsRepositoryProvider.get());
  }

  public static RunUpdaterJobUseCase_Factory create(
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<RecentChatsRepository> recentChatsRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider) {
    return new RunUpdaterJobUseCase_Factory(groupsRepositoryProvider, recentChatsRepositoryProvider, chatsRepositoryProvider, chatEventsRepositoryProvider, unreadEventsRepositoryProvider);
  }

  // Parameter order must match the RunUpdaterJobUseCase constructor. The five types all differ, so
  // a swap fails to compile rather than passing the wrong repository.
  public static RunUpdaterJobUseCase newInstance(GroupsRepository groupsRepository,
      RecentChatsRepository recentChatsRepository, ChatsRepository chatsRepository,
      ChatEventsRepository chatEventsRepository, UnreadEventsRepository unreadEventsRepository) {
    return new RunUpdaterJobUseCase(groupsRepository, recentChatsRepository, chatsRepository, chatEventsRepository, unreadEventsRepository);
  }
}
