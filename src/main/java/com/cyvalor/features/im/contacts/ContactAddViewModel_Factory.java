/*
 * Builds ContactAddViewModel instances for Dagger from two use-case providers. Each call to get()
 * takes one search-users use case and one contact-add use case from the providers. It passes them
 * to newInstance, which calls the constructor with them in that order. create is the static entry
 * point that wires in the providers.
 */
package com.cyvalor.features.im.contacts;

import com.cyvalor.core.domain.usecase.contacts.ContactAddUseCase;
import com.cyvalor.core.domain.usecase.contacts.SearchUsersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactAddViewModel_Factory implements Factory<ContactAddViewModel> {
  /**
   * Each get() call reads this provider once, so a new use case is created only if the binding
   * makes one per request.
   */
  private final Provider<SearchUsersUseCase> searchUsersUseCaseProvider;

  private final Provider<ContactAddUseCase> contactAddUseCaseProvider;

  public ContactAddViewModel_Factory(Provider<SearchUsersUseCase> searchUsersUseCaseProvider,
      Provider<ContactAddUseCase> contactAddUseCaseProvider) {
    this.searchUsersUseCaseProvider = searchUsersUseCaseProvider;
    this.contactAddUseCaseProvider = contactAddUseCaseProvider;
  }

  @Override
  public ContactAddViewModel get() {
    // Every call builds a new view model and nothing is cached here, so any reuse comes from the
    // ViewModelProvider around this factory.
    return newInstance(searchUsersUseCaseProvider.get(), contactAddUseCaseProvider.get());
  }

  public static ContactAddViewModel_Factory create(
      Provider<SearchUsersUseCase> searchUsersUseCaseProvider,
      Provider<ContactAddUseCase> contactAddUseCaseProvider) {
    return new ContactAddViewModel_Factory(searchUsersUseCaseProvider, contactAddUseCaseProvider);
  }

  /**
   * This is static so a view model can be built from use cases that are already resolved, with no
   * providers involved.
   */
  public static ContactAddViewModel newInstance(SearchUsersUseCase searchUsersUseCase,
      ContactAddUseCase contactAddUseCase) {
    return new ContactAddViewModel(searchUsersUseCase, contactAddUseCase);
  }
}
