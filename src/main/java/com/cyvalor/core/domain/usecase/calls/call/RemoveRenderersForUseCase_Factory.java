/*
 * Supplies RemoveRenderersForUseCase objects to Dagger: the factory holds a Provider of
 * CallRepository and, per get() call, resolves one repository and constructs a new use case around
 * it.
 */
package com.cyvalor.core.domain.usecase.calls.call;

import com.cyvalor.core.domain.repository.CallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveRenderersForUseCase_Factory implements Factory<RemoveRenderersForUseCase> {
  private final Provider<CallRepository> repoProvider;

  public RemoveRenderersForUseCase_Factory(Provider<CallRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RemoveRenderersForUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same effect: it wraps the Provider and resolves
   * nothing yet.
   */
  public static RemoveRenderersForUseCase_Factory create(Provider<CallRepository> repoProvider) {
    return new RemoveRenderersForUseCase_Factory(repoProvider);
  }

  public static RemoveRenderersForUseCase newInstance(CallRepository repo) {
    return new RemoveRenderersForUseCase(repo);
  }
}
