/*
 * Constructs RemoveGroupUseCase objects that depend on four repositories: groups, unread events,
 * recent chats and chat events. Each dependency is held as a separate Provider from construction,
 * and get() resolves all four and hands them to newInstance, which calls the use case constructor
 * in that same order. No instance is cached, so every get() yields a new use case.
 */
package com.cyvalor.core.domain.usecase.groups;

import com.cyvalor.core.domain.repository.ChatEventsRepository;
import com.cyvalor.core.domain.repository.GroupsRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoveGroupUseCase_Factory implements Factory<RemoveGroupUseCase> {
  // The four Provider fields are kept in constructor order; get(), create and newInstance all rely
  // on the same positional sequence.
  private final Provider<GroupsRepository> groupsRepositoryProvider;

  private final Provider<UnreadEventsRepository> unreadEventsRepositoryProvider;

  private final Provider<RecentChatsRepository> recentChatsRepositoryProvider;

  private final Provider<ChatEventsRepository> chatEventsRepositoryProvider;

  public RemoveGroupUseCase_Factory(Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider,
      Provider<RecentChatsRepository> recentChatsRepositoryProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.unreadEventsRepositoryProvider = unreadEventsRepositoryProvider;
    this.recentChatsRepositoryProvider = recentChatsRepositoryProvider;
    this.chatEventsRepositoryProvider = chatEventsRepositoryProvider;
  }

  @Override
  public RemoveGroupUseCase get() {
    // Providers are queried left to right, groups first and chat events last; if one throws, the
    // later ones are never called and no use case is built.
    return newInstance(groupsRepositoryProvider.get(), unreadEventsRepositoryProvider.get(), recentChatsRepositoryProvider.get(), chatEventsRepositoryProvider.get());
  }

  public static RemoveGroupUseCase_Factory create(
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider,
      Provider<RecentChatsRepository> recentChatsRepositoryProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider) {
    return new RemoveGroupUseCase_Factory(groupsRepositoryProvider, unreadEventsRepositoryProvider, recentChatsRepositoryProvider, chatEventsRepositoryProvider);
  }

  // Because the four parameters are different types, a swapped argument fails to compile rather
  // than silently miswiring the use case.
  public static RemoveGroupUseCase newInstance(GroupsRepository groupsRepository,
      UnreadEventsRepository unreadEventsRepository, RecentChatsRepository recentChatsRepository,
      ChatEventsRepository chatEventsRepository) {
    return new RemoveGroupUseCase(groupsRepository, unreadEventsRepository, recentChatsRepository, chatEventsRepository);
  }
}
