/*
 * Supplies StartIncomingCallUseCase objects to Dagger: get() obtains a CallController from the
 * stored Provider and passes it to newInstance, which calls the use case constructor.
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
public final class StartIncomingCallUseCase_Factory implements Factory<StartIncomingCallUseCase> {
  private final Provider<CallController> callControllerProvider;

  public StartIncomingCallUseCase_Factory(Provider<CallController> callControllerProvider) {
    this.callControllerProvider = callControllerProvider;
  }

  @Override
  public StartIncomingCallUseCase get() {
    // Builds a new use case on each call; the factory caches neither the controller nor the
    // result, so any reuse comes from the Provider.
    return newInstance(callControllerProvider.get());
  }

  public static StartIncomingCallUseCase_Factory create(
      Provider<CallController> callControllerProvider) {
    return new StartIncomingCallUseCase_Factory(callControllerProvider);
  }

  public static StartIncomingCallUseCase newInstance(CallController callController) {
    return new StartIncomingCallUseCase(callController);
  }
}
