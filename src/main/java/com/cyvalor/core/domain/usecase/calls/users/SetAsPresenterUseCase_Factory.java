/*
 * Produces SetAsPresenterUseCase instances for injection by keeping a CallRepository provider and,
 * whenever get() is called, resolving it and constructing a new use case through newInstance.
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
public final class SetAsPresenterUseCase_Factory implements Factory<SetAsPresenterUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetAsPresenterUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetAsPresenterUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  // Wraps the provider in a new factory without resolving it, so no repository is requested until
  // get() runs.
  public static SetAsPresenterUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetAsPresenterUseCase_Factory(callRepositoryProvider);
  }

  public static SetAsPresenterUseCase newInstance(CallRepository callRepository) {
    return new SetAsPresenterUseCase(callRepository);
  }
}
