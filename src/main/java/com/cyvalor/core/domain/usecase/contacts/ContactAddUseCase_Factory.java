/*
 * Builds ContactAddUseCase objects for Dagger by resolving a ContactsRepository from its Provider
 * and passing it to the use case constructor.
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
public final class ContactAddUseCase_Factory implements Factory<ContactAddUseCase> {
  private final Provider<ContactsRepository> repositoryProvider;

  public ContactAddUseCase_Factory(Provider<ContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves repositoryProvider on every call and returns a new ContactAddUseCase; this factory
   * reuses no instance.
   */
  @Override
  public ContactAddUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContactAddUseCase_Factory create(Provider<ContactsRepository> repositoryProvider) {
    return new ContactAddUseCase_Factory(repositoryProvider);
  }

  /**
   * Shortcut for callers that already hold a repository.
   */
  public static ContactAddUseCase newInstance(ContactsRepository repository) {
    return new ContactAddUseCase(repository);
  }
}
