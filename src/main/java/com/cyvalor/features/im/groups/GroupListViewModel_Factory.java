/*
 * Builds GroupListViewModel for Dagger: get() fetches a GetGroupsUseCase from the stored provider
 * and hands it to newInstance(), which calls the constructor, while create() wraps a provider in a
 * new factory.
 */
package com.cyvalor.features.im.groups;

import com.cyvalor.core.domain.usecase.groups.GetGroupsUseCase;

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
    "KotlinInternalInJava"
})
public final class GroupListViewModel_Factory implements Factory<GroupListViewModel> {
  // Kept as a provider so the use case is resolved at each get(), not when the factory is made.
  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  public GroupListViewModel_Factory(Provider<GetGroupsUseCase> getGroupsUseCaseProvider) {
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
  }

  @Override
  public GroupListViewModel get() {
    return newInstance(getGroupsUseCaseProvider.get());
  }

  public static GroupListViewModel_Factory create(
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider) {
    return new GroupListViewModel_Factory(getGroupsUseCaseProvider);
  }

  // Static path that skips the provider; callers supply the use case themselves.
  public static GroupListViewModel newInstance(GetGroupsUseCase getGroupsUseCase) {
    return new GroupListViewModel(getGroupsUseCase);
  }
}
