/*
 * Creates SetUserChatEnabledUseCase instances by resolving a stored CallRepository provider in
 * get() and forwarding the result to newInstance, which invokes the use case constructor.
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
public final class SetUserChatEnabledUseCase_Factory implements Factory<SetUserChatEnabledUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetUserChatEnabledUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetUserChatEnabledUseCase get() {
    // Provider first, then construction; the use case never sees the provider itself, only the
    // repository it returned.
    return newInstance(callRepositoryProvider.get());
  }

  // Same effect as the public constructor.
  public static SetUserChatEnabledUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetUserChatEnabledUseCase_Factory(callRepositoryProvider);
  }

  public static SetUserChatEnabledUseCase newInstance(CallRepository callRepository) {
    return new SetUserChatEnabledUseCase(callRepository);
  }
}
