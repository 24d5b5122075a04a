/*
 * Produces RemoveMembersUseCase instances on demand, each holding a GroupsRepository fetched from
 * the Provider passed in at construction; get() resolves the repository and routes through
 * newInstance.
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
public final class RemoveMembersUseCase_Factory implements Factory<RemoveMembersUseCase> {
  private final Provider<GroupsRepository> repositoryProvider;

  public RemoveMembersUseCase_Factory(Provider<GroupsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveMembersUseCase get() {
    // A new use case is built per call; the Provider decides whether the repository underneath is
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveMembersUseCase_Factory create(
      Provider<GroupsRepository> repositoryProvider) {
    return new RemoveMembersUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly from a repository, without a factory or Provider.
  public static RemoveMembersUseCase newInstance(GroupsRepository repository) {
    return new RemoveMembersUseCase(repository);
  }
}
