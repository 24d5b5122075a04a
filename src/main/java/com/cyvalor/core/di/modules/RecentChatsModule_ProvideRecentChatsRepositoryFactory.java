/*
 * Exposes RecentChatsRepositoryImpl as the RecentChatsRepository interface. get() takes the
 * implementation from repositoryProvider, passes it to
 * RecentChatsModule.provideRecentChatsRepository, and returns the module's value after a null
 * check. The static provide method does the same for callers that already hold the module and the
 * implementation.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.recents_chats.RecentChatsRepositoryImpl;
import com.cyvalor.core.domain.repository.RecentChatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only; get() itself stores nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecentChatsModule_ProvideRecentChatsRepositoryFactory implements Factory<RecentChatsRepository> {
  private final RecentChatsModule module;

  private final Provider<RecentChatsRepositoryImpl> repositoryProvider;

  public RecentChatsModule_ProvideRecentChatsRepositoryFactory(RecentChatsModule module,
      Provider<RecentChatsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentChatsRepository get() {
    // The implementation is fetched on every call, so any sharing of one repository instance comes
    // from repositoryProvider.
    return provideRecentChatsRepository(module, repositoryProvider.get());
  }

  public static RecentChatsModule_ProvideRecentChatsRepositoryFactory create(
      RecentChatsModule module, Provider<RecentChatsRepositoryImpl> repositoryProvider) {
    return new RecentChatsModule_ProvideRecentChatsRepositoryFactory(module, repositoryProvider);
  }

  public static RecentChatsRepository provideRecentChatsRepository(RecentChatsModule instance,
      RecentChatsRepositoryImpl repository) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentChatsRepository(repository));
  }
}
