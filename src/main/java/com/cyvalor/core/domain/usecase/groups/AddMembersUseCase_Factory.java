/*
 * Supplies AddMembersUseCase instances to the injection graph by asking a stored Provider for a
 * GroupsRepository and passing it to the use case constructor. Nothing is cached: each get() call
 * builds a new use case.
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
public final class AddMembersUseCase_Factory implements Factory<AddMembersUseCase> {
  private final Provider<GroupsRepository> repositoryProvider;

  public AddMembersUseCase_Factory(Provider<GroupsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMembersUseCase get() {
    // The repository is fetched at call time rather than in the constructor, so the use case
    // receives whatever the Provider returns at this moment.
    return newInstance(repositoryProvider.get());
  }

  public static AddMembersUseCase_Factory create(Provider<GroupsRepository> repositoryProvider) {
    return new AddMembersUseCase_Factory(repositoryProvider);
  }

  public static AddMembersUseCase newInstance(GroupsRepository repository) {
    return new AddMembersUseCase(repository);
  }
}
