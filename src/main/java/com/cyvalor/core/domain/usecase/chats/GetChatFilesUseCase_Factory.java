/*
 * Supplies GetChatFilesUseCase instances through Dagger's Factory interface. The static create
 * wraps a ChatsRepository Provider, and get() resolves that provider and hands the repository to
 * newInstance, which is the one place the use case constructor is called.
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
public final class GetChatFilesUseCase_Factory implements Factory<GetChatFilesUseCase> {
  private final Provider<ChatsRepository> repoProvider;

  public GetChatFilesUseCase_Factory(Provider<ChatsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetChatFilesUseCase get() {
    // Nothing is cached here, so each call yields a new use case; whether the repository is shared
    // depends on the provider.
    return newInstance(repoProvider.get());
  }

  public static GetChatFilesUseCase_Factory create(Provider<ChatsRepository> repoProvider) {
    return new GetChatFilesUseCase_Factory(repoProvider);
  }

  public static GetChatFilesUseCase newInstance(ChatsRepository repo) {
    return new GetChatFilesUseCase(repo);
  }
}
