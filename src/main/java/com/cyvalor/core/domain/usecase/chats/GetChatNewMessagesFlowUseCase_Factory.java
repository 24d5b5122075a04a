/*
 * Creates GetChatNewMessagesFlowUseCase instances for Dagger. It pairs a stored ChatsRepository
 * Provider with get(), which resolves it on each call, and newInstance, which callers already
 * holding a repository can use directly without any provider.
 */
package com.cyvalor.core.domain.usecase.chats;

import com.cyvalor.core.domain.repository.ChatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChatNewMessagesFlowUseCase_Factory implements Factory<GetChatNewMessagesFlowUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  public GetChatNewMessagesFlowUseCase_Factory(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  @Override
  public GetChatNewMessagesFlowUseCase get() {
    // A fresh use case comes back from every call, since neither this method nor newInstance keeps
    // a reference to earlier results.
    return newInstance(chatsRepositoryProvider.get());
  }

  public static GetChatNewMessagesFlowUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    return new GetChatNewMessagesFlowUseCase_Factory(chatsRepositoryProvider);
  }

  public static GetChatNewMessagesFlowUseCase newInstance(ChatsRepository chatsRepository) {
    return new GetChatNewMessagesFlowUseCase(chatsRepository);
  }
}
