/*
 * Builds BanUserTemporaryUseCase objects for injection: the factory keeps a provider of
 * CallRepository and, on each get(), asks it for a repository and passes that to the use case
 * constructor through newInstance.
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
public final class BanUserTemporaryUseCase_Factory implements Factory<BanUserTemporaryUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public BanUserTemporaryUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public BanUserTemporaryUseCase get() {
    // The repository is fetched from the provider at each call, not at construction, so every
    // get() yields a fresh use case.
    return newInstance(callRepositoryProvider.get());
  }

  public static BanUserTemporaryUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new BanUserTemporaryUseCase_Factory(callRepositoryProvider);
  }

  public static BanUserTemporaryUseCase newInstance(CallRepository callRepository) {
    return new BanUserTemporaryUseCase(callRepository);
  }
}
