/*
 * Builds SubscribeFileSharingUseCase instances for Dagger. The factory holds only a Provider of
 * CallRepository. On request it resolves that provider and passes the repository to the static
 * newInstance helper, which calls the use case constructor.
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
public final class SubscribeFileSharingUseCase_Factory implements Factory<SubscribeFileSharingUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeFileSharingUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeFileSharingUseCase get() {
    // Resolves the provider and builds a new use case on every call. Nothing is cached here, so
    // two calls return two distinct objects.
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeFileSharingUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeFileSharingUseCase_Factory(callRepositoryProvider);
  }

  public static SubscribeFileSharingUseCase newInstance(CallRepository callRepository) {
    return new SubscribeFileSharingUseCase(callRepository);
  }
}
