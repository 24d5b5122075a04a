/*
 * Builds a ContactInfoViewModel for Dagger from three providers: one for StarContactUseCase, one
 * for GetContactByLoginUseCase and one for SubscribeContactStatusUseCase. The constructor only
 * stores the providers, and nothing is resolved until get(), which calls each provider once and
 * passes the results to newInstance. create is the static entry point that wraps the constructor.
 * newInstance builds the view model from dependencies that are already built, with no providers
 * involved.
 */
package com.cyvalor.features.im.contacts.info;

import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase;
import com.cyvalor.core.domain.usecase.contacts.StarContactUseCase;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactInfoViewModel_Factory implements Factory<ContactInfoViewModel> {
  private final Provider<StarContactUseCase> starContactUseCaseProvider;

  // Despite its name, this field supplies GetContactByLoginUseCase, which becomes the second
  // constructor argument.
  private final Provider<GetContactByLoginUseCase> getContactInfoProvider;

  private final Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider;

  public ContactInfoViewModel_Factory(
      Provider<StarContactUseCase> starContactUseCaseProvider,
      Provider<GetContactByLoginUseCase> getContactInfoProvider,
      Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider) {
    this.starContactUseCaseProvider = starContactUseCaseProvider;
    this.getContactInfoProvider = getContactInfoProvider;
    this.subscribeContactStatusUseCaseProvider = subscribeContactStatusUseCaseProvider;
  }

  @Override
  public ContactInfoViewModel get() {
    // Each call resolves all three providers again, in argument order, so whether two view models
    // share a use case depends on how those providers are bound.
    return newInstance(starContactUseCaseProvider.get(), getContactInfoProvider.get(), subscribeContactStatusUseCaseProvider.get());
  }

  public static ContactInfoViewModel_Factory create(
      Provider<StarContactUseCase> starContactUseCaseProvider,
      Provider<GetContactByLoginUseCase> getContactInfoProvider,
      Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider) {
    return new ContactInfoViewModel_Factory(starContactUseCaseProvider, getContactInfoProvider, subscribeContactStatusUseCaseProvider);
  }

  // The argument order must match ContactInfoViewModel's constructor: star, lookup by login, then
  // status subscription.
  public static ContactInfoViewModel newInstance(
      StarContactUseCase starContactUseCase, GetContactByLoginUseCase getContactInfo,
      SubscribeContactStatusUseCase subscribeContactStatusUseCase) {
    return new ContactInfoViewModel(starContactUseCase, getContactInfo, subscribeContactStatusUseCase);
  }
}
