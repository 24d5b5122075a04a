/*
 * Builds ContactListViewModel instances for Dagger from a use case that loads the user's own
 * contacts and one that deletes a contact. get() resolves both providers every time and passes
 * their values to newInstance, which calls the constructor in that order. Swapping the two
 * providers would not compile, because their types differ.
 */
package com.cyvalor.features.im.contacts;

import com.cyvalor.core.domain.usecase.contacts.DeleteContactUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  /**
   * get() reads this provider on every call, and nothing is cached in the factory.
   */
  private final Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider;

  private final Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

  public ContactListViewModel_Factory(Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider) {
    this.getMyContactsUseCaseProvider = getMyContactsUseCaseProvider;
    this.deleteContactUseCaseProvider = deleteContactUseCaseProvider;
  }

  @Override
  public ContactListViewModel get() {
    // Both use cases are resolved freshly for each new view model.
    return newInstance(getMyContactsUseCaseProvider.get(), deleteContactUseCaseProvider.get());
  }

  public static ContactListViewModel_Factory create(
      Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider) {
    return new ContactListViewModel_Factory(getMyContactsUseCaseProvider, deleteContactUseCaseProvider);
  }

  /**
   * This is a static constructor call for callers that already hold both use cases.
   */
  public static ContactListViewModel newInstance(GetMyContactsUseCase getMyContactsUseCase,
      DeleteContactUseCase deleteContactUseCase) {
    return new ContactListViewModel(getMyContactsUseCase, deleteContactUseCase);
  }
}
