/*
 * Hands out GetGroupsUseCase instances built around a GroupsRepository taken from the Provider
 * stored at construction; get() fetches the repository and delegates to newInstance, which runs
 * the constructor.
 */
package com.cyvalor.core.domain.usecase.groups;

import com.cyvalor.core.domain.repository.GroupsRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GetGroupsUseCase_Factory implements Factory<GetGroupsUseCase> {
  private final Provider<GroupsRepository> repositoryProvider;

  public GetGroupsUseCase_Factory(Provider<GroupsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGroupsUseCase get() {
    // Each call constructs a new use case, so callers wanting one shared instance must keep the
    // result themselves.
    return newInstance(repositoryProvider.get());
  }

  public static GetGroupsUseCase_Factory create(Provider<GroupsRepository> repositoryProvider) {
    return new GetGroupsUseCase_Factory(repositoryProvider);
  }

  public static GetGroupsUseCase newInstance(GroupsRepository repository) {
    return new GetGroupsUseCase(repository);
  }
}
