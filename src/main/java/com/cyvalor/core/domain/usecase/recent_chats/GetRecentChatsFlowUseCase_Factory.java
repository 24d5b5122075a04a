/*
 * Produces GetRecentChatsFlowUseCase objects for injection by wrapping a RecentChatsRepository
 * provider. create builds the factory, and get resolves the provider and delegates to newInstance,
 * the one place the constructor is called.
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
public final class GetRecentChatsFlowUseCase_Factory implements Factory<GetRecentChatsFlowUseCase> {
  private final Provider<RecentChatsRepository> recentChatsRepositoryProvider;

  public GetRecentChatsFlowUseCase_Factory(
      Provider<RecentChatsRepository> recentChatsRepositoryProvider) {
    this.recentChatsRepositoryProvider = recentChatsRepositoryProvider;
  }

  @Override
  public GetRecentChatsFlowUseCase get() {
    return newInstance(recentChatsRepositoryProvider.get());
  }

  public static GetRecentChatsFlowUseCase_Factory create(
      Provider<RecentChatsRepository> recentChatsRepositoryProvider) {
    return new GetRecentChatsFlowUseCase_Factory(recentChatsRepositoryProvider);
  }

  // This method is static and takes no provider, so code that already holds a repository can build
  // the use case without a factory. get routes through here too, which keeps construction in one
  // spot.
  public static GetRecentChatsFlowUseCase newInstance(
      RecentChatsRepository recentChatsRepository) {
    return new GetRecentChatsFlowUseCase(recentChatsRepository);
  }
}
