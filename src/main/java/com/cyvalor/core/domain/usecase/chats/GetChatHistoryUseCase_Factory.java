/*
 * Builds GetChatHistoryUseCase objects on demand: the factory keeps a Provider of ChatsRepository,
 * and each get() asks it for a repository and passes the result through newInstance.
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
public final class GetChatHistoryUseCase_Factory implements Factory<GetChatHistoryUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  /**
   * The provider is stored as given with no null check, so a null value only surfaces later, as a
   * NullPointerException from get().
   */
  public GetChatHistoryUseCase_Factory(Provider<ChatsRepository> chatsRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  @Override
  public GetChatHistoryUseCase get() {
    return newInstance(chatsRepositoryProvider.get());
  }

  public static GetChatHistoryUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    return new GetChatHistoryUseCase_Factory(chatsRepositoryProvider);
  }

  public static GetChatHistoryUseCase newInstance(ChatsRepository chatsRepository) {
    return new GetChatHistoryUseCase(chatsRepository);
  }
}
