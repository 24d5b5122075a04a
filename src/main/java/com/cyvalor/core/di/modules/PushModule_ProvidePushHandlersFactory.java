/*
 * Builds the set of PushMessageHandler instances. get() obtains a CallPushHandler and a
 * ChatMessagePushHandler from their providers and passes both to PushModule.providePushHandlers.
 * The Set it returns is checked for null and handed back unchanged. Which handlers the set holds,
 * and in what order they iterate, are decided by the module method, not here.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.services.push.CallPushHandler;
import com.cyvalor.core.services.push.ChatMessagePushHandler;
import com.cyvalor.core.services.push.PushMessageHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushModule_ProvidePushHandlersFactory implements Factory<Set<PushMessageHandler>> {
  private final PushModule module;

  private final Provider<CallPushHandler> callPushHandlerProvider;

  private final Provider<ChatMessagePushHandler> chatMessagePushHandlerProvider;

  public PushModule_ProvidePushHandlersFactory(PushModule module,
      Provider<CallPushHandler> callPushHandlerProvider,
      Provider<ChatMessagePushHandler> chatMessagePushHandlerProvider) {
    this.module = module;
    this.callPushHandlerProvider = callPushHandlerProvider;
    this.chatMessagePushHandlerProvider = chatMessagePushHandlerProvider;
  }

  @Override
  public Set<PushMessageHandler> get() {
    // Java evaluates arguments left to right, so the call handler is obtained before the chat
    // message handler, and both exist before the module method runs.
    return providePushHandlers(module, callPushHandlerProvider.get(), chatMessagePushHandlerProvider.get());
  }

  public static PushModule_ProvidePushHandlersFactory create(PushModule module,
      Provider<CallPushHandler> callPushHandlerProvider,
      Provider<ChatMessagePushHandler> chatMessagePushHandlerProvider) {
    return new PushModule_ProvidePushHandlersFactory(module, callPushHandlerProvider, chatMessagePushHandlerProvider);
  }

  public static Set<PushMessageHandler> providePushHandlers(PushModule instance,
      CallPushHandler callPushHandler, ChatMessagePushHandler chatMessagePushHandler) {
    // A null set from the module throws NullPointerException. An empty set passes the check and is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providePushHandlers(callPushHandler, chatMessagePushHandler));
  }
}
