/*
 * Supplies SetUserVideoEnabledUseCase instances: a CallRepository provider is stored by the
 * constructor or create(), and get() resolves it and hands the repository to newInstance to build
 * the use case.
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
public final class SetUserVideoEnabledUseCase_Factory implements Factory<SetUserVideoEnabledUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  // Keeps the provider unresolved until get() is called.
  public SetUserVideoEnabledUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetUserVideoEnabledUseCase get() {
    // Every call constructs a distinct use case; any reuse of one instance has to happen in
    // whoever holds this factory.
    return newInstance(callRepositoryProvider.get());
  }

  public static SetUserVideoEnabledUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetUserVideoEnabledUseCase_Factory(callRepositoryProvider);
  }

  public static SetUserVideoEnabledUseCase newInstance(CallRepository callRepository) {
    return new SetUserVideoEnabledUseCase(callRepository);
  }
}
