/*
 * Sets six dependencies on a CallService when the graph injects it: a notification helper,
 * settings, three call-related repositories and the session manager. Each is held as a Provider.
 * injectMembers draws one value from each and hands it to a matching static setter that assigns
 * the service's field. The setters can also be called one at a time with values the caller already
 * holds.
 */
package com.cyvalor.core.services;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.repository.CallRepository;
import com.cyvalor.core.domain.repository.MeetingsRepository;
import com.cyvalor.core.domain.repository.P2PCallRepository;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.util.NotificationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CallService_MembersInjector implements MembersInjector<CallService> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<P2PCallRepository> p2PCallRepositoryProvider;

  private final Provider<MeetingsRepository> meetingsRepositoryProvider;

  private final Provider<CallRepository> callRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CallService_MembersInjector(Provider<NotificationHelper> notificationHelperProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<P2PCallRepository> p2PCallRepositoryProvider,
      Provider<MeetingsRepository> meetingsRepositoryProvider,
      Provider<CallRepository> callRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.settingsProvider = settingsProvider;
    this.p2PCallRepositoryProvider = p2PCallRepositoryProvider;
    this.meetingsRepositoryProvider = meetingsRepositoryProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CallService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<P2PCallRepository> p2PCallRepositoryProvider,
      Provider<MeetingsRepository> meetingsRepositoryProvider,
      Provider<CallRepository> callRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CallService_MembersInjector(notificationHelperProvider, settingsProvider, p2PCallRepositoryProvider, meetingsRepositoryProvider, callRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CallService instance) {
    // Fields are assigned in a fixed order, one get() per Provider on each call. If any get()
    // throws, the fields after it stay unset.
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectP2PCallRepository(instance, p2PCallRepositoryProvider.get());
    injectMeetingsRepository(instance, meetingsRepositoryProvider.get());
    injectCallRepository(instance, callRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Assigns the notification helper field directly, so the field must be visible from this
   * package.
   */
  @InjectedFieldSignature("com.cyvalor.core.services.CallService.notificationHelper")
  public static void injectNotificationHelper(CallService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  /**
   * Assigns the settings repository field.
   */
  @InjectedFieldSignature("com.cyvalor.core.services.CallService.settings")
  public static void injectSettings(CallService instance, SettingsRepository settings) {
    instance.settings = settings;
  }

  /**
   * Assigns the P2P call repository field.
   */
  @InjectedFieldSignature("com.cyvalor.core.services.CallService.p2PCallRepository")
  public static void injectP2PCallRepository(CallService instance,
      P2PCallRepository p2PCallRepository) {
    instance.p2PCallRepository = p2PCallRepository;
  }

  /**
   * Assigns the meetings repository field.
   */
  @InjectedFieldSignature("com.cyvalor.core.services.CallService.meetingsRepository")
  public static void injectMeetingsRepository(CallService instance,
      MeetingsRepository meetingsRepository) {
    instance.meetingsRepository = meetingsRepository;
  }

  /**
   * Assigns the call repository field.
   */
  @InjectedFieldSignature("com.cyvalor.core.services.CallService.callRepository")
  public static void injectCallRepository(CallService instance, CallRepository callRepository) {
    instance.callRepository = callRepository;
  }

  /**
   * Assigns the session manager field.
   */
  @InjectedFieldSignature("com.cyvalor.core.services.CallService.sessionManager")
  public static void injectSessionManager(CallService instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
