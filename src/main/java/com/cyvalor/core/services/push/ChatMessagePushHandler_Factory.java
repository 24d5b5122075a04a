/*
 * Builds ChatMessagePushHandler objects for Dagger from six providers: a coroutine scope, two
 * repositories, a notification helper and two state providers. create stores them; each get call
 * reads one value from every provider, in constructor order, and forwards them to newInstance,
 * which calls the handler constructor. No instance is kept, so repeated get calls yield separate
 * handlers, each built from whatever the providers return at that moment.
 */
package com.cyvalor.core.services.push;

import com.cyvalor.core.domain.provider.AppStateProvider;
import com.cyvalor.core.domain.provider.ScreenStateProvider;
import com.cyvalor.core.domain.repository.ChatsRepository;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;
import com.cyvalor.core.util.NotificationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatMessagePushHandler_Factory implements Factory<ChatMessagePushHandler> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<UnreadEventsRepository> unreadEventsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  // Named without a Provider suffix because the dependency type already ends in Provider; it holds
  // a Provider of AppStateProvider.
  private final Provider<AppStateProvider> appStateProvider;

  // Likewise holds a Provider of ScreenStateProvider, not the state provider itself.
  private final Provider<ScreenStateProvider> screenStateProvider;

  public ChatMessagePushHandler_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider, Provider<AppStateProvider> appStateProvider,
      Provider<ScreenStateProvider> screenStateProvider) {
    this.appScopeProvider = appScopeProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.unreadEventsRepositoryProvider = unreadEventsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.appStateProvider = appStateProvider;
    this.screenStateProvider = screenStateProvider;
  }

  @Override
  public ChatMessagePushHandler get() {
    // Each call queries all six providers in the constructor's parameter order; since every type
    // differs, a reordering mistake fails to compile rather than passing a wrong dependency.
    return newInstance(appScopeProvider.get(), chatsRepositoryProvider.get(), unreadEventsRepositoryProvider.get(), notificationHelperProvider.get(), appStateProvider.get(), screenStateProvider.get());
  }

  public static ChatMessagePushHandler_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AppStateProvider> appStateProvider,
      Provider<ScreenStateProvider> screenStateProvider) {
    return new ChatMessagePushHandler_Factory(appScopeProvider, chatsRepositoryProvider, unreadEventsRepositoryProvider, notificationHelperProvider, appStateProvider, screenStateProvider);
  }

  // Static path that skips the providers, for when all six dependencies are already built; no
  // scoping is applied.
  public static ChatMessagePushHandler newInstance(CoroutineScope appScope,
      ChatsRepository chatsRepository, UnreadEventsRepository unreadEventsRepository,
      NotificationHelper notificationHelper, AppStateProvider appStateProvider,
      ScreenStateProvider screenStateProvider) {
    return new ChatMessagePushHandler(appScope, chatsRepository, unreadEventsRepository, notificationHelper, appStateProvider, screenStateProvider);
  }
}
