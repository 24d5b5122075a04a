/*
 * Supplies SetMyStatusUseCase instances through Dagger's Factory interface, resolving a
 * ChatsRepository from the stored Provider on each get() and passing construction to the static
 * newInstance.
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
public final class SetMyStatusUseCase_Factory implements Factory<SetMyStatusUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  public SetMyStatusUseCase_Factory(Provider<ChatsRepository> chatsRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  @Override
  public SetMyStatusUseCase get() {
    return newInstance(chatsRepositoryProvider.get());
  }

  public static SetMyStatusUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    return new SetMyStatusUseCase_Factory(chatsRepositoryProvider);
  }

  /**
   * Usable on its own when a repository is already at hand, with no provider involved; get()
   * reaches the constructor only through this method.
   */
  public static SetMyStatusUseCase newInstance(ChatsRepository chatsRepository) {
    return new SetMyStatusUseCase(chatsRepository);
  }
}
