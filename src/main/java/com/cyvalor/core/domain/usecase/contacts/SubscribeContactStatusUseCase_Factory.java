/*
 * Supplies SubscribeContactStatusUseCase objects to Dagger from a ContactsRepository drawn through
 * contactsRepositoryProvider. create sets up the factory once, and get is called for each instance
 * wanted.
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
public final class SubscribeContactStatusUseCase_Factory implements Factory<SubscribeContactStatusUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public SubscribeContactStatusUseCase_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  /**
   * Resolves the provider on each call and passes the result to newInstance, returning a distinct
   * use case each time.
   */
  @Override
  public SubscribeContactStatusUseCase get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static SubscribeContactStatusUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new SubscribeContactStatusUseCase_Factory(contactsRepositoryProvider);
  }

  /**
   * Plain constructor call for an already resolved repository.
   */
  public static SubscribeContactStatusUseCase newInstance(ContactsRepository contactsRepository) {
    return new SubscribeContactStatusUseCase(contactsRepository);
  }
}
