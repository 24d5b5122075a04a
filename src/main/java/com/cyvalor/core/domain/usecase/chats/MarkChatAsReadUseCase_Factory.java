/*
 * Assembles MarkChatAsReadUseCase from four dependencies: a NotificationHelper, a ChatsRepository,
 * an UnreadEventsRepository and a BadgerHelper. Each is held as a Provider and resolved only
 * inside get(), which passes the four results to newInstance in the order the use case constructor
 * declares them. The static create mirrors the constructor, while newInstance serves callers that
 * already hold all four objects.
 */
package com.cyvalor.core.domain.usecase.chats;

import com.cyvalor.core.domain.repository.ChatsRepository;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;
import com.cyvalor.core.util.NotificationHelper;
import com.cyvalor.core.util.badger.BadgerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkChatAsReadUseCase_Factory implements Factory<MarkChatAsReadUseCase> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<UnreadEventsRepository> unreadEventsRepositoryProvider;

  private final Provider<BadgerHelper> badgerHelperProvider;

  public MarkChatAsReadUseCase_Factory(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider,
      Provider<BadgerHelper> badgerHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.unreadEventsRepositoryProvider = unreadEventsRepositoryProvider;
    this.badgerHelperProvider = badgerHelperProvider;
  }

  @Override
  public MarkChatAsReadUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order; if
    // one throws, the later ones are never asked and no use case is built.
    return newInstance(notificationHelperProvider.get(), chatsRepositoryProvider.get(), unreadEventsRepositoryProvider.get(), badgerHelperProvider.get());
  }

  public static MarkChatAsReadUseCase_Factory create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider,
      Provider<BadgerHelper> badgerHelperProvider) {
    // The four parameters have distinct types, so passing them in the wrong order fails to compile
    // rather than miswiring the use case.
    return new MarkChatAsReadUseCase_Factory(notificationHelperProvider, chatsRepositoryProvider, unreadEventsRepositoryProvider, badgerHelperProvider);
  }

  public static MarkChatAsReadUseCase newInstance(NotificationHelper notificationHelper,
      ChatsRepository chatsRepository, UnreadEventsRepository unreadEventsRepository,
      BadgerHelper badgerHelper) {
    return new MarkChatAsReadUseCase(notificationHelper, chatsRepository, unreadEventsRepository, badgerHelper);
  }
}
