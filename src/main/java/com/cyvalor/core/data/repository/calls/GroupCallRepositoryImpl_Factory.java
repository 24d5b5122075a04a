/*
 * Supplies GroupCallRepositoryImpl instances for Dagger. The factory keeps a single connection
 * provider, and each get() fetches a connection from it and passes it to newInstance, which
 * constructs a new repository.
 */
package com.cyvalor.core.data.repository.calls;

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupCallRepositoryImpl_Factory implements Factory<GroupCallRepositoryImpl> {
  private final Provider<MyXmppConnection> connProvider;

  public GroupCallRepositoryImpl_Factory(Provider<MyXmppConnection> connProvider) {
    this.connProvider = connProvider;
  }

  @Override
  public GroupCallRepositoryImpl get() {
    // The connection is requested anew on every call, so whether repositories share one connection
    // depends on how that provider is bound.
    return newInstance(connProvider.get());
  }

  public static GroupCallRepositoryImpl_Factory create(
      Provider<MyXmppConnection> connProvider) {
    return new GroupCallRepositoryImpl_Factory(connProvider);
  }

  public static GroupCallRepositoryImpl newInstance(MyXmppConnection conn) {
    return new GroupCallRepositoryImpl(conn);
  }
}
