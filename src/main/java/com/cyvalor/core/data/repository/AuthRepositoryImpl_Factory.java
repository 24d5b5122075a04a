/*
 * Assembles AuthRepositoryImpl from an XMPP connection, a session manager and an API service, each
 * reached through a Provider stored at construction. get() resolves the three in that order and
 * forwards them to newInstance, the single place that calls the repository's constructor.
 * create(), the constructor and newInstance therefore must keep the same parameter order.
 */
package com.cyvalor.core.data.repository;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<MyXmppConnection> myXmppConnectionProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  public AuthRepositoryImpl_Factory(Provider<MyXmppConnection> myXmppConnectionProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiServiceAlt> apiServiceAltProvider) {
    this.myXmppConnectionProvider = myXmppConnectionProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiServiceAltProvider = apiServiceAltProvider;
  }

  /**
   * No instance is cached here. Every call resolves all three providers again and constructs a
   * fresh repository, so any sharing comes from the providers passed in.
   */
  @Override
  public AuthRepositoryImpl get() {
    return newInstance(myXmppConnectionProvider.get(), sessionManagerProvider.get(), apiServiceAltProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<MyXmppConnection> myXmppConnectionProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiServiceAlt> apiServiceAltProvider) {
    return new AuthRepositoryImpl_Factory(myXmppConnectionProvider, sessionManagerProvider, apiServiceAltProvider);
  }

  public static AuthRepositoryImpl newInstance(MyXmppConnection myXmppConnection,
      SessionManager sessionManager, ApiServiceAlt apiServiceAlt) {
    return new AuthRepositoryImpl(myXmppConnection, sessionManager, apiServiceAlt);
  }
}
