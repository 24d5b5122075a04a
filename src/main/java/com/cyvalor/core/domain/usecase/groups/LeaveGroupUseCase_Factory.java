/*
 * Builds LeaveGroupUseCase objects from two dependencies, a GroupsRepository and an
 * UnreadEventsRepository, each drawn from its own Provider stored at construction. On every get()
 * both Providers are queried and a new use case is constructed, with the two repositories passed
 * in the fixed order the constructor expects.
 */
package com.cyvalor.core.domain.usecase.groups;

import com.cyvalor.core.domain.repository.GroupsRepository;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;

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
public final class LeaveGroupUseCase_Factory implements Factory<LeaveGroupUseCase> {
  private final Provider<GroupsRepository> groupsRepositoryProvider;

  private final Provider<UnreadEventsRepository> unreadEventsRepositoryProvider;

  public LeaveGroupUseCase_Factory(Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.unreadEventsRepositoryProvider = unreadEventsRepositoryProvider;
  }

  @Override
  public LeaveGroupUseCase get() {
    // Java evaluates arguments left to right, so the groups repository is requested before the
    // unread-events one.
    return newInstance(groupsRepositoryProvider.get(), unreadEventsRepositoryProvider.get());
  }

  public static LeaveGroupUseCase_Factory create(
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider) {
    return new LeaveGroupUseCase_Factory(groupsRepositoryProvider, unreadEventsRepositoryProvider);
  }

  // Parameter order must match the use case constructor: groups repository first, unread-events
  // repository second.
  public static LeaveGroupUseCase newInstance(GroupsRepository groupsRepository,
      UnreadEventsRepository unreadEventsRepository) {
    return new LeaveGroupUseCase(groupsRepository, unreadEventsRepository);
  }
}
