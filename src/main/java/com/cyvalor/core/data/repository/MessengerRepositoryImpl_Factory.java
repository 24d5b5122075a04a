/*
 * Wires MessengerRepositoryImpl from five dependencies: session manager, device name provider,
 * XMPP connection, settings repository and push token repository. The factory holds one Provider
 * per dependency and resolves none of them until get(). get() reads them in that fixed order and
 * passes the results to newInstance, the sole caller of the repository constructor. create() is a
 * static alternative to the public constructor and takes the same argument order.
 */
package com.cyvalor.core.data.repository;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository;
import com.cyvalor.core.domain.provider.DeviceNameProvider;
import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessengerRepositoryImpl_Factory implements Factory<MessengerRepositoryImpl> {
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Holds a Provider of DeviceNameProvider, so get() performs two levels of lookup: this field
   * yields the DeviceNameProvider object passed to the repository.
   */
  private final Provider<DeviceNameProvider> deviceNameProvider;

  private final Provider<MyXmppConnection> xmppConnectionProvider;

  /**
   * Supplies the SettingsRepository that newInstance receives as settingsRepository. The names
   * differ, but both sit fourth in the argument order and must stay aligned.
   */
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  public MessengerRepositoryImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<MyXmppConnection> xmppConnectionProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.xmppConnectionProvider = xmppConnectionProvider;
    this.settingsProvider = settingsProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
  }

  /**
   * A new repository is constructed on every call, and the factory keeps no reference to it.
   */
  @Override
  public MessengerRepositoryImpl get() {
    return newInstance(sessionManagerProvider.get(), deviceNameProvider.get(), xmppConnectionProvider.get(), settingsProvider.get(), pushTokenRepositoryProvider.get());
  }

  public static MessengerRepositoryImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<MyXmppConnection> xmppConnectionProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    return new MessengerRepositoryImpl_Factory(sessionManagerProvider, deviceNameProvider, xmppConnectionProvider, settingsProvider, pushTokenRepositoryProvider);
  }

  public static MessengerRepositoryImpl newInstance(SessionManager sessionManager,
      DeviceNameProvider deviceNameProvider, MyXmppConnection xmppConnection,
      SettingsRepository settingsRepository, PushTokenRepository pushTokenRepository) {
    return new MessengerRepositoryImpl(sessionManager, deviceNameProvider, xmppConnection, settingsRepository, pushTokenRepository);
  }
}
