/*
 * Builds ScaleRemoteWindowUseCase instances backed by a CallRepository. The stored provider is
 * resolved on every get(), and its result goes to newInstance, which invokes the use case
 * constructor and returns a new object each time.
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
public final class ScaleRemoteWindowUseCase_Factory implements Factory<ScaleRemoteWindowUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public ScaleRemoteWindowUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public ScaleRemoteWindowUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static ScaleRemoteWindowUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new ScaleRemoteWindowUseCase_Factory(callRepositoryProvider);
  }

  /**
   * Direct construction path that takes a repository instead of a provider.
   */
  public static ScaleRemoteWindowUseCase newInstance(CallRepository callRepository) {
    return new ScaleRemoteWindowUseCase(callRepository);
  }
}
