/*
 * Supplies StopIncomingCallUseCase objects to Dagger: a Provider of CallController is stored at
 * construction and resolved on every get(), with the controller passed to the use case constructor
 * through newInstance.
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
public final class StopIncomingCallUseCase_Factory implements Factory<StopIncomingCallUseCase> {
  private final Provider<CallController> callControllerProvider;

  public StopIncomingCallUseCase_Factory(Provider<CallController> callControllerProvider) {
    this.callControllerProvider = callControllerProvider;
  }

  @Override
  public StopIncomingCallUseCase get() {
    return newInstance(callControllerProvider.get());
  }

  public static StopIncomingCallUseCase_Factory create(
      Provider<CallController> callControllerProvider) {
    // Same effect as the constructor; it resolves nothing, so a Provider that cannot yet produce a
    // controller is fine until get() runs.
    return new StopIncomingCallUseCase_Factory(callControllerProvider);
  }

  public static StopIncomingCallUseCase newInstance(CallController callController) {
    return new StopIncomingCallUseCase(callController);
  }
}
