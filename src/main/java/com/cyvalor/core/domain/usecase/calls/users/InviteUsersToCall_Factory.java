/*
 * Makes InviteUsersToCall objects from a CallRepository provider; get() resolves the provider and
 * delegates construction to newInstance, so both the injected path and direct calls to newInstance
 * end in the same constructor.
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
public final class InviteUsersToCall_Factory implements Factory<InviteUsersToCall> {
  private final Provider<CallRepository> callRepositoryProvider;

  public InviteUsersToCall_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public InviteUsersToCall get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static InviteUsersToCall_Factory create(Provider<CallRepository> callRepositoryProvider) {
    return new InviteUsersToCall_Factory(callRepositoryProvider);
  }

  // Use this to build the object when a repository is already in hand, without any provider.
  public static InviteUsersToCall newInstance(CallRepository callRepository) {
    return new InviteUsersToCall(callRepository);
  }
}
