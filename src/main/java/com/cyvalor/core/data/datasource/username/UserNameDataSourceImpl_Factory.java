/*
 * Creates UserNameDataSourceImpl objects from an XMPP connection and a VCardDataSource, both
 * obtained through providers at call time. Each get() resolves the two providers and forwards the
 * results to newInstance, so a new object is built on every call. The VCardDataSource dependency
 * can itself be built from a connection, as VCardDataSource_Factory does.
 */
package com.cyvalor.core.data.datasource.username;

import com.cyvalor.core.data.datasource.vcard.VCardDataSource;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserNameDataSourceImpl_Factory implements Factory<UserNameDataSourceImpl> {
  private final Provider<MyXmppConnection> connProvider;

  private final Provider<VCardDataSource> vCardDataSourceProvider;

  public UserNameDataSourceImpl_Factory(Provider<MyXmppConnection> connProvider,
      Provider<VCardDataSource> vCardDataSourceProvider) {
    this.connProvider = connProvider;
    this.vCardDataSourceProvider = vCardDataSourceProvider;
  }

  @Override
  public UserNameDataSourceImpl get() {
    // The connection is resolved before the vCard source, and nothing is cached, so two calls give
    // two distinct objects.
    return newInstance(connProvider.get(), vCardDataSourceProvider.get());
  }

  public static UserNameDataSourceImpl_Factory create(Provider<MyXmppConnection> connProvider,
      Provider<VCardDataSource> vCardDataSourceProvider) {
    return new UserNameDataSourceImpl_Factory(connProvider, vCardDataSourceProvider);
  }

  /**
   * Takes ready dependencies, bypassing the providers entirely.
   */
  public static UserNameDataSourceImpl newInstance(MyXmppConnection conn,
      VCardDataSource vCardDataSource) {
    return new UserNameDataSourceImpl(conn, vCardDataSource);
  }
}
