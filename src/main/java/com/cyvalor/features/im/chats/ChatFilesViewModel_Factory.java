/*
 * Builds ChatFilesViewModel from a single Provider of GetChatFilesUseCase. get resolves the
 * provider on every call and passes the result to newInstance, which calls the view model
 * constructor.
 */
package com.cyvalor.features.im.chats;

import com.cyvalor.core.domain.usecase.chats.GetChatFilesUseCase;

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
public final class ChatFilesViewModel_Factory implements Factory<ChatFilesViewModel> {
  private final Provider<GetChatFilesUseCase> getChatFilesUseCaseProvider;

  public ChatFilesViewModel_Factory(Provider<GetChatFilesUseCase> getChatFilesUseCaseProvider) {
    // The provider is kept unresolved so that each get call fetches the use case at that moment.
    this.getChatFilesUseCaseProvider = getChatFilesUseCaseProvider;
  }

  @Override
  public ChatFilesViewModel get() {
    return newInstance(getChatFilesUseCaseProvider.get());
  }

  public static ChatFilesViewModel_Factory create(
      Provider<GetChatFilesUseCase> getChatFilesUseCaseProvider) {
    return new ChatFilesViewModel_Factory(getChatFilesUseCaseProvider);
  }

  // Lets callers that already hold the use case build the view model without going through a
  // Provider.
  public static ChatFilesViewModel newInstance(GetChatFilesUseCase getChatFilesUseCase) {
    return new ChatFilesViewModel(getChatFilesUseCase);
  }
}
