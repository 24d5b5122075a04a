/*
 * Supplies StartP2PCallUseCase objects to Dagger by resolving a P2PCallRepository from the stored
 * Provider on each get() and wrapping it in a new use case.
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
public final class StartP2PCallUseCase_Factory implements Factory<StartP2PCallUseCase> {
  private final Provider<P2PCallRepository> repoProvider;

  public StartP2PCallUseCase_Factory(Provider<P2PCallRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StartP2PCallUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static StartP2PCallUseCase_Factory create(Provider<P2PCallRepository> repoProvider) {
    return new StartP2PCallUseCase_Factory(repoProvider);
  }

  /**
   * Static path that takes a repository directly and builds the use case without going through a
   * Provider.
   */
  public static StartP2PCallUseCase newInstance(P2PCallRepository repo) {
    return new StartP2PCallUseCase(repo);
  }
}
