/*
 * Creates RequestVideoUseCase objects from a CallRepository provider kept in a final field. Each
 * get() resolves it, and newInstance constructs a fresh use case with the result.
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
public final class RequestVideoUseCase_Factory implements Factory<RequestVideoUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public RequestVideoUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public RequestVideoUseCase get() {
    // Because the provider is queried on each call, the new use case receives whatever repository
    // the binding supplies at that moment.
    return newInstance(callRepositoryProvider.get());
  }

  public static RequestVideoUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new RequestVideoUseCase_Factory(callRepositoryProvider);
  }

  public static RequestVideoUseCase newInstance(CallRepository callRepository) {
    return new RequestVideoUseCase(callRepository);
  }
}
