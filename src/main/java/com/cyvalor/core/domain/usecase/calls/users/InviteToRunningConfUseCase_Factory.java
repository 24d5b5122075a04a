/*
 * Produces InviteToRunningConfUseCase instances: the constructor or create() stores a
 * CallRepository provider, and get() later resolves that provider and forwards the repository to
 * newInstance, which calls the use case constructor.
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
public final class InviteToRunningConfUseCase_Factory implements Factory<InviteToRunningConfUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public InviteToRunningConfUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public InviteToRunningConfUseCase get() {
    // Resolution happens here rather than in the constructor, so a repository is requested only
    // when a use case is actually needed.
    return newInstance(callRepositoryProvider.get());
  }

  public static InviteToRunningConfUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new InviteToRunningConfUseCase_Factory(callRepositoryProvider);
  }

  public static InviteToRunningConfUseCase newInstance(CallRepository callRepository) {
    return new InviteToRunningConfUseCase(callRepository);
  }
}
