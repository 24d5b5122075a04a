/*
 * Provides ContactRequestApplyUseCase instances to Dagger, each created from the
 * ContactsRepository that the stored Provider returns when get runs.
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
public final class ContactRequestApplyUseCase_Factory implements Factory<ContactRequestApplyUseCase> {
  /**
   * Held unresolved; the lookup waits until get.
   */
  private final Provider<ContactsRepository> repositoryProvider;

  public ContactRequestApplyUseCase_Factory(Provider<ContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactRequestApplyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static helper equivalent to the public constructor, used to wire the factory into the graph.
   */
  public static ContactRequestApplyUseCase_Factory create(
      Provider<ContactsRepository> repositoryProvider) {
    return new ContactRequestApplyUseCase_Factory(repositoryProvider);
  }

  /**
   * Creates the use case from a repository the caller already has.
   */
  public static ContactRequestApplyUseCase newInstance(ContactsRepository repository) {
    return new ContactRequestApplyUseCase(repository);
  }
}
