/*
 * Supplies JoinToGroupUseCase instances wired to a GroupsRepository; the repository comes from the
 * Provider captured in the constructor, and construction goes through the static newInstance so
 * both entry points build the object the same way.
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
public final class JoinToGroupUseCase_Factory implements Factory<JoinToGroupUseCase> {
  private final Provider<GroupsRepository> groupsRepositoryProvider;

  public JoinToGroupUseCase_Factory(Provider<GroupsRepository> groupsRepositoryProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public JoinToGroupUseCase get() {
    return newInstance(groupsRepositoryProvider.get());
  }

  public static JoinToGroupUseCase_Factory create(
      Provider<GroupsRepository> groupsRepositoryProvider) {
    return new JoinToGroupUseCase_Factory(groupsRepositoryProvider);
  }

  // Takes a ready repository instead of a Provider, letting a caller build the use case without
  // this factory object.
  public static JoinToGroupUseCase newInstance(GroupsRepository groupsRepository) {
    return new JoinToGroupUseCase(groupsRepository);
  }
}
