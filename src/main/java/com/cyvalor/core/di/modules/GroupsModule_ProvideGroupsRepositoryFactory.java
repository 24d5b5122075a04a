/*
 * Exposes a GroupsRepositoryImpl as the GroupsRepository interface. get() pulls the implementation
 * from repositoryProvider, hands it to GroupsModule.provideGroupsRepository, and returns the
 * module's result after a null check. The static provideGroupsRepository does the same for a
 * caller that already holds both the module and the implementation, with no provider involved.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.groups.GroupsRepositoryImpl;
import com.cyvalor.core.domain.repository.GroupsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only metadata. get() goes through the provider and the module each time
 * it is called, so any reuse comes from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GroupsModule_ProvideGroupsRepositoryFactory implements Factory<GroupsRepository> {
  private final GroupsModule module;

  private final Provider<GroupsRepositoryImpl> repositoryProvider;

  public GroupsModule_ProvideGroupsRepositoryFactory(GroupsModule module,
      Provider<GroupsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupsRepository get() {
    return provideGroupsRepository(module, repositoryProvider.get());
  }

  public static GroupsModule_ProvideGroupsRepositoryFactory create(GroupsModule module,
      Provider<GroupsRepositoryImpl> repositoryProvider) {
    return new GroupsModule_ProvideGroupsRepositoryFactory(module, repositoryProvider);
  }

  public static GroupsRepository provideGroupsRepository(GroupsModule instance,
      GroupsRepositoryImpl repository) {
    // Throws NullPointerException if the module returns null, so a GroupsRepository obtained
    // through this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupsRepository(repository));
  }
}
