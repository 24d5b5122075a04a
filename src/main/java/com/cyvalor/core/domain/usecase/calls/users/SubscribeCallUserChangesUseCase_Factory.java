/*
 * Produces SubscribeCallUserChangesUseCase instances by holding a CallRepository provider and, on
 * each get(), resolving it and constructing the use case through newInstance.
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
public final class SubscribeCallUserChangesUseCase_Factory implements Factory<SubscribeCallUserChangesUseCase> {
  // The single dependency; the use case built here is a different type from
  // SubscribeCallUsersChangesUseCase, whose factory has the same shape.
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeCallUserChangesUseCase_Factory(
      Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeCallUserChangesUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeCallUserChangesUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeCallUserChangesUseCase_Factory(callRepositoryProvider);
  }

  // Same construction used by get(), exposed for callers that already hold a repository.
  public static SubscribeCallUserChangesUseCase newInstance(CallRepository callRepository) {
    return new SubscribeCallUserChangesUseCase(callRepository);
  }
}
