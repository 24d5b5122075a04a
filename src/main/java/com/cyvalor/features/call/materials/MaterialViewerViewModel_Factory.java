/*
 * Creates MaterialViewerViewModel instances for Dagger from six providers, one for each
 * constructor dependency. The constructor, or the equivalent static create, only stores the
 * providers. Each get() asks every provider for a value and passes the results to newInstance,
 * which calls the view model constructor. Nothing is cached here, so every get() returns a new
 * view model; whether two view models share a dependency depends only on what the providers
 * return.
 */
package com.cyvalor.features.call.materials;

import com.cyvalor.core.domain.provider.ServiceUrlProvider;
import com.cyvalor.core.domain.usecase.calls.materials.StartDocumentSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.StopDocumentSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.SubscribeFileSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase;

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
    "rawtypes"
})
public final class MaterialViewerViewModel_Factory implements Factory<MaterialViewerViewModel> {
  // One provider per constructor parameter; keeping providers rather than values means each get()
  // fetches dependencies when a view model is made, not when the factory is made.
  private final Provider<StartDocumentSharingUseCase> startDocumentSharingUseCaseProvider;

  private final Provider<StopDocumentSharingUseCase> stopDocumentSharingUseCaseProvider;

  private final Provider<SubscribeFileSharingUseCase> subscribeFileSharingUseCaseProvider;

  private final Provider<ServiceUrlProvider> serviceUrlProvider;

  private final Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider;

  private final Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider;

  public MaterialViewerViewModel_Factory(
      Provider<StartDocumentSharingUseCase> startDocumentSharingUseCaseProvider,
      Provider<StopDocumentSharingUseCase> stopDocumentSharingUseCaseProvider,
      Provider<SubscribeFileSharingUseCase> subscribeFileSharingUseCaseProvider,
      Provider<ServiceUrlProvider> serviceUrlProvider,
      Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider,
      Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider) {
    this.startDocumentSharingUseCaseProvider = startDocumentSharingUseCaseProvider;
    this.stopDocumentSharingUseCaseProvider = stopDocumentSharingUseCaseProvider;
    this.subscribeFileSharingUseCaseProvider = subscribeFileSharingUseCaseProvider;
    this.serviceUrlProvider = serviceUrlProvider;
    this.subscribeCallUserChangesUseCaseProvider = subscribeCallUserChangesUseCaseProvider;
    this.subscribeCallUsersChangesUseCaseProvider = subscribeCallUsersChangesUseCaseProvider;
  }

  @Override
  public MaterialViewerViewModel get() {
    // Calls the providers left to right in constructor-parameter order; if one throws,
    // construction stops before the later providers are asked and no view model is returned.
    return newInstance(startDocumentSharingUseCaseProvider.get(), stopDocumentSharingUseCaseProvider.get(), subscribeFileSharingUseCaseProvider.get(), serviceUrlProvider.get(), subscribeCallUserChangesUseCaseProvider.get(), subscribeCallUsersChangesUseCaseProvider.get());
  }

  // Equivalent to calling the constructor, offered as a static entry point that takes the same six
  // providers in the same order.
  public static MaterialViewerViewModel_Factory create(
      Provider<StartDocumentSharingUseCase> startDocumentSharingUseCaseProvider,
      Provider<StopDocumentSharingUseCase> stopDocumentSharingUseCaseProvider,
      Provider<SubscribeFileSharingUseCase> subscribeFileSharingUseCaseProvider,
      Provider<ServiceUrlProvider> serviceUrlProvider,
      Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider,
      Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider) {
    return new MaterialViewerViewModel_Factory(startDocumentSharingUseCaseProvider, stopDocumentSharingUseCaseProvider, subscribeFileSharingUseCaseProvider, serviceUrlProvider, subscribeCallUserChangesUseCaseProvider, subscribeCallUsersChangesUseCaseProvider);
  }

  // Builds the view model straight from ready dependencies, with no provider involved; get() also
  // goes through here, so both paths construct the view model with the same argument order.
  public static MaterialViewerViewModel newInstance(
      StartDocumentSharingUseCase startDocumentSharingUseCase,
      StopDocumentSharingUseCase stopDocumentSharingUseCase,
      SubscribeFileSharingUseCase subscribeFileSharingUseCase,
      ServiceUrlProvider serviceUrlProvider,
      SubscribeCallUserChangesUseCase subscribeCallUserChangesUseCase,
      SubscribeCallUsersChangesUseCase subscribeCallUsersChangesUseCase) {
    return new MaterialViewerViewModel(startDocumentSharingUseCase, stopDocumentSharingUseCase, subscribeFileSharingUseCase, serviceUrlProvider, subscribeCallUserChangesUseCase, subscribeCallUsersChangesUseCase);
  }
}
