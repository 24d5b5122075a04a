/*
 * Builds RecentChatsViewModel instances for Dagger from a coroutine dispatcher and six use cases.
 * Between them the use cases cover the recent-chats list, its updates, last events, typing users,
 * contact status and unread counts. The constructor stores one provider per dependency. get
 * resolves all seven and hands them to newInstance, which calls the view model constructor. The
 * class annotation records the IoDispatcher qualifier, which tells Dagger to pick the dispatcher
 * binding made under that qualifier rather than any other CoroutineDispatcher.
 */
package com.cyvalor.features.im.chats;

import com.cyvalor.core.domain.usecase.SubscribeLastChatEventUseCase;
import com.cyvalor.core.domain.usecase.SubscribeUnreadEventsCountUseCase;
import com.cyvalor.core.domain.usecase.chats.SubscribeTypingUsersUseCase;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsFlowUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.UpdateRecentChatsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentChatsViewModel_Factory implements Factory<RecentChatsViewModel> {
  // The view model receives whatever dispatcher this provider returns at the time get runs.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Each of the six use-case providers below is read exactly once per get call.
  private final Provider<UpdateRecentChatsUseCase> updateRecentChatsUseCaseProvider;

  private final Provider<GetRecentChatsFlowUseCase> getRecentChatsFlowUseCaseProvider;

  private final Provider<SubscribeLastChatEventUseCase> subscribeLastChatEventUseCaseProvider;

  private final Provider<SubscribeTypingUsersUseCase> subscribeTypingUsersUseCaseProvider;

  private final Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider;

  private final Provider<SubscribeUnreadEventsCountUseCase> subscribeUnreadEventsCountUseCaseProvider;

  public RecentChatsViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateRecentChatsUseCase> updateRecentChatsUseCaseProvider,
      Provider<GetRecentChatsFlowUseCase> getRecentChatsFlowUseCaseProvider,
      Provider<SubscribeLastChatEventUseCase> subscribeLastChatEventUseCaseProvider,
      Provider<SubscribeTypingUsersUseCase> subscribeTypingUsersUseCaseProvider,
      Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider,
      Provider<SubscribeUnreadEventsCountUseCase> subscribeUnreadEventsCountUseCaseProvider) {
    // The providers are only stored here, not called, so no dependency is created until get runs.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateRecentChatsUseCaseProvider = updateRecentChatsUseCaseProvider;
    this.getRecentChatsFlowUseCaseProvider = getRecentChatsFlowUseCaseProvider;
    this.subscribeLastChatEventUseCaseProvider = subscribeLastChatEventUseCaseProvider;
    this.subscribeTypingUsersUseCaseProvider = subscribeTypingUsersUseCaseProvider;
    this.subscribeContactStatusUseCaseProvider = subscribeContactStatusUseCaseProvider;
    this.subscribeUnreadEventsCountUseCaseProvider = subscribeUnreadEventsCountUseCaseProvider;
  }

  @Override
  public RecentChatsViewModel get() {
    // The argument order must match the newInstance parameter list: dispatcher, update, flow, last
    // event, typing, contact status, unread count. The providers are resolved left to right, once
    // each, and every call returns a new view model.
    return newInstance(ioDispatcherProvider.get(), updateRecentChatsUseCaseProvider.get(), getRecentChatsFlowUseCaseProvider.get(), subscribeLastChatEventUseCaseProvider.get(), subscribeTypingUsersUseCaseProvider.get(), subscribeContactStatusUseCaseProvider.get(), subscribeUnreadEventsCountUseCaseProvider.get());
  }

  // This is equivalent to the constructor and lets callers obtain a factory through a static
  // method.
  public static RecentChatsViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateRecentChatsUseCase> updateRecentChatsUseCaseProvider,
      Provider<GetRecentChatsFlowUseCase> getRecentChatsFlowUseCaseProvider,
      Provider<SubscribeLastChatEventUseCase> subscribeLastChatEventUseCaseProvider,
      Provider<SubscribeTypingUsersUseCase> subscribeTypingUsersUseCaseProvider,
      Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider,
      Provider<SubscribeUnreadEventsCountUseCase> subscribeUnreadEventsCountUseCaseProvider) {
    return new RecentChatsViewModel_Factory(ioDispatcherProvider, updateRecentChatsUseCaseProvider, getRecentChatsFlowUseCaseProvider, subscribeLastChatEventUseCaseProvider, subscribeTypingUsersUseCaseProvider, subscribeContactStatusUseCaseProvider, subscribeUnreadEventsCountUseCaseProvider);
  }

  // Constructs the view model directly once all seven dependencies are already resolved; the
  // parameter order mirrors the view model constructor.
  public static RecentChatsViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UpdateRecentChatsUseCase updateRecentChatsUseCase,
      GetRecentChatsFlowUseCase getRecentChatsFlowUseCase,
      SubscribeLastChatEventUseCase subscribeLastChatEventUseCase,
      SubscribeTypingUsersUseCase subscribeTypingUsersUseCase,
      SubscribeContactStatusUseCase subscribeContactStatusUseCase,
      SubscribeUnreadEventsCountUseCase subscribeUnreadEventsCountUseCase) {
    return new RecentChatsViewModel(ioDispatcher, updateRecentChatsUseCase, getRecentChatsFlowUseCase, subscribeLastChatEventUseCase, subscribeTypingUsersUseCase, subscribeContactStatusUseCase, subscribeUnreadEventsCountUseCase);
  }
}
