/*
 * Creates GetBannedUsersUseCase objects; unlike its neighbours that depend on CallRepository, this
 * factory holds a ConfRepository provider, resolves it inside get() and hands the result to
 * newInstance.
 */
package com.cyvalor.core.domain.usecase.calls.users;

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
public final class GetBannedUsersUseCase_Factory implements Factory<GetBannedUsersUseCase> {
  // Stored once by the constructor and read only in get().
  private final Provider<ConfRepository> repoProvider;

  public GetBannedUsersUseCase_Factory(Provider<ConfRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetBannedUsersUseCase get() {
    // Each invocation pulls a repository from repoProvider and builds a new use case around it.
    return newInstance(repoProvider.get());
  }

  public static GetBannedUsersUseCase_Factory create(Provider<ConfRepository> repoProvider) {
    return new GetBannedUsersUseCase_Factory(repoProvider);
  }

  public static GetBannedUsersUseCase newInstance(ConfRepository repo) {
    return new GetBannedUsersUseCase(repo);
  }
}
