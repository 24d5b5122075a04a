/*
 * Builds WebRtcRepository instances for Dagger from ten dependencies, among them a coroutine
 * dispatcher, an application coroutine scope, an Android Context and the XMPP connection. The
 * constructor and create only store the ten providers. get() resolves each provider in turn and
 * passes the values to newInstance, which calls the WebRtcRepository constructor.
 */
package com.cyvalor.core.data.repository.calls;

import android.content.Context;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.data.datasource.api.CyvalorApi;
import com.cyvalor.core.data.datasource.username.UserNameDataSource;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider;
import com.cyvalor.core.domain.provider.NetworkStateProvider;
import com.cyvalor.core.util.ConfLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier record lists IoDispatcher, so at least one dependency is looked up under that
 * qualifier, and an unqualified binding of the same type would not satisfy it. The empty scope
 * record means this factory caches no instance.
 */
@ScopeMetadata
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
public final class WebRtcRepository_Factory implements Factory<WebRtcRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The scope provider is kept separate from the dispatcher provider. In kotlinx.coroutines a
   * dispatcher chooses the threads coroutines run on, while a scope owns the lifetime of the
   * coroutines launched in it.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * The Context is resolved through a provider like every other dependency, so which Context
   * object arrives depends on its binding, not on this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CyvalorApi> cyvalorApiProvider;

  private final Provider<UserNameDataSource> userNameDataSourceProvider;

  private final Provider<FileUrlProvider> fileUrlProvider;

  private final Provider<MyXmppConnection> myXmppConnectionProvider;

  private final Provider<ConfLogger> confLoggerProvider;

  public WebRtcRepository_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<Context> contextProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CyvalorApi> cyvalorApiProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider,
      Provider<FileUrlProvider> fileUrlProvider, Provider<MyXmppConnection> myXmppConnectionProvider,
      Provider<ConfLogger> confLoggerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
    this.contextProvider = contextProvider;
    this.networkStateProvider = networkStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cyvalorApiProvider = cyvalorApiProvider;
    this.userNameDataSourceProvider = userNameDataSourceProvider;
    this.fileUrlProvider = fileUrlProvider;
    this.myXmppConnectionProvider = myXmppConnectionProvider;
    this.confLoggerProvider = confLoggerProvider;
  }

  @Override
  public WebRtcRepository get() {
    // All ten providers are queried in parameter order on each call. A failure in any one aborts
    // construction before the later providers are touched.
    return newInstance(ioDispatcherProvider.get(), appScopeProvider.get(), contextProvider.get(), networkStateProvider.get(), sessionManagerProvider.get(), cyvalorApiProvider.get(), userNameDataSourceProvider.get(), fileUrlProvider.get(), myXmppConnectionProvider.get(), confLoggerProvider.get());
  }

  public static WebRtcRepository_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<Context> contextProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CyvalorApi> cyvalorApiProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider,
      Provider<FileUrlProvider> fileUrlProvider,
      Provider<MyXmppConnection> myXmppConnectionProvider,
      Provider<ConfLogger> confLoggerProvider) {
    return new WebRtcRepository_Factory(ioDispatcherProvider, appScopeProvider, contextProvider, networkStateProvider, sessionManagerProvider, cyvalorApiProvider, userNameDataSourceProvider, fileUrlProvider, myXmppConnectionProvider, confLoggerProvider);
  }

  /**
   * The ten parameters all have distinct types, so a reordering here or in get() fails to compile.
   * Adding a dependency means changing the fields, the constructor, create, get and this method
   * together.
   */
  public static WebRtcRepository newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineScope appScope, Context context, NetworkStateProvider networkStateProvider,
      SessionManager sessionManager, CyvalorApi cyvalorApi,
      UserNameDataSource userNameDataSource, FileUrlProvider fileUrlProvider,
      MyXmppConnection myXmppConnection, ConfLogger confLogger) {
    return new WebRtcRepository(ioDispatcher, appScope, context, networkStateProvider, sessionManager, cyvalorApi, userNameDataSource, fileUrlProvider, myXmppConnection, confLogger);
  }
}
