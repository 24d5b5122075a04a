/*
 * Supplies StopDocumentSharingUseCase objects to a Dagger graph by taking a CallRepository from an
 * injected Provider and passing it to the use case constructor. The instance method get and the
 * static newInstance build the object the same way, because get simply delegates to newInstance.
 */
package com.cyvalor.core.domain.usecase.calls.materials;

import com.cyvalor.core.domain.repository.CallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StopDocumentSharingUseCase_Factory implements Factory<StopDocumentSharingUseCase> {
  // Stored once and queried again on every get call, so each use case receives whatever repository
  // the provider yields at that moment.
  private final Provider<CallRepository> callRepositoryProvider;

  public StopDocumentSharingUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public StopDocumentSharingUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static StopDocumentSharingUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new StopDocumentSharingUseCase_Factory(callRepositoryProvider);
  }

  public static StopDocumentSharingUseCase newInstance(CallRepository callRepository) {
    return new StopDocumentSharingUseCase(callRepository);
  }
}
