/*
 * Exposes RecentCallsRepositoryImpl as the RecentCallsRepository interface. get() takes the
 * implementation from repositoryProvider, passes it to
 * RecentCallsModule.provideRecentCallsRepository, and returns the module's value after a null
 * check. The static provide method does the same for callers that already hold the module and the
 * implementation.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.recent_calls.RecentCallsRepositoryImpl;
import com.cyvalor.core.domain.repository.RecentCallsRepository;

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
public final class RecentCallsModule_ProvideRecentCallsRepositoryFactory implements Factory<RecentCallsRepository> {
  private final RecentCallsModule module;

  private final Provider<RecentCallsRepositoryImpl> repositoryProvider;

  public RecentCallsModule_ProvideRecentCallsRepositoryFactory(RecentCallsModule module,
      Provider<RecentCallsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentCallsRepository get() {
    // The implementation is fetched on every call, so any sharing of one repository instance comes
    // from repositoryProvider.
    return provideRecentCallsRepository(module, repositoryProvider.get());
  }

  public static RecentCallsModule_ProvideRecentCallsRepositoryFactory create(
      RecentCallsModule module, Provider<RecentCallsRepositoryImpl> repositoryProvider) {
    return new RecentCallsModule_ProvideRecentCallsRepositoryFactory(module, repositoryProvider);
  }

  public static RecentCallsRepository provideRecentCallsRepository(RecentCallsModule instance,
      RecentCallsRepositoryImpl repository) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentCallsRepository(repository));
  }
}
