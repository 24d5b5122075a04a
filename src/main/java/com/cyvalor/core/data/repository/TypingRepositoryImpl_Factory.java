/*
 * Builds TypingRepositoryImpl around an XMPP connection. The constructor or create() stores the
 * connection provider, and get() resolves it and passes it to newInstance for construction.
 */
package com.cyvalor.core.data.repository;

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypingRepositoryImpl_Factory implements Factory<TypingRepositoryImpl> {
  private final Provider<MyXmppConnection> connProvider;

  public TypingRepositoryImpl_Factory(Provider<MyXmppConnection> connProvider) {
    this.connProvider = connProvider;
  }

  /**
   * Creates a new repository per call. Whether the connection is shared depends only on what
   * connProvider returns.
   */
  @Override
  public TypingRepositoryImpl get() {
    return newInstance(connProvider.get());
  }

  public static TypingRepositoryImpl_Factory create(Provider<MyXmppConnection> connProvider) {
    return new TypingRepositoryImpl_Factory(connProvider);
  }

  public static TypingRepositoryImpl newInstance(MyXmppConnection conn) {
    return new TypingRepositoryImpl(conn);
  }
}
