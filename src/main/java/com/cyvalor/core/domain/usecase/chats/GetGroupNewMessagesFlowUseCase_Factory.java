/*
 * Builds GetGroupNewMessagesFlowUseCase objects: the factory holds one ChatsRepository Provider,
 * and get() requests a repository from it and feeds it to newInstance, so the use case is
 * constructed in one static method.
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
public final class GetGroupNewMessagesFlowUseCase_Factory implements Factory<GetGroupNewMessagesFlowUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  public GetGroupNewMessagesFlowUseCase_Factory(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  @Override
  public GetGroupNewMessagesFlowUseCase get() {
    // Provider resolution happens here rather than when the factory is created, so a provider that
    // fails only throws once a use case is actually requested.
    return newInstance(chatsRepositoryProvider.get());
  }

  public static GetGroupNewMessagesFlowUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    return new GetGroupNewMessagesFlowUseCase_Factory(chatsRepositoryProvider);
  }

  public static GetGroupNewMessagesFlowUseCase newInstance(ChatsRepository chatsRepository) {
    return new GetGroupNewMessagesFlowUseCase(chatsRepository);
  }
}
