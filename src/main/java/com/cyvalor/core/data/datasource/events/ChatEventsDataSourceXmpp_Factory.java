/*
 * Builds ChatEventsDataSourceXmpp objects from a coroutine dispatcher, the XMPP connection and a
 * ChatEventMapper. The constructor stores three providers, get() resolves them in that order and
 * calls newInstance(), and create() is the static way to wire the factory.
 */
package com.cyvalor.core.data.datasource.events;

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher among this type's dependencies; the only dispatcher
 * dependency is the CoroutineDispatcher provider, so it is the qualified binding, not an
 * unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatEventsDataSourceXmpp_Factory implements Factory<ChatEventsDataSourceXmpp> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MyXmppConnection> connProvider;

  // The mapper comes through its own provider, so whether each data source gets a fresh
  // ChatEventMapper depends on that binding's scope.
  private final Provider<ChatEventMapper> chatEventMapperProvider;

  public ChatEventsDataSourceXmpp_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MyXmppConnection> connProvider,
      Provider<ChatEventMapper> chatEventMapperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.connProvider = connProvider;
    this.chatEventMapperProvider = chatEventMapperProvider;
  }

  @Override
  public ChatEventsDataSourceXmpp get() {
    return newInstance(ioDispatcherProvider.get(), connProvider.get(), chatEventMapperProvider.get());
  }

  public static ChatEventsDataSourceXmpp_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<MyXmppConnection> connProvider,
      Provider<ChatEventMapper> chatEventMapperProvider) {
    return new ChatEventsDataSourceXmpp_Factory(ioDispatcherProvider, connProvider, chatEventMapperProvider);
  }

  public static ChatEventsDataSourceXmpp newInstance(CoroutineDispatcher ioDispatcher,
      MyXmppConnection conn, ChatEventMapper chatEventMapper) {
    return new ChatEventsDataSourceXmpp(ioDispatcher, conn, chatEventMapper);
  }
}
