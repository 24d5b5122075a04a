/*
 * Builds ContactInviteViewModel instances for Dagger. It has one dependency, the phone-contacts
 * use case, which it pulls from its provider on each get() and passes to newInstance. create wraps
 * a provider in a new factory each time it is called and keeps no shared instance.
 */
package com.cyvalor.features.im.contacts;

import com.cyvalor.core.domain.usecase.contacts.GetPhoneContactsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactInviteViewModel_Factory implements Factory<ContactInviteViewModel> {
  private final Provider<GetPhoneContactsUseCase> getPhoneContactsUseCaseProvider;

  public ContactInviteViewModel_Factory(
      Provider<GetPhoneContactsUseCase> getPhoneContactsUseCaseProvider) {
    this.getPhoneContactsUseCaseProvider = getPhoneContactsUseCaseProvider;
  }

  @Override
  public ContactInviteViewModel get() {
    // A new view model, and one fresh read of the use-case provider, happen on every call.
    return newInstance(getPhoneContactsUseCaseProvider.get());
  }

  public static ContactInviteViewModel_Factory create(
      Provider<GetPhoneContactsUseCase> getPhoneContactsUseCaseProvider) {
    return new ContactInviteViewModel_Factory(getPhoneContactsUseCaseProvider);
  }

  /**
   * This constructs the view model directly from a use case, skipping the provider.
   */
  public static ContactInviteViewModel newInstance(
      GetPhoneContactsUseCase getPhoneContactsUseCase) {
    return new ContactInviteViewModel(getPhoneContactsUseCase);
  }
}
