/*
 * Produces GetGroupByIdUseCase instances from a Provider of GroupsRepository: the Provider is
 * captured once, and every get() call resolves a repository and constructs a fresh use case around
 * it.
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
public final class GetGroupByIdUseCase_Factory implements Factory<GetGroupByIdUseCase> {
  private final Provider<GroupsRepository> repositoryProvider;

  public GetGroupByIdUseCase_Factory(Provider<GroupsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGroupByIdUseCase get() {
    // Two calls return two distinct use case objects, even if the Provider hands back the same
    // repository both times.
    return newInstance(repositoryProvider.get());
  }

  public static GetGroupByIdUseCase_Factory create(
      Provider<GroupsRepository> repositoryProvider) {
    // Does exactly what the constructor does and adds no caching or scoping.
    return new GetGroupByIdUseCase_Factory(repositoryProvider);
  }

  public static GetGroupByIdUseCase newInstance(GroupsRepository repository) {
    return new GetGroupByIdUseCase(repository);
  }
}
