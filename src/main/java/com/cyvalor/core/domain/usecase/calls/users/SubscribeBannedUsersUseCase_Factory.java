/*
 * Builds SubscribeBannedUsersUseCase objects from two dependencies, a ConfRepository and a
 * CallRepository; the factory stores a provider for each, and get() resolves both and passes them
 * to newInstance, whose argument order matches the use case constructor.
 */
package com.cyvalor.core.domain.usecase.calls.users;

import com.cyvalor.core.domain.repository.CallRepository;
import com.cyvalor.core.domain.repository.ConfRepository;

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
public final class SubscribeBannedUsersUseCase_Factory implements Factory<SubscribeBannedUsersUseCase> {
  private final Provider<ConfRepository> confRepositoryProvider;

  private final Provider<CallRepository> callRepositoryProvider;

  // Parameter order here, in create() and in newInstance is conf first, call second; swapping them
  // would not compile because the types differ.
  public SubscribeBannedUsersUseCase_Factory(Provider<ConfRepository> confRepositoryProvider,
      Provider<CallRepository> callRepositoryProvider) {
    this.confRepositoryProvider = confRepositoryProvider;
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeBannedUsersUseCase get() {
    // Java evaluates arguments left to right, so the ConfRepository provider is resolved before
    // the CallRepository provider on every call.
    return newInstance(confRepositoryProvider.get(), callRepositoryProvider.get());
  }

  public static SubscribeBannedUsersUseCase_Factory create(
      Provider<ConfRepository> confRepositoryProvider,
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeBannedUsersUseCase_Factory(confRepositoryProvider, callRepositoryProvider);
  }

  public static SubscribeBannedUsersUseCase newInstance(ConfRepository confRepository,
      CallRepository callRepository) {
    return new SubscribeBannedUsersUseCase(confRepository, callRepository);
  }
}
