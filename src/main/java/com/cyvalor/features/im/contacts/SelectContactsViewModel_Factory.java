/*
 * Creates SelectContactsViewModel instances, giving each the GetMyContactsUseCase taken from a
 * provider. The provider is stored at construction and queried on every get, so each view model
 * receives whatever instance the provider returns at that moment, shared or new.
 */
package com.cyvalor.features.im.contacts;

import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase;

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
public final class SelectContactsViewModel_Factory implements Factory<SelectContactsViewModel> {
  private final Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider;

  public SelectContactsViewModel_Factory(
      Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider) {
    this.getMyContactsUseCaseProvider = getMyContactsUseCaseProvider;
  }

  @Override
  public SelectContactsViewModel get() {
    // get defers to newInstance, which takes a use case directly and builds the view model without
    // needing a provider.
    return newInstance(getMyContactsUseCaseProvider.get());
  }

  public static SelectContactsViewModel_Factory create(
      Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider) {
    return new SelectContactsViewModel_Factory(getMyContactsUseCaseProvider);
  }

  public static SelectContactsViewModel newInstance(GetMyContactsUseCase getMyContactsUseCase) {
    return new SelectContactsViewModel(getMyContactsUseCase);
  }
}
