/*
 * Creates CreateGroupUseCase objects on demand, each wired to a GroupsRepository obtained from the
 * Provider given at construction; get() and the static newInstance share the same construction
 * path.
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
public final class CreateGroupUseCase_Factory implements Factory<CreateGroupUseCase> {
  private final Provider<GroupsRepository> groupsRepositoryProvider;

  // The Provider is stored without any check, so a null one is only noticed when get()
  // dereferences it.
  public CreateGroupUseCase_Factory(Provider<GroupsRepository> groupsRepositoryProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public CreateGroupUseCase get() {
    return newInstance(groupsRepositoryProvider.get());
  }

  public static CreateGroupUseCase_Factory create(
      Provider<GroupsRepository> groupsRepositoryProvider) {
    return new CreateGroupUseCase_Factory(groupsRepositoryProvider);
  }

  // Lets callers build the use case from a repository they already hold, bypassing the Provider.
  public static CreateGroupUseCase newInstance(GroupsRepository groupsRepository) {
    return new CreateGroupUseCase(groupsRepository);
  }
}
