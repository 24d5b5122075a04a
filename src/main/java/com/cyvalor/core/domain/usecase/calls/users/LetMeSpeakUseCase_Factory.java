/*
 * Provides LetMeSpeakUseCase instances by resolving a stored CallRepository provider inside get()
 * and handing the repository to newInstance, which constructs the use case.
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
public final class LetMeSpeakUseCase_Factory implements Factory<LetMeSpeakUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public LetMeSpeakUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public LetMeSpeakUseCase get() {
    // Because newInstance uses new, two calls to get() give two distinct use case objects, even if
    // the provider returns the same repository.
    return newInstance(callRepositoryProvider.get());
  }

  // Static factory mirroring the public constructor.
  public static LetMeSpeakUseCase_Factory create(Provider<CallRepository> callRepositoryProvider) {
    return new LetMeSpeakUseCase_Factory(callRepositoryProvider);
  }

  public static LetMeSpeakUseCase newInstance(CallRepository callRepository) {
    return new LetMeSpeakUseCase(callRepository);
  }
}
