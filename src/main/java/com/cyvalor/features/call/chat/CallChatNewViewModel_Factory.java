/*
 * Builds CallChatNewViewModel instances from seven providers: resources, the old and new
 * chat-message subscriptions, message sending, file upload, shared-file download and chat-history
 * fetch. The constructor and create only store the providers. get asks each provider for a value
 * on every call, in that same order, and passes the values to newInstance, which calls the
 * view-model constructor by position. get always supplies both the old and the new subscription
 * use case.
 */
package com.cyvalor.features.call.chat;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.UploadFileUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.FetchChatHistoryUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SendMessageNewUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesNewUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesOldUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase;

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
public final class CallChatNewViewModel_Factory implements Factory<CallChatNewViewModel> {
  // Supplies the ResourcesProvider that the view model receives as its resources argument.
  private final Provider<ResourcesProvider> resourcesProvider;

  // The old and new subscription use cases are distinct types, so each keeps its own field and
  // parameter slot.
  private final Provider<SubscribeChatMessagesOldUseCase> subscribeChatMessagesOldUseCaseProvider;

  private final Provider<SubscribeChatMessagesNewUseCase> subscribeChatMessagesNewUseCaseProvider;

  // Supplies the SendMessageNewUseCase that newInstance receives as sendChatMessageUseCase.
  private final Provider<SendMessageNewUseCase> sendChatMessageUseCaseProvider;

  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  private final Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider;

  private final Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider;

  public CallChatNewViewModel_Factory(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SubscribeChatMessagesOldUseCase> subscribeChatMessagesOldUseCaseProvider,
      Provider<SubscribeChatMessagesNewUseCase> subscribeChatMessagesNewUseCaseProvider,
      Provider<SendMessageNewUseCase> sendChatMessageUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider,
      Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.subscribeChatMessagesOldUseCaseProvider = subscribeChatMessagesOldUseCaseProvider;
    this.subscribeChatMessagesNewUseCaseProvider = subscribeChatMessagesNewUseCaseProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.downloadSharedFileUseCaseProvider = downloadSharedFileUseCaseProvider;
    this.fetchChatHistoryUseCaseProvider = fetchChatHistoryUseCaseProvider;
  }

  @Override
  public CallChatNewViewModel get() {
    // Seven provider calls go into each view model. If any provider throws, the constructor never
    // runs, and the providers later in this list are not asked.
    return newInstance(resourcesProvider.get(), subscribeChatMessagesOldUseCaseProvider.get(), subscribeChatMessagesNewUseCaseProvider.get(), sendChatMessageUseCaseProvider.get(), uploadFileUseCaseProvider.get(), downloadSharedFileUseCaseProvider.get(), fetchChatHistoryUseCaseProvider.get());
  }

  public static CallChatNewViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SubscribeChatMessagesOldUseCase> subscribeChatMessagesOldUseCaseProvider,
      Provider<SubscribeChatMessagesNewUseCase> subscribeChatMessagesNewUseCaseProvider,
      Provider<SendMessageNewUseCase> sendChatMessageUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider,
      Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider) {
    // Gives the same factory as the public constructor, with the providers in the same order.
    return new CallChatNewViewModel_Factory(resourcesProvider, subscribeChatMessagesOldUseCaseProvider, subscribeChatMessagesNewUseCaseProvider, sendChatMessageUseCaseProvider, uploadFileUseCaseProvider, downloadSharedFileUseCaseProvider, fetchChatHistoryUseCaseProvider);
  }

  public static CallChatNewViewModel newInstance(
      ResourcesProvider resources, SubscribeChatMessagesOldUseCase subscribeChatMessagesOldUseCase,
      SubscribeChatMessagesNewUseCase subscribeChatMessagesNewUseCase,
      SendMessageNewUseCase sendChatMessageUseCase, UploadFileUseCase uploadFileUseCase,
      DownloadSharedFileUseCase downloadSharedFileUseCase,
      FetchChatHistoryUseCase fetchChatHistoryUseCase) {
    // Builds the view model straight from the given values with no provider involved, so it serves
    // callers that already hold every dependency.
    return new CallChatNewViewModel(resources, subscribeChatMessagesOldUseCase, subscribeChatMessagesNewUseCase, sendChatMessageUseCase, uploadFileUseCase, downloadSharedFileUseCase, fetchChatHistoryUseCase);
  }
}
