/*
 * Builds SetCurrentOpenedChatIdUseCase objects for Dagger: get() resolves the stored
 * ChatsRepository Provider and newInstance wraps the repository in a new use case, so each request
 * yields its own instance.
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
public final class SetCurrentOpenedChatIdUseCase_Factory implements Factory<SetCurrentOpenedChatIdUseCase> {
  /**
   * Assigned once in the constructor and final, so the factory resolves through the same provider
   * for its whole lifetime.
   */
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  public SetCurrentOpenedChatIdUseCase_Factory(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  @Override
  public SetCurrentOpenedChatIdUseCase get() {
    return newInstance(chatsRepositoryProvider.get());
  }

  public static SetCurrentOpenedChatIdUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    return new SetCurrentOpenedChatIdUseCase_Factory(chatsRepositoryProvider);
  }

  public static SetCurrentOpenedChatIdUseCase newInstance(ChatsRepository chatsRepository) {
    return new SetCurrentOpenedChatIdUseCase(chatsRepository);
  }
}
