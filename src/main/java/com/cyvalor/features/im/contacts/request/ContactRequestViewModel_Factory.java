/*
 * Constructs ContactRequestViewModel for Dagger from three use cases: subscribing to contact
 * requests, applying one and rejecting one. The factory stores providers rather than instances,
 * and get() resolves all three each time it runs, then hands them to newInstance(), which calls
 * the constructor in a fixed argument order. create() and the public constructor both just wrap
 * the providers.
 */
package com.cyvalor.features.im.contacts.request;

import com.cyvalor.core.domain.usecase.contacts.ContactRequestApplyUseCase;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestRejectUseCase;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactRequestsUseCase;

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
public final class ContactRequestViewModel_Factory implements Factory<ContactRequestViewModel> {
  // Providers are held instead of resolved values, so each get() receives whatever the graph
  // supplies at that moment, whether a shared or a fresh instance.
  private final Provider<SubscribeContactRequestsUseCase> subscribeContactRequestsUseCaseProvider;

  private final Provider<ContactRequestApplyUseCase> contactRequestApplyUseCaseProvider;

  private final Provider<ContactRequestRejectUseCase> contactRequestRejectUseCaseProvider;

  public ContactRequestViewModel_Factory(
      Provider<SubscribeContactRequestsUseCase> subscribeContactRequestsUseCaseProvider,
      Provider<ContactRequestApplyUseCase> contactRequestApplyUseCaseProvider,
      Provider<ContactRequestRejectUseCase> contactRequestRejectUseCaseProvider) {
    this.subscribeContactRequestsUseCaseProvider = subscribeContactRequestsUseCaseProvider;
    this.contactRequestApplyUseCaseProvider = contactRequestApplyUseCaseProvider;
    this.contactRequestRejectUseCaseProvider = contactRequestRejectUseCaseProvider;
  }

  @Override
  public ContactRequestViewModel get() {
    // Argument order must match the ViewModel constructor: subscribe, then apply, then reject,
    // mirroring newInstance.
    return newInstance(subscribeContactRequestsUseCaseProvider.get(), contactRequestApplyUseCaseProvider.get(), contactRequestRejectUseCaseProvider.get());
  }

  public static ContactRequestViewModel_Factory create(
      Provider<SubscribeContactRequestsUseCase> subscribeContactRequestsUseCaseProvider,
      Provider<ContactRequestApplyUseCase> contactRequestApplyUseCaseProvider,
      Provider<ContactRequestRejectUseCase> contactRequestRejectUseCaseProvider) {
    return new ContactRequestViewModel_Factory(subscribeContactRequestsUseCaseProvider, contactRequestApplyUseCaseProvider, contactRequestRejectUseCaseProvider);
  }

  // Static entry point that bypasses the providers, for callers that already hold the three use
  // cases.
  public static ContactRequestViewModel newInstance(
      SubscribeContactRequestsUseCase subscribeContactRequestsUseCase,
      ContactRequestApplyUseCase contactRequestApplyUseCase,
      ContactRequestRejectUseCase contactRequestRejectUseCase) {
    return new ContactRequestViewModel(subscribeContactRequestsUseCase, contactRequestApplyUseCase, contactRequestRejectUseCase);
  }
}
