/*
 * Builds GetInviteEventsUseCase objects for injection: a Provider of GroupsRepository is kept from
 * construction, and get() resolves it and passes the result to newInstance, which calls the use
 * case constructor.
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
public final class GetInviteEventsUseCase_Factory implements Factory<GetInviteEventsUseCase> {
  private final Provider<GroupsRepository> groupsRepositoryProvider;

  public GetInviteEventsUseCase_Factory(Provider<GroupsRepository> groupsRepositoryProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public GetInviteEventsUseCase get() {
    // The repository is resolved here, not when the factory is built, so creating the factory does
    // not by itself ask the Provider for anything.
    return newInstance(groupsRepositoryProvider.get());
  }

  public static GetInviteEventsUseCase_Factory create(
      Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GetInviteEventsUseCase_Factory(groupsRepositoryProvider);
  }

  public static GetInviteEventsUseCase newInstance(GroupsRepository groupsRepository) {
    return new GetInviteEventsUseCase(groupsRepository);
  }
}
