/*
 * Supplies SetGroupFavUseCase objects to the injection graph by resolving a GroupsRepository from
 * the stored Provider and passing it to the use case constructor, once per get() call.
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
public final class SetGroupFavUseCase_Factory implements Factory<SetGroupFavUseCase> {
  // Set once in the constructor and never replaced, so every use case built by this factory draws
  // from the same Provider.
  private final Provider<GroupsRepository> repositoryProvider;

  public SetGroupFavUseCase_Factory(Provider<GroupsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetGroupFavUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetGroupFavUseCase_Factory create(
      Provider<GroupsRepository> repositoryProvider) {
    return new SetGroupFavUseCase_Factory(repositoryProvider);
  }

  public static SetGroupFavUseCase newInstance(GroupsRepository repository) {
    return new SetGroupFavUseCase(repository);
  }
}
