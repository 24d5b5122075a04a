/*
 * Supplies SetActiveCameraUseCase objects. The CallRepository provider passed to the constructor
 * or create is kept, and each get() resolves it and calls newInstance to build a distinct use
 * case.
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
public final class SetActiveCameraUseCase_Factory implements Factory<SetActiveCameraUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetActiveCameraUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetActiveCameraUseCase get() {
    // The provider is read here on each request, not once at construction, so the factory can
    // exist before the repository is available.
    return newInstance(callRepositoryProvider.get());
  }

  public static SetActiveCameraUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetActiveCameraUseCase_Factory(callRepositoryProvider);
  }

  public static SetActiveCameraUseCase newInstance(CallRepository callRepository) {
    return new SetActiveCameraUseCase(callRepository);
  }
}
