/*
 * Supplies ChatHistoryDataSourceXmpp objects to Dagger by combining two providers, one for the
 * XMPP connection and one for the chat event mapper. get() resolves both and hands them to
 * newInstance in constructor order. create and newInstance are static entry points for wiring code
 * that holds either providers or finished objects.
 */
package com.cyvalor.core.data.datasource.history;

import com.cyvalor.core.data.datasource.events.ChatEventMapper;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatHistoryDataSourceXmpp_Factory implements Factory<ChatHistoryDataSourceXmpp> {
  private final Provider<MyXmppConnection> connProvider;

  private final Provider<ChatEventMapper> chatEventMapperProvider;

  public ChatHistoryDataSourceXmpp_Factory(Provider<MyXmppConnection> connProvider,
      Provider<ChatEventMapper> chatEventMapperProvider) {
    this.connProvider = connProvider;
    this.chatEventMapperProvider = chatEventMapperProvider;
  }

  @Override
  public ChatHistoryDataSourceXmpp get() {
    // Each call builds a fresh instance. The connection provider is resolved before the mapper
    // provider, so any work done while resolving them happens in that order.
    return newInstance(connProvider.get(), chatEventMapperProvider.get());
  }

  public static ChatHistoryDataSourceXmpp_Factory create(Provider<MyXmppConnection> connProvider,
      Provider<ChatEventMapper> chatEventMapperProvider) {
    return new ChatHistoryDataSourceXmpp_Factory(connProvider, chatEventMapperProvider);
  }

  /**
   * Argument order must match the constructor: connection first, then mapper.
   */
  public static ChatHistoryDataSourceXmpp newInstance(MyXmppConnection conn,
      ChatEventMapper chatEventMapper) {
    return new ChatHistoryDataSourceXmpp(conn, chatEventMapper);
  }
}
