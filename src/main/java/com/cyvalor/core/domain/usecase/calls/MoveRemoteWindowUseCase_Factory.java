/*
 * Produces MoveRemoteWindowUseCase instances around a CallRepository. get() queries the stored
 * provider each time and forwards the repository to newInstance, which returns a new use case.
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
public final class MoveRemoteWindowUseCase_Factory implements Factory<MoveRemoteWindowUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public MoveRemoteWindowUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public MoveRemoteWindowUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a factory holding the given provider. The
   * provider is not resolved until get() runs.
   */
  public static MoveRemoteWindowUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new MoveRemoteWindowUseCase_Factory(callRepositoryProvider);
  }

  public static MoveRemoteWindowUseCase newInstance(CallRepository callRepository) {
    return new MoveRemoteWindowUseCase(callRepository);
  }
}
