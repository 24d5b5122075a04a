/*
 * Builds LauncherViewModel instances for injection from a CoroutineScope supplied as appScope and
 * a cache-clearing use case. get resolves both providers and hands the values to newInstance,
 * which calls the constructor, so each get yields a new view model. create only wraps the
 * providers, and nothing is resolved until get runs.
 */
package com.cyvalor.features.launch;

import com.cyvalor.core.domain.usecase.auth.ClearAllCachesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ClearAllCachesUseCase> clearAllCachesUseCaseProvider;

  public LauncherViewModel_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<ClearAllCachesUseCase> clearAllCachesUseCaseProvider) {
    this.appScopeProvider = appScopeProvider;
    this.clearAllCachesUseCaseProvider = clearAllCachesUseCaseProvider;
  }

  @Override
  public LauncherViewModel get() {
    // Arguments go in constructor order: the scope first, then the use case.
    return newInstance(appScopeProvider.get(), clearAllCachesUseCaseProvider.get());
  }

  public static LauncherViewModel_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<ClearAllCachesUseCase> clearAllCachesUseCaseProvider) {
    return new LauncherViewModel_Factory(appScopeProvider, clearAllCachesUseCaseProvider);
  }

  public static LauncherViewModel newInstance(CoroutineScope appScope,
      ClearAllCachesUseCase clearAllCachesUseCase) {
    return new LauncherViewModel(appScope, clearAllCachesUseCase);
  }
}
