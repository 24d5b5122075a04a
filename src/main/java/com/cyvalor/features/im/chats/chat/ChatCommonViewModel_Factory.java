/*
 * Builds ChatCommonViewModel instances for the dependency-injection graph by holding one
 * javax.inject Provider per constructor dependency, 24 in all. No dependency is resolved when the
 * factory is built. Each call to get() asks every provider for its instance at that moment and
 * passes the results positionally to newInstance, which calls the view-model constructor. The
 * static create method is an alternate way to build the factory itself, and newInstance lets
 * callers that already hold resolved dependencies skip the providers.
 */
package com.cyvalor.features.im.chats.chat;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.usecase.UploadFileUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartGroupCallUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase;
import com.cyvalor.core.domain.usecase.chats.GetChatHistoryUseCase;
import com.cyvalor.core.domain.usecase.chats.GetChatNewMessagesFlowUseCase;
import com.cyvalor.core.domain.usecase.chats.GetCurrentOpenedChatIdUseCase;
import com.cyvalor.core.domain.usecase.chats.GetGroupHistoryUseCase;
import com.cyvalor.core.domain.usecase.chats.GetGroupNewMessagesFlowUseCase;
import com.cyvalor.core.domain.usecase.chats.MarkChatAsReadUseCase;
import com.cyvalor.core.domain.usecase.chats.MessageDeleteUseCase;
import com.cyvalor.core.domain.usecase.chats.MessageSendUseCase;
import com.cyvalor.core.domain.usecase.chats.SendTypingUseCase;
import com.cyvalor.core.domain.usecase.chats.SetCurrentOpenedChatIdUseCase;
import com.cyvalor.core.domain.usecase.chats.SubscribeTypingUsersUseCase;
import com.cyvalor.core.domain.usecase.conference.GetConferenceStatusUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase;
import com.cyvalor.core.domain.usecase.contacts.StarContactUseCase;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase;
import com.cyvalor.core.domain.usecase.groups.GetGroupByIdUseCase;
import com.cyvalor.core.domain.usecase.groups.JoinToGroupUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope and qualifier metadata annotations carry no values here, so no scope or qualifier is
 * recorded for this binding. Whatever the providers return, get() always ends in a new
 * ChatCommonViewModel, because newInstance uses the constructor directly and keeps no cached
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatCommonViewModel_Factory implements Factory<ChatCommonViewModel> {
  // Each field holds a provider, not a value. Whether repeated get() calls return the same
  // dependency object depends on how that provider was bound, not on this factory.
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GetConferenceStatusUseCase> getConferenceStatusUseCaseProvider;

  private final Provider<StartGroupCallUseCase> startGroupCallUseCaseProvider;

  private final Provider<JoinToGroupUseCase> joinToGroupUseCaseProvider;

  private final Provider<GetGroupHistoryUseCase> getGroupHistoryUseCaseProvider;

  private final Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider;

  // The field and parameter use the name subscribePersonalMessagesUseCase, but the type is
  // GetChatNewMessagesFlowUseCase. Match by type when wiring or editing this slot, since the name
  // does not mirror it.
  private final Provider<GetChatNewMessagesFlowUseCase> subscribePersonalMessagesUseCaseProvider;

  // As with the personal slot, the name does not match the type: this provider supplies
  // GetGroupNewMessagesFlowUseCase.
  private final Provider<GetGroupNewMessagesFlowUseCase> subscribeGroupMessagesUseCaseProvider;

  private final Provider<MessageSendUseCase> messageSendUseCaseProvider;

  private final Provider<StarContactUseCase> starContactUseCaseProvider;

  private final Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider;

  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  private final Provider<SendTypingUseCase> sendTypingUseCaseProvider;

  private final Provider<SubscribeTypingUsersUseCase> subscribeTypingUsersUseCaseProvider;

  private final Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetContactByLoginUseCase> getContactByLoginUseCaseProvider;

  private final Provider<MessageDeleteUseCase> messageDeleteUseCaseProvider;

  // The name says "setChatMessagesAsSeen", but the provider supplies MarkChatAsReadUseCase. It
  // fills the twenty-second constructor position.
  private final Provider<MarkChatAsReadUseCase> setChatMessagesAsSeenProvider;

  private final Provider<SetCurrentOpenedChatIdUseCase> setCurrentOpenedChatIdUseCaseProvider;

  private final Provider<GetCurrentOpenedChatIdUseCase> getCurrentOpenedChatIdUseCaseProvider;

  // Only stores the 24 providers, with no null checks and no calls to get(). A missing or failing
  // binding therefore surfaces on the first get(), not when the factory is built.
  public ChatCommonViewModel_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetConferenceStatusUseCase> getConferenceStatusUseCaseProvider,
      Provider<StartGroupCallUseCase> startGroupCallUseCaseProvider,
      Provider<JoinToGroupUseCase> joinToGroupUseCaseProvider,
      Provider<GetGroupHistoryUseCase> getGroupHistoryUseCaseProvider,
      Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider,
      Provider<GetChatNewMessagesFlowUseCase> subscribePersonalMessagesUseCaseProvider,
      Provider<GetGroupNewMessagesFlowUseCase> subscribeGroupMessagesUseCaseProvider,
      Provider<MessageSendUseCase> messageSendUseCaseProvider,
      Provider<StarContactUseCase> starContactUseCaseProvider,
      Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<SendTypingUseCase> sendTypingUseCaseProvider,
      Provider<SubscribeTypingUsersUseCase> subscribeTypingUsersUseCaseProvider,
      Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetContactByLoginUseCase> getContactByLoginUseCaseProvider,
      Provider<MessageDeleteUseCase> messageDeleteUseCaseProvider,
      Provider<MarkChatAsReadUseCase> setChatMessagesAsSeenProvider,
      Provider<SetCurrentOpenedChatIdUseCase> setCurrentOpenedChatIdUseCaseProvider,
      Provider<GetCurrentOpenedChatIdUseCase> getCurrentOpenedChatIdUseCaseProvider) {
    // The assignments are independent, so their order has no effect. What matters is that each
    // field receives the parameter of the same type.
    this.appScopeProvider = appScopeProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.getConferenceStatusUseCaseProvider = getConferenceStatusUseCaseProvider;
    this.startGroupCallUseCaseProvider = startGroupCallUseCaseProvider;
    this.joinToGroupUseCaseProvider = joinToGroupUseCaseProvider;
    this.getGroupHistoryUseCaseProvider = getGroupHistoryUseCaseProvider;
    this.getChatHistoryUseCaseProvider = getChatHistoryUseCaseProvider;
    this.subscribePersonalMessagesUseCaseProvider = subscribePersonalMessagesUseCaseProvider;
    this.subscribeGroupMessagesUseCaseProvider = subscribeGroupMessagesUseCaseProvider;
    this.messageSendUseCaseProvider = messageSendUseCaseProvider;
    this.starContactUseCaseProvider = starContactUseCaseProvider;
    this.downloadSharedFileUseCaseProvider = downloadSharedFileUseCaseProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.sendTypingUseCaseProvider = sendTypingUseCaseProvider;
    this.subscribeTypingUsersUseCaseProvider = subscribeTypingUsersUseCaseProvider;
    this.subscribeContactStatusUseCaseProvider = subscribeContactStatusUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getContactByLoginUseCaseProvider = getContactByLoginUseCaseProvider;
    this.messageDeleteUseCaseProvider = messageDeleteUseCaseProvider;
    this.setChatMessagesAsSeenProvider = setChatMessagesAsSeenProvider;
    this.setCurrentOpenedChatIdUseCaseProvider = setCurrentOpenedChatIdUseCaseProvider;
    this.getCurrentOpenedChatIdUseCaseProvider = getCurrentOpenedChatIdUseCaseProvider;
  }

  // Every call yields a separate view model. Two calls give two objects that may share
  // dependencies, but only if the underlying providers return shared instances.
  @Override
  public ChatCommonViewModel get() {
    // Java evaluates arguments left to right, so appScopeProvider is resolved first and
    // getCurrentOpenedChatIdUseCaseProvider last. If, say, the fifth provider throws, the
    // remaining nineteen are never asked and no view model is built. Adding a dependency means
    // inserting its get() at the matching constructor position here and in newInstance.
    return newInstance(appScopeProvider.get(), resourcesProvider.get(), settingsProvider.get(), sessionManagerProvider.get(), getConferenceStatusUseCaseProvider.get(), startGroupCallUseCaseProvider.get(), joinToGroupUseCaseProvider.get(), getGroupHistoryUseCaseProvider.get(), getChatHistoryUseCaseProvider.get(), subscribePersonalMessagesUseCaseProvider.get(), subscribeGroupMessagesUseCaseProvider.get(), messageSendUseCaseProvider.get(), starContactUseCaseProvider.get(), downloadSharedFileUseCaseProvider.get(), uploadFileUseCaseProvider.get(), sendTypingUseCaseProvider.get(), subscribeTypingUsersUseCaseProvider.get(), subscribeContactStatusUseCaseProvider.get(), getGroupByIdUseCaseProvider.get(), getContactByLoginUseCaseProvider.get(), messageDeleteUseCaseProvider.get(), setChatMessagesAsSeenProvider.get(), setCurrentOpenedChatIdUseCaseProvider.get(), getCurrentOpenedChatIdUseCaseProvider.get());
  }

  // Static entry point that forwards all 24 providers unchanged to the constructor. It adds no
  // validation or caching, so calling it twice yields two independent factories over the same
  // providers.
  public static ChatCommonViewModel_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetConferenceStatusUseCase> getConferenceStatusUseCaseProvider,
      Provider<StartGroupCallUseCase> startGroupCallUseCaseProvider,
      Provider<JoinToGroupUseCase> joinToGroupUseCaseProvider,
      Provider<GetGroupHistoryUseCase> getGroupHistoryUseCaseProvider,
      Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider,
      Provider<GetChatNewMessagesFlowUseCase> subscribePersonalMessagesUseCaseProvider,
      Provider<GetGroupNewMessagesFlowUseCase> subscribeGroupMessagesUseCaseProvider,
      Provider<MessageSendUseCase> messageSendUseCaseProvider,
      Provider<StarContactUseCase> starContactUseCaseProvider,
      Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<SendTypingUseCase> sendTypingUseCaseProvider,
      Provider<SubscribeTypingUsersUseCase> subscribeTypingUsersUseCaseProvider,
      Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetContactByLoginUseCase> getContactByLoginUseCaseProvider,
      Provider<MessageDeleteUseCase> messageDeleteUseCaseProvider,
      Provider<MarkChatAsReadUseCase> setChatMessagesAsSeenProvider,
      Provider<SetCurrentOpenedChatIdUseCase> setCurrentOpenedChatIdUseCaseProvider,
      Provider<GetCurrentOpenedChatIdUseCase> getCurrentOpenedChatIdUseCaseProvider) {
    // The arguments are positional and must follow the constructor's parameter order exactly. A
    // reordering that still type-checks would silently swap dependencies.
    return new ChatCommonViewModel_Factory(appScopeProvider, resourcesProvider, settingsProvider, sessionManagerProvider, getConferenceStatusUseCaseProvider, startGroupCallUseCaseProvider, joinToGroupUseCaseProvider, getGroupHistoryUseCaseProvider, getChatHistoryUseCaseProvider, subscribePersonalMessagesUseCaseProvider, subscribeGroupMessagesUseCaseProvider, messageSendUseCaseProvider, starContactUseCaseProvider, downloadSharedFileUseCaseProvider, uploadFileUseCaseProvider, sendTypingUseCaseProvider, subscribeTypingUsersUseCaseProvider, subscribeContactStatusUseCaseProvider, getGroupByIdUseCaseProvider, getContactByLoginUseCaseProvider, messageDeleteUseCaseProvider, setChatMessagesAsSeenProvider, setCurrentOpenedChatIdUseCaseProvider, getCurrentOpenedChatIdUseCaseProvider);
  }

  // Takes already-resolved dependencies instead of providers. Code that builds the view model by
  // hand, for example with test doubles, can call this without any Provider. It is also the single
  // place get() funnels through, so constructor changes only need mirroring here and in the
  // provider lists.
  public static ChatCommonViewModel newInstance(CoroutineScope appScope,
      ResourcesProvider resourcesProvider, SettingsRepository settings,
      SessionManager sessionManager, GetConferenceStatusUseCase getConferenceStatusUseCase,
      StartGroupCallUseCase startGroupCallUseCase, JoinToGroupUseCase joinToGroupUseCase,
      GetGroupHistoryUseCase getGroupHistoryUseCase, GetChatHistoryUseCase getChatHistoryUseCase,
      GetChatNewMessagesFlowUseCase subscribePersonalMessagesUseCase,
      GetGroupNewMessagesFlowUseCase subscribeGroupMessagesUseCase,
      MessageSendUseCase messageSendUseCase, StarContactUseCase starContactUseCase,
      DownloadSharedFileUseCase downloadSharedFileUseCase, UploadFileUseCase uploadFileUseCase,
      SendTypingUseCase sendTypingUseCase, SubscribeTypingUsersUseCase subscribeTypingUsersUseCase,
      SubscribeContactStatusUseCase subscribeContactStatusUseCase,
      GetGroupByIdUseCase getGroupByIdUseCase,
      GetContactByLoginUseCase getContactByLoginUseCase, MessageDeleteUseCase messageDeleteUseCase,
      MarkChatAsReadUseCase setChatMessagesAsSeen,
      SetCurrentOpenedChatIdUseCase setCurrentOpenedChatIdUseCase,
      GetCurrentOpenedChatIdUseCase getCurrentOpenedChatIdUseCase) {
    // Delegates straight to the ChatCommonViewModel constructor in the same order as the parameter
    // list above. Nothing is checked or transformed, so any null passed in reaches the view model
    // as is.
    return new ChatCommonViewModel(appScope, resourcesProvider, settings, sessionManager, getConferenceStatusUseCase, startGroupCallUseCase, joinToGroupUseCase, getGroupHistoryUseCase, getChatHistoryUseCase, subscribePersonalMessagesUseCase, subscribeGroupMessagesUseCase, messageSendUseCase, starContactUseCase, downloadSharedFileUseCase, uploadFileUseCase, sendTypingUseCase, subscribeTypingUsersUseCase, subscribeContactStatusUseCase, getGroupByIdUseCase, getContactByLoginUseCase, messageDeleteUseCase, setChatMessagesAsSeen, setCurrentOpenedChatIdUseCase, getCurrentOpenedChatIdUseCase);
  }
}
