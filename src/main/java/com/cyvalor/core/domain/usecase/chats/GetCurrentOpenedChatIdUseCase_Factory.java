/*
 * Produces GetCurrentOpenedChatIdUseCase objects: create or the constructor captures a
 * ChatsRepository Provider, and get() pulls a repository from it on each call before passing
 * construction to newInstance.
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
public final class GetCurrentOpenedChatIdUseCase_Factory implements Factory<GetCurrentOpenedChatIdUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  public GetCurrentOpenedChatIdUseCase_Factory(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  @Override
  public GetCurrentOpenedChatIdUseCase get() {
    return newInstance(chatsRepositoryProvider.get());
  }

  public static GetCurrentOpenedChatIdUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    return new GetCurrentOpenedChatIdUseCase_Factory(chatsRepositoryProvider);
  }

  /**
   * Static so callers that already hold a ChatsRepository can skip the provider; the argument goes
   * unchanged to the use case constructor, and get() routes through here too.
   */
  public static GetCurrentOpenedChatIdUseCase newInstance(ChatsRepository chatsRepository) {
    return new GetCurrentOpenedChatIdUseCase(chatsRepository);
  }
}
