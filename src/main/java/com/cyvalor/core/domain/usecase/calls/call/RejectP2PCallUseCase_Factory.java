/*
 * Supplies RejectP2PCallUseCase objects to Dagger by resolving a CallController from the stored
 * Provider on each get() and passing it to the use case constructor via newInstance.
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
public final class RejectP2PCallUseCase_Factory implements Factory<RejectP2PCallUseCase> {
  private final Provider<CallController> callControllerProvider;

  /**
   * Only stores the Provider; no controller is obtained until get() is called, so building the
   * factory never asks the Provider for anything.
   */
  public RejectP2PCallUseCase_Factory(Provider<CallController> callControllerProvider) {
    this.callControllerProvider = callControllerProvider;
  }

  @Override
  public RejectP2PCallUseCase get() {
    return newInstance(callControllerProvider.get());
  }

  public static RejectP2PCallUseCase_Factory create(
      Provider<CallController> callControllerProvider) {
    return new RejectP2PCallUseCase_Factory(callControllerProvider);
  }

  public static RejectP2PCallUseCase newInstance(CallController callController) {
    return new RejectP2PCallUseCase(callController);
  }
}
