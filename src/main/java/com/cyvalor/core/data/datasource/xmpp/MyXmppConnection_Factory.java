/*
 * Builds the XMPP connection object for Dagger in two steps. First it calls the constructor with
 * seven dependencies: the app coroutine scope, the IO dispatcher, session manager, push token
 * repository, settings, trust manager source and device name provider. Then it writes the
 * StartIncomingCallUseCase into a field through MyXmppConnection_MembersInjector. get() performs
 * both steps in that order, while newInstance covers only the constructor step.
 */
package com.cyvalor.core.data.datasource.xmpp;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider;
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository;
import com.cyvalor.core.domain.provider.DeviceNameProvider;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.usecase.calls.call.StartIncomingCallUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The metadata records the Singleton scope declared on MyXmppConnection and the IoDispatcher
 * qualifier on its dispatcher dependency. This factory still builds a new connection on each get()
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
public final class MyXmppConnection_Factory implements Factory<MyXmppConnection> {
  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Holds the dispatcher bound under the IoDispatcher qualifier, not an arbitrary
   * CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<TrustManagerProvider> trustManagerProvider;

  private final Provider<DeviceNameProvider> deviceNameProvider;

  /**
   * Unlike the other seven providers, this one is not used for the constructor; its value is set
   * into a field after construction.
   */
  private final Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider;

  public MyXmppConnection_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<TrustManagerProvider> trustManagerProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider) {
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.startIncomingCallUseCaseProvider = startIncomingCallUseCaseProvider;
  }

  @Override
  public MyXmppConnection get() {
    // The providers are resolved in constructor parameter order. The use case provider is not
    // touched until the object exists.
    MyXmppConnection instance = newInstance(appScopeProvider.get(), ioDispatcherProvider.get(), sessionManagerProvider.get(), pushTokenRepositoryProvider.get(), settingsProvider.get(), trustManagerProvider.get(), deviceNameProvider.get());
    // Field injection runs only after the constructor has returned. Code inside the
    // MyXmppConnection constructor therefore cannot rely on startIncomingCallUseCase being set.
    MyXmppConnection_MembersInjector.injectStartIncomingCallUseCase(instance, startIncomingCallUseCaseProvider.get());
    // The instance is returned fully populated: constructor arguments plus the injected use case.
    return instance;
  }

  public static MyXmppConnection_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<TrustManagerProvider> trustManagerProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider) {
    return new MyXmppConnection_Factory(appScopeProvider, ioDispatcherProvider, sessionManagerProvider, pushTokenRepositoryProvider, settingsProvider, trustManagerProvider, deviceNameProvider, startIncomingCallUseCaseProvider);
  }

  /**
   * The use case is absent from this method. A caller that builds a connection this way must set
   * it separately, for example with
   * MyXmppConnection_MembersInjector.injectStartIncomingCallUseCase, or the field stays
   * unassigned.
   */
  public static MyXmppConnection newInstance(CoroutineScope appScope,
      CoroutineDispatcher ioDispatcher, SessionManager sessionManager,
      PushTokenRepository pushTokenRepository, SettingsRepository settings,
      TrustManagerProvider trustManagerProvider, DeviceNameProvider deviceNameProvider) {
    return new MyXmppConnection(appScope, ioDispatcher, sessionManager, pushTokenRepository, settings, trustManagerProvider, deviceNameProvider);
  }
}
