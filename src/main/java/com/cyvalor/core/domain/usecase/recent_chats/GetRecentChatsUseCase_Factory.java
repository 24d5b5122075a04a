/*
 * Creates GetRecentChatsUseCase for Dagger from a RecentChatsRepository provider. The factory
 * keeps only that provider, and get resolves it on every call before newInstance runs the
 * constructor.
 */
package com.cyvalor.core.domain.usecase.recent_chats;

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
public final class GetRecentChatsUseCase_Factory implements Factory<GetRecentChatsUseCase> {
  // Set once in the constructor and never checked for null. A null here would surface as a
  // NullPointerException only when get is first called.
  private final Provider<RecentChatsRepository> recentChatsRepositoryProvider;

  public GetRecentChatsUseCase_Factory(
      Provider<RecentChatsRepository> recentChatsRepositoryProvider) {
    this.recentChatsRepositoryProvider = recentChatsRepositoryProvider;
  }

  @Override
  public GetRecentChatsUseCase get() {
    return newInstance(recentChatsRepositoryProvider.get());
  }

  public static GetRecentChatsUseCase_Factory create(
      Provider<RecentChatsRepository> recentChatsRepositoryProvider) {
    return new GetRecentChatsUseCase_Factory(recentChatsRepositoryProvider);
  }

  public static GetRecentChatsUseCase newInstance(RecentChatsRepository recentChatsRepository) {
    return new GetRecentChatsUseCase(recentChatsRepository);
  }
}
