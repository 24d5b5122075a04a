/*
 * Supplies GetActiveP2PCallUseCase objects to Dagger by taking a P2PCallRepository from the stored
 * Provider each time get() runs and wrapping it in a new use case.
 */
package com.cyvalor.core.domain.usecase.calls.call;

import com.cyvalor.core.domain.repository.P2PCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetActiveP2PCallUseCase_Factory implements Factory<GetActiveP2PCallUseCase> {
  /**
   * Held as a Provider so the repository is looked up lazily, on every get() call, rather than
   * once when the factory is made.
   */
  private final Provider<P2PCallRepository> repoProvider;

  public GetActiveP2PCallUseCase_Factory(Provider<P2PCallRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetActiveP2PCallUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetActiveP2PCallUseCase_Factory create(Provider<P2PCallRepository> repoProvider) {
    return new GetActiveP2PCallUseCase_Factory(repoProvider);
  }

  public static GetActiveP2PCallUseCase newInstance(P2PCallRepository repo) {
    return new GetActiveP2PCallUseCase(repo);
  }
}
