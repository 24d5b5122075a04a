/*
 * Supplies CancelP2PCallUseCase objects to Dagger by resolving a P2PCallRepository from the stored
 * Provider on each get() and passing it into the use case constructor.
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
public final class CancelP2PCallUseCase_Factory implements Factory<CancelP2PCallUseCase> {
  private final Provider<P2PCallRepository> repoProvider;

  public CancelP2PCallUseCase_Factory(Provider<P2PCallRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CancelP2PCallUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CancelP2PCallUseCase_Factory create(Provider<P2PCallRepository> repoProvider) {
    return new CancelP2PCallUseCase_Factory(repoProvider);
  }

  /**
   * Static entry that skips the Provider, for callers that already hold a repository; no null
   * check is made here.
   */
  public static CancelP2PCallUseCase newInstance(P2PCallRepository repo) {
    return new CancelP2PCallUseCase(repo);
  }
}
