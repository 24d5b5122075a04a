/*
 * Builds FreeAllRenderersUseCase objects from a CallRepository provider stored as repoProvider.
 * Each get() resolves that provider and hands the repository to newInstance for a newly
 * constructed use case.
 */
package com.cyvalor.core.domain.usecase.calls;

import com.cyvalor.core.domain.repository.CallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreeAllRenderersUseCase_Factory implements Factory<FreeAllRenderersUseCase> {
  private final Provider<CallRepository> repoProvider;

  public FreeAllRenderersUseCase_Factory(Provider<CallRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FreeAllRenderersUseCase get() {
    // The provider is resolved here rather than at construction, so the repository is requested
    // only when a use case is.
    return newInstance(repoProvider.get());
  }

  public static FreeAllRenderersUseCase_Factory create(Provider<CallRepository> repoProvider) {
    return new FreeAllRenderersUseCase_Factory(repoProvider);
  }

  public static FreeAllRenderersUseCase newInstance(CallRepository repo) {
    return new FreeAllRenderersUseCase(repo);
  }
}
