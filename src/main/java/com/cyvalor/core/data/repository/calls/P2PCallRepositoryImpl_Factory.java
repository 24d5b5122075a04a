/*
 * Supplies P2PCallRepositoryImpl instances for Dagger from three providers: an XMPP connection,
 * the alternate API service and the user-name data source. Constructing the factory, directly or
 * through create, only stores the providers. get() resolves all three and hands them to
 * newInstance, which calls the repository constructor.
 */
package com.cyvalor.core.data.repository.calls;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.username.UserNameDataSource;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PCallRepositoryImpl_Factory implements Factory<P2PCallRepositoryImpl> {
  private final Provider<MyXmppConnection> connProvider;

  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  private final Provider<UserNameDataSource> userNameDataSourceProvider;

  public P2PCallRepositoryImpl_Factory(Provider<MyXmppConnection> connProvider,
      Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider) {
    this.connProvider = connProvider;
    this.apiServiceAltProvider = apiServiceAltProvider;
    this.userNameDataSourceProvider = userNameDataSourceProvider;
  }

  @Override
  public P2PCallRepositoryImpl get() {
    // Each call resolves the three providers left to right and builds a new repository. An
    // exception from any provider leaves no repository and stops the later providers from being
    // asked.
    return newInstance(connProvider.get(), apiServiceAltProvider.get(), userNameDataSourceProvider.get());
  }

  public static P2PCallRepositoryImpl_Factory create(Provider<MyXmppConnection> connProvider,
      Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider) {
    return new P2PCallRepositoryImpl_Factory(connProvider, apiServiceAltProvider, userNameDataSourceProvider);
  }

  /**
   * Lets callers that already hold the connection, API service and data source build a repository
   * with no providers involved.
   */
  public static P2PCallRepositoryImpl newInstance(MyXmppConnection conn,
      ApiServiceAlt apiServiceAlt, UserNameDataSource userNameDataSource) {
    return new P2PCallRepositoryImpl(conn, apiServiceAlt, userNameDataSource);
  }
}
