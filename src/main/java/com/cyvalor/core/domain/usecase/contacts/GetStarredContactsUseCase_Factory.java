/*
 * Creates GetStarredContactsUseCase objects for Dagger from two dependencies, a ContactsRepository
 * and an UnreadEventsRepository, each taken from its own Provider. The graph builds the factory
 * through create, passing both providers in that order. get then resolves both providers and hands
 * the results to newInstance.
 */
package com.cyvalor.core.domain.usecase.contacts;

import com.cyvalor.core.domain.repository.ContactsRepository;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStarredContactsUseCase_Factory implements Factory<GetStarredContactsUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<UnreadEventsRepository> unreadEventsRepositoryProvider;

  public GetStarredContactsUseCase_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.unreadEventsRepositoryProvider = unreadEventsRepositoryProvider;
  }

  /**
   * Both providers are resolved on every call, contacts first and unread events second, and each
   * call returns a new use case.
   */
  @Override
  public GetStarredContactsUseCase get() {
    return newInstance(contactsRepositoryProvider.get(), unreadEventsRepositoryProvider.get());
  }

  public static GetStarredContactsUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider) {
    return new GetStarredContactsUseCase_Factory(contactsRepositoryProvider, unreadEventsRepositoryProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order they arrive.
   */
  public static GetStarredContactsUseCase newInstance(ContactsRepository contactsRepository,
      UnreadEventsRepository unreadEventsRepository) {
    return new GetStarredContactsUseCase(contactsRepository, unreadEventsRepository);
  }
}
