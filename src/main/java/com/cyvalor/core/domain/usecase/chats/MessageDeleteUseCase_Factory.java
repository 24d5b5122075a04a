/*
 * Creates MessageDeleteUseCase instances for Dagger, keeping a ChatsRepository Provider that get()
 * resolves on every call before newInstance invokes the use case constructor.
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
public final class MessageDeleteUseCase_Factory implements Factory<MessageDeleteUseCase> {
  private final Provider<ChatsRepository> repoProvider;

  public MessageDeleteUseCase_Factory(Provider<ChatsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MessageDeleteUseCase get() {
    // No instance is retained, so repeated calls return distinct use cases even when the provider
    // hands back the same repository.
    return newInstance(repoProvider.get());
  }

  public static MessageDeleteUseCase_Factory create(Provider<ChatsRepository> repoProvider) {
    return new MessageDeleteUseCase_Factory(repoProvider);
  }

  public static MessageDeleteUseCase newInstance(ChatsRepository repo) {
    return new MessageDeleteUseCase(repo);
  }
}
