/*
 * Supplies AcceptP2PCallUseCase objects to Dagger: the factory keeps a Provider of CallController
 * and, on each get(), resolves one controller and hands it to the use case constructor through
 * newInstance.
 */
package com.cyvalor.core.domain.usecase.calls.call;

import com.cyvalor.core.data.repository.calls.CallController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptP2PCallUseCase_Factory implements Factory<AcceptP2PCallUseCase> {
  private final Provider<CallController> callControllerProvider;

  public AcceptP2PCallUseCase_Factory(Provider<CallController> callControllerProvider) {
    this.callControllerProvider = callControllerProvider;
  }

  @Override
  public AcceptP2PCallUseCase get() {
    // Every call builds a new use case; whether the controller is shared across calls is up to the
    // Provider, not this class.
    return newInstance(callControllerProvider.get());
  }

  public static AcceptP2PCallUseCase_Factory create(
      Provider<CallController> callControllerProvider) {
    return new AcceptP2PCallUseCase_Factory(callControllerProvider);
  }

  public static AcceptP2PCallUseCase newInstance(CallController callController) {
    return new AcceptP2PCallUseCase(callController);
  }
}
