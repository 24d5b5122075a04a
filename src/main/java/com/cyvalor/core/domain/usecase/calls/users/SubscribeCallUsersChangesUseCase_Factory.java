/*
 * Supplies SubscribeCallUsersChangesUseCase objects: a CallRepository provider is captured once,
 * and every get() call resolves it and builds a new use case through newInstance.
 */
package com.cyvalor.core.domain.usecase.calls.users;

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
    "rawtypes"
})
public final class SubscribeCallUsersChangesUseCase_Factory implements Factory<SubscribeCallUsersChangesUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeCallUsersChangesUseCase_Factory(
      Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeCallUsersChangesUseCase get() {
    // The repository is requested from the provider at this point, so nothing is resolved while
    // the factory is merely created.
    return newInstance(callRepositoryProvider.get());
  }

  // Static counterpart to the constructor, with identical behaviour.
  public static SubscribeCallUsersChangesUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeCallUsersChangesUseCase_Factory(callRepositoryProvider);
  }

  public static SubscribeCallUsersChangesUseCase newInstance(CallRepository callRepository) {
    return new SubscribeCallUsersChangesUseCase(callRepository);
  }
}
