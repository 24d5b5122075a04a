/*
 * Builds UpdateRecentChatsUseCase for injection from two providers, one for RecentChatsRepository
 * and one for ChatEventsRepository. Both are stored at construction, and get resolves them and
 * passes the results to newInstance, which calls the two-argument constructor.
 */
package com.cyvalor.core.domain.usecase.recent_chats;

import com.cyvalor.core.domain.repository.ChatEventsRepository;
import com.cyvalor.core.domain.repository.RecentChatsRepository;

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
    "rawtypes"
})
public final class UpdateRecentChatsUseCase_Factory implements Factory<UpdateRecentChatsUseCase> {
  private final Provider<RecentChatsRepository> recentChatsRepositoryProvider;

  private final Provider<ChatEventsRepository> chatEventsRepositoryProvider;

  public UpdateRecentChatsUseCase_Factory(
      Provider<RecentChatsRepository> recentChatsRepositoryProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider) {
    this.recentChatsRepositoryProvider = recentChatsRepositoryProvider;
    this.chatEventsRepositoryProvider = chatEventsRepositoryProvider;
  }

  @Override
  public UpdateRecentChatsUseCase get() {
    // Java evaluates arguments left to right, so the recent chats repository is resolved before
    // the chat events repository. If the first provider throws, the second is never called.
    return newInstance(recentChatsRepositoryProvider.get(), chatEventsRepositoryProvider.get());
  }

  public static UpdateRecentChatsUseCase_Factory create(
      Provider<RecentChatsRepository> recentChatsRepositoryProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider) {
    return new UpdateRecentChatsUseCase_Factory(recentChatsRepositoryProvider, chatEventsRepositoryProvider);
  }

  // The parameter order matches the constructor call: recent chats first, then chat events.
  public static UpdateRecentChatsUseCase newInstance(
      RecentChatsRepository recentChatsRepository, ChatEventsRepository chatEventsRepository) {
    return new UpdateRecentChatsUseCase(recentChatsRepository, chatEventsRepository);
  }
}
