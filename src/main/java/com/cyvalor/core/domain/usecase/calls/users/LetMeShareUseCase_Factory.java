/*
 * Builds LetMeShareUseCase objects: a CallRepository provider is captured at construction, and
 * each get() resolves it and passes the repository through newInstance to the use case
 * constructor.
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
public final class LetMeShareUseCase_Factory implements Factory<LetMeShareUseCase> {
  // The only state; final, so the provider cannot be swapped once the factory exists.
  private final Provider<CallRepository> callRepositoryProvider;

  public LetMeShareUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public LetMeShareUseCase get() {
    // A new LetMeShareUseCase is created on every call.
    return newInstance(callRepositoryProvider.get());
  }

  public static LetMeShareUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new LetMeShareUseCase_Factory(callRepositoryProvider);
  }

  public static LetMeShareUseCase newInstance(CallRepository callRepository) {
    return new LetMeShareUseCase(callRepository);
  }
}
