/*
 * Supplies BanUserUseCase instances by holding a CallRepository provider and resolving it only
 * when get() is called, then constructing the use case via newInstance.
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
public final class BanUserUseCase_Factory implements Factory<BanUserUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public BanUserUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public BanUserUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  // Only wraps the given provider; no repository is requested until get() runs.
  public static BanUserUseCase_Factory create(Provider<CallRepository> callRepositoryProvider) {
    return new BanUserUseCase_Factory(callRepositoryProvider);
  }

  // Lets callers build the use case directly from an existing repository, without going through
  // the provider.
  public static BanUserUseCase newInstance(CallRepository callRepository) {
    return new BanUserUseCase(callRepository);
  }
}
