/*
 * Creates RecentCallsApiMapper objects bound to a MyXmppConnection from an injected provider.
 * get() resolves the connection and forwards it to newInstance(), which runs the constructor.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.remote.mapper;

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;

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
public final class RecentCallsApiMapper_Factory implements Factory<RecentCallsApiMapper> {
  private final Provider<MyXmppConnection> connectionProvider;

  public RecentCallsApiMapper_Factory(Provider<MyXmppConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public RecentCallsApiMapper get() {
    // The constructor only stores the provider and never calls it, so a connection is requested
    // here alone, once for each get() call. A provider that throws stops the mapper from being
    // built.
    return newInstance(connectionProvider.get());
  }

  public static RecentCallsApiMapper_Factory create(
      Provider<MyXmppConnection> connectionProvider) {
    return new RecentCallsApiMapper_Factory(connectionProvider);
  }

  public static RecentCallsApiMapper newInstance(MyXmppConnection connection) {
    return new RecentCallsApiMapper(connection);
  }
}
