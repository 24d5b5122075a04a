/*
 * Supplies MessageSendUseCase objects built from two dependencies, a ChatsRepository and a
 * ChatEventsRepository. Both are held as Providers and resolved together in get(), whose results
 * go to newInstance in constructor order; neither repository is requested when the factory is
 * created.
 */
package com.cyvalor.core.domain.usecase.chats;

import com.cyvalor.core.domain.repository.ChatEventsRepository;
import com.cyvalor.core.domain.repository.ChatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageSendUseCase_Factory implements Factory<MessageSendUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ChatEventsRepository> chatEventsRepositoryProvider;

  public MessageSendUseCase_Factory(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.chatEventsRepositoryProvider = chatEventsRepositoryProvider;
  }

  @Override
  public MessageSendUseCase get() {
    // The chats provider is queried before the events provider because arguments evaluate left to
    // right; if the first throws, the second is never resolved.
    return newInstance(chatsRepositoryProvider.get(), chatEventsRepositoryProvider.get());
  }

  public static MessageSendUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider) {
    return new MessageSendUseCase_Factory(chatsRepositoryProvider, chatEventsRepositoryProvider);
  }

  public static MessageSendUseCase newInstance(ChatsRepository chatsRepository,
      ChatEventsRepository chatEventsRepository) {
    return new MessageSendUseCase(chatsRepository, chatEventsRepository);
  }
}
