/*
 * Creates SubscribeSelfUserChangesUseCase instances for injection. A CallRepository Provider is
 * stored at construction, then resolved inside get, and the resulting repository is passed through
 * newInstance to the use case constructor.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscribeSelfUserChangesUseCase_Factory implements Factory<SubscribeSelfUserChangesUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeSelfUserChangesUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeSelfUserChangesUseCase get() {
    // The provider is queried on every invocation, and each call constructs a distinct use case.
    // Whether the repository behind them is shared depends entirely on the provider's own binding.
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeSelfUserChangesUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeSelfUserChangesUseCase_Factory(callRepositoryProvider);
  }

  public static SubscribeSelfUserChangesUseCase newInstance(CallRepository callRepository) {
    return new SubscribeSelfUserChangesUseCase(callRepository);
  }
}
