/*
 * Supplies GetGroupHistoryUseCase instances via Dagger's Factory interface, with get() resolving
 * the stored ChatsRepository Provider every time and then calling newInstance to build the use
 * case.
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
public final class GetGroupHistoryUseCase_Factory implements Factory<GetGroupHistoryUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  public GetGroupHistoryUseCase_Factory(Provider<ChatsRepository> chatsRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  @Override
  public GetGroupHistoryUseCase get() {
    return newInstance(chatsRepositoryProvider.get());
  }

  public static GetGroupHistoryUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider) {
    // Equivalent to the public constructor: it stores the provider and resolves nothing, so no
    // repository is requested until get() runs.
    return new GetGroupHistoryUseCase_Factory(chatsRepositoryProvider);
  }

  public static GetGroupHistoryUseCase newInstance(ChatsRepository chatsRepository) {
    return new GetGroupHistoryUseCase(chatsRepository);
  }
}
