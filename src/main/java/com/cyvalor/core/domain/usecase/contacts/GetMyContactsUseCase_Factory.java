/*
 * Builds GetMyContactsUseCase objects for Dagger from a ContactsRepository obtained through
 * contactsRepositoryProvider. create wires up the factory, and get produces the instances.
 */
package com.cyvalor.core.domain.usecase.contacts;

import com.cyvalor.core.domain.repository.ContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMyContactsUseCase_Factory implements Factory<GetMyContactsUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public GetMyContactsUseCase_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  /**
   * Resolves the provider on each call and returns a fresh use case rather than a shared one.
   */
  @Override
  public GetMyContactsUseCase get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static GetMyContactsUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new GetMyContactsUseCase_Factory(contactsRepositoryProvider);
  }

  /**
   * Lets a caller build the use case directly when it already holds the repository.
   */
  public static GetMyContactsUseCase newInstance(ContactsRepository contactsRepository) {
    return new GetMyContactsUseCase(contactsRepository);
  }
}
