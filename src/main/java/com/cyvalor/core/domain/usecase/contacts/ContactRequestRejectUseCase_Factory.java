/*
 * Creates ContactRequestRejectUseCase objects for Dagger from a ContactsRepository supplied
 * through a Provider. create wraps the provider, and get yields one use case per call.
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
public final class ContactRequestRejectUseCase_Factory implements Factory<ContactRequestRejectUseCase> {
  private final Provider<ContactsRepository> repositoryProvider;

  public ContactRequestRejectUseCase_Factory(Provider<ContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider for a repository each time and then defers to newInstance, so a change to
   * how the use case is built only needs newInstance edited.
   */
  @Override
  public ContactRequestRejectUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContactRequestRejectUseCase_Factory create(
      Provider<ContactsRepository> repositoryProvider) {
    return new ContactRequestRejectUseCase_Factory(repositoryProvider);
  }

  public static ContactRequestRejectUseCase newInstance(ContactsRepository repository) {
    return new ContactRequestRejectUseCase(repository);
  }
}
