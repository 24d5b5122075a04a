/*
 * Assembles AXmlRpcApiImpl objects for Dagger from four providers: the session manager, the TLS
 * trust manager source, network state and the server response translator. The factory only stores
 * these providers. Each get() resolves all four in field order and passes them to newInstance,
 * which calls the constructor with the same order.
 */
package com.cyvalor.core.data.datasource.xmlrpc;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider;
import com.cyvalor.core.domain.provider.NetworkStateProvider;
import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AXmlRpcApiImpl_Factory implements Factory<AXmlRpcApiImpl> {
  /**
   * Supplies the SessionManager handed to each new AXmlRpcApiImpl.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Source of the TrustManagerProvider; the same type is also a dependency of
   * MyXmppConnection_Factory.
   */
  private final Provider<TrustManagerProvider> trustManagerProvider;

  /**
   * Gives each instance a NetworkStateProvider.
   */
  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * Supplies the repository that AXmlRpcApiImpl receives for translating server responses.
   */
  private final Provider<ServerResponseTranslatorRepository> serverResponseTranslatorRepositoryProvider;

  public AXmlRpcApiImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<TrustManagerProvider> trustManagerProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<ServerResponseTranslatorRepository> serverResponseTranslatorRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.networkStateProvider = networkStateProvider;
    this.serverResponseTranslatorRepositoryProvider = serverResponseTranslatorRepositoryProvider;
  }

  @Override
  public AXmlRpcApiImpl get() {
    // Providers are resolved left to right, and each call constructs a new object without caching.
    return newInstance(sessionManagerProvider.get(), trustManagerProvider.get(), networkStateProvider.get(), serverResponseTranslatorRepositoryProvider.get());
  }

  public static AXmlRpcApiImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<TrustManagerProvider> trustManagerProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<ServerResponseTranslatorRepository> serverResponseTranslatorRepositoryProvider) {
    return new AXmlRpcApiImpl_Factory(sessionManagerProvider, trustManagerProvider, networkStateProvider, serverResponseTranslatorRepositoryProvider);
  }

  /**
   * Parameter order must match the AXmlRpcApiImpl constructor exactly, because the values are
   * passed straight through in this sequence.
   */
  public static AXmlRpcApiImpl newInstance(SessionManager sessionManager,
      TrustManagerProvider trustManagerProvider, NetworkStateProvider networkStateProvider,
      ServerResponseTranslatorRepository serverResponseTranslatorRepository) {
    return new AXmlRpcApiImpl(sessionManager, trustManagerProvider, networkStateProvider, serverResponseTranslatorRepository);
  }
}
