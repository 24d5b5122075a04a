/*
 * Produces VCardDataSource objects for Dagger from a single Provider of the XMPP connection. get()
 * resolves the provider and delegates to newInstance, which calls the constructor.
 */
package com.cyvalor.core.data.datasource.vcard;

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VCardDataSource_Factory implements Factory<VCardDataSource> {
  private final Provider<MyXmppConnection> connProvider;

  public VCardDataSource_Factory(Provider<MyXmppConnection> connProvider) {
    this.connProvider = connProvider;
  }

  @Override
  public VCardDataSource get() {
    // No caching happens here, so each call returns a new VCardDataSource.
    return newInstance(connProvider.get());
  }

  public static VCardDataSource_Factory create(Provider<MyXmppConnection> connProvider) {
    return new VCardDataSource_Factory(connProvider);
  }

  public static VCardDataSource newInstance(MyXmppConnection conn) {
    return new VCardDataSource(conn);
  }
}
