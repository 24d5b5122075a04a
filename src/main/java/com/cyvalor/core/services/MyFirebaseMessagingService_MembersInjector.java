/*
 * Sets the two injectable fields of a MyFirebaseMessagingService instance from Dagger providers.
 * create stores the two providers; each injectMembers call asks each provider for one value and
 * passes it to the matching static setter, which assigns the field directly. The setters also work
 * on their own, so a caller can set one field without going through the providers.
 */
package com.cyvalor.core.services;

import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository;
import com.cyvalor.core.services.push.PushMessageHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  // Queried on every injectMembers call; whether instances are shared depends on how this provider
  // is bound, not on this class.
  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  // Hands over the whole handler set as a single value rather than one handler at a time.
  private final Provider<Set<PushMessageHandler>> pushMessageHandlersProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<Set<PushMessageHandler>> pushMessageHandlersProvider) {
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
    this.pushMessageHandlersProvider = pushMessageHandlersProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<Set<PushMessageHandler>> pushMessageHandlersProvider) {
    return new MyFirebaseMessagingService_MembersInjector(pushTokenRepositoryProvider, pushMessageHandlersProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectPushTokenRepository(instance, pushTokenRepositoryProvider.get());
    injectPushMessageHandlers(instance, pushMessageHandlersProvider.get());
  }

  // Assigns the field directly, so the field must stay non-private and reachable from this
  // package.
  @InjectedFieldSignature("com.cyvalor.core.services.MyFirebaseMessagingService.pushTokenRepository")
  public static void injectPushTokenRepository(MyFirebaseMessagingService instance,
      PushTokenRepository pushTokenRepository) {
    instance.pushTokenRepository = pushTokenRepository;
  }

  @InjectedFieldSignature("com.cyvalor.core.services.MyFirebaseMessagingService.pushMessageHandlers")
  public static void injectPushMessageHandlers(MyFirebaseMessagingService instance,
      Set<PushMessageHandler> pushMessageHandlers) {
    instance.pushMessageHandlers = pushMessageHandlers;
  }
}
