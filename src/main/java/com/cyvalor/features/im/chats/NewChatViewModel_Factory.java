/*
 * Builds NewChatViewModel instances for Dagger and passes each one the contacts use case.
 */
package com.cyvalor.features.im.chats;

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
public final class NewChatViewModel_Factory implements Factory<NewChatViewModel> {
  private final Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider;

  public NewChatViewModel_Factory(Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider) {
    this.getMyContactsUseCaseProvider = getMyContactsUseCaseProvider;
  }

  @Override
  public NewChatViewModel get() {
    return newInstance(getMyContactsUseCaseProvider.get());
  }

  public static NewChatViewModel_Factory create(
      Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider) {
    return new NewChatViewModel_Factory(getMyContactsUseCaseProvider);
  }

  // A static construction path for callers that already hold a use case and have no provider.
  public static NewChatViewModel newInstance(GetMyContactsUseCase getMyContactsUseCase) {
    return new NewChatViewModel(getMyContactsUseCase);
  }
}
