/*
 * Builds GroupNameDataSourceImpl objects for Dagger from a Provider of the XMPP connection. Each
 * get() call pulls a connection from that provider and passes it to newInstance, which runs the
 * constructor.
 */
package com.cyvalor.core.data.datasource.groupname;

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupNameDataSourceImpl_Factory implements Factory<GroupNameDataSourceImpl> {
  private final Provider<MyXmppConnection> connProvider;

  public GroupNameDataSourceImpl_Factory(Provider<MyXmppConnection> connProvider) {
    this.connProvider = connProvider;
  }

  @Override
  public GroupNameDataSourceImpl get() {
    // Nothing is cached here, so every call yields a new data source. Whether those data sources
    // share one connection depends only on what connProvider returns.
    return newInstance(connProvider.get());
  }

  public static GroupNameDataSourceImpl_Factory create(Provider<MyXmppConnection> connProvider) {
    return new GroupNameDataSourceImpl_Factory(connProvider);
  }

  /**
   * Static path for callers that already hold a connection and need no provider.
   */
  public static GroupNameDataSourceImpl newInstance(MyXmppConnection conn) {
    return new GroupNameDataSourceImpl(conn);
  }
}
