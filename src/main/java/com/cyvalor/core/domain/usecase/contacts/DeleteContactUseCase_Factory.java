/*
 * Hands DeleteContactUseCase instances to Dagger, building each one from the ContactsRepository
 * returned by a stored Provider.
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
public final class DeleteContactUseCase_Factory implements Factory<DeleteContactUseCase> {
  private final Provider<ContactsRepository> repositoryProvider;

  public DeleteContactUseCase_Factory(Provider<ContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached: each call fetches the repository afresh and constructs a new use case.
   */
  @Override
  public DeleteContactUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider itself is not resolved here.
   */
  public static DeleteContactUseCase_Factory create(
      Provider<ContactsRepository> repositoryProvider) {
    return new DeleteContactUseCase_Factory(repositoryProvider);
  }

  public static DeleteContactUseCase newInstance(ContactsRepository repository) {
    return new DeleteContactUseCase(repository);
  }
}
