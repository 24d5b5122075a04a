/*
 * Builds SearchUsersUseCase instances for Dagger around a ContactsRepository, which is read from a
 * Provider each time an instance is requested.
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
public final class SearchUsersUseCase_Factory implements Factory<SearchUsersUseCase> {
  private final Provider<ContactsRepository> repositoryProvider;

  public SearchUsersUseCase_Factory(Provider<ContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the provider and then delegates to newInstance; two calls yield two separate use
   * cases.
   */
  @Override
  public SearchUsersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor that the graph uses.
   */
  public static SearchUsersUseCase_Factory create(
      Provider<ContactsRepository> repositoryProvider) {
    return new SearchUsersUseCase_Factory(repositoryProvider);
  }

  public static SearchUsersUseCase newInstance(ContactsRepository repository) {
    return new SearchUsersUseCase(repository);
  }
}
