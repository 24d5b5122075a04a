package com.cyvalor.core.di;

import android.content.Context;
import com.cyvalor.core.data.MessageCipher_Factory;
import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.data.datasource.SessionManager_Local_Factory;
import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.api.call_adapter.ResultCallAdapterFactory_Factory;
import com.cyvalor.core.data.datasource.api.interceptor.HostInterceptor;
import com.cyvalor.core.data.datasource.api.interceptor.HostInterceptor_Factory;
import com.cyvalor.core.data.datasource.api.interceptor.MalformedJsonInterceptor_Factory;
import com.cyvalor.core.data.datasource.api.interceptor.NetworkConnectionInterceptor;
import com.cyvalor.core.data.datasource.api.interceptor.NetworkConnectionInterceptor_Factory;
import com.cyvalor.core.data.datasource.api.interceptor.TokenInterceptor_Factory;
import com.cyvalor.core.data.datasource.api.mapper.ChatFileMapper;
import com.cyvalor.core.data.datasource.api.mapper.ChatFileMapper_Factory;
import com.cyvalor.core.data.datasource.api.mapper.ServerSettingsMapper_Factory;
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider_Factory;
import com.cyvalor.core.data.datasource.events.ChatEventMapper;
import com.cyvalor.core.data.datasource.events.ChatEventMapper_Factory;
import com.cyvalor.core.data.datasource.events.ChatEventsDataSource;
import com.cyvalor.core.data.datasource.events.ChatEventsDataSourceXmpp;
import com.cyvalor.core.data.datasource.events.ChatEventsDataSourceXmpp_Factory;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSource;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSourceXmpp;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSourceXmpp_Factory;
import com.cyvalor.core.data.datasource.username.UserNameDataSourceImpl_Factory;
import com.cyvalor.core.data.datasource.vcard.VCardDataSource_Factory;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection_Factory;
import com.cyvalor.core.data.dbroom.AppDatabase;
import com.cyvalor.core.data.fileuploader.FileUploader;
import com.cyvalor.core.data.fileuploader.FileUploader_Factory;
import com.cyvalor.core.data.provider.AppVersionProviderAndroid_Factory;
import com.cyvalor.core.data.provider.DeviceNameProviderAndroid_Factory;
import com.cyvalor.core.data.provider.NetworkStateProviderAndroid;
import com.cyvalor.core.data.provider.NetworkStateProviderAndroid_Factory;
import com.cyvalor.core.data.provider.OsVersionProviderAndroid_Factory;
import com.cyvalor.core.data.provider.ScreenStateProviderImpl_Factory;
import com.cyvalor.core.data.provider.fileurl.FileUrlProviderImpl;
import com.cyvalor.core.data.provider.fileurl.FileUrlProviderImpl_Factory;
import com.cyvalor.core.data.provider.network_bandwidth.NetworkBandwidthProviderImpl;
import com.cyvalor.core.data.provider.network_bandwidth.NetworkBandwidthProviderImpl_Factory;
import com.cyvalor.core.data.repository.AuthRepositoryImpl;
import com.cyvalor.core.data.repository.AuthRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.SettingsRepositoryAndroid_Factory;
import com.cyvalor.core.data.repository.calls.CallController;
import com.cyvalor.core.data.repository.calls.CallController_Factory;
import com.cyvalor.core.data.repository.calls.ConfRepositoryImpl;
import com.cyvalor.core.data.repository.calls.ConfRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.calls.P2PCallRepositoryImpl;
import com.cyvalor.core.data.repository.calls.P2PCallRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.calls.WebRtcRepository_Factory;
import com.cyvalor.core.data.repository.chat_events.ChatEventsRepositoryImpl;
import com.cyvalor.core.data.repository.chat_events.ChatEventsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSource;
import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSourceImpl;
import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSourceImpl_Factory;
import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSource;
import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSourceImpl;
import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSourceImpl_Factory;
import com.cyvalor.core.data.repository.chats.ChatsRepositoryImpl;
import com.cyvalor.core.data.repository.chats.ChatsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.conference_logs.ConferenceLogsRepositoryImpl;
import com.cyvalor.core.data.repository.conference_logs.ConferenceLogsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemote;
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemoteImpl;
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemoteImpl_Factory;
import com.cyvalor.core.data.repository.contacts.ContactsRepositoryImpl;
import com.cyvalor.core.data.repository.contacts.ContactsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.cookies.CookiesRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.meetings.MeetingsRepositoryImpl;
import com.cyvalor.core.data.repository.meetings.MeetingsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.server_response_translator.ServerResponseTranslatorRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.server_settings.ServerSettingsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsRepositoryImpl_Factory;
import com.cyvalor.core.di.modules.CallsModule;
import com.cyvalor.core.di.modules.CallsModule_ProvideCallRepositoryFactory;
import com.cyvalor.core.di.modules.CallsModule_ProvideP2PCallRepositoryFactory;
import com.cyvalor.core.di.modules.ChannelsModule;
import com.cyvalor.core.di.modules.ChatEventsModule;
import com.cyvalor.core.di.modules.ChatEventsModule_ProvideChatEventsLocalDataSourceFactory;
import com.cyvalor.core.di.modules.ChatEventsModule_ProvideChatEventsRemoteDataSourceFactory;
import com.cyvalor.core.di.modules.ChatEventsModule_ProvideChatEventsRepositoryFactory;
import com.cyvalor.core.di.modules.ConfLogsModule;
import com.cyvalor.core.di.modules.ConfLogsModule_ProvideConferenceLogsDataSourceFactory;
import com.cyvalor.core.di.modules.ConfLogsModule_ProvideConferenceLogsRepositoryFactory;
import com.cyvalor.core.di.modules.ContactsModule;
import com.cyvalor.core.di.modules.ContactsModule_ProvideContactsRepositoryFactory;
import com.cyvalor.core.di.modules.ContactsModule_ProvideDefaultAvatarGeneratorFactory;
import com.cyvalor.core.di.modules.DbModule;
import com.cyvalor.core.di.modules.DbModule_ProvideAppDatabaseFactory;
import com.cyvalor.core.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import com.cyvalor.core.di.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import com.cyvalor.core.di.modules.GroupsModule;
import com.cyvalor.core.di.modules.PushModule;
import com.cyvalor.core.di.modules.PushModule_ProvidePushHandlersFactory;
import com.cyvalor.core.di.modules.RecentCallsModule;
import com.cyvalor.core.di.modules.RecentChatsModule;
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule;
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule_ProvideOkHttpClientFactory;
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule_ProvideRetrofitFactory;
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule_ProvideServerResponseTranslatorApiFactory;
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule_ProvideServerResponseTranslatorRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideAppScopeFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideAppStateProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideAppVersionProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideApplicationContextFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideAuthRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideBadgeHelperFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideChatEventsDataSourceFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideChatHistoryDataSourceFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideChatsRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideCookiesRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideDeviceNameProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideEventsRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideFileUrlProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideMeetingsRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideNetworkBandwidthProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideNetworkStateProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideOsVersionProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvidePushTokenRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideScreenStateProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideServerSettingsRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideSettingsRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideUserNameDataSourceFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ResourcesProviderFactory;
import com.cyvalor.core.di.modules.VmNetworkModule;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideApiServiceFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideCookieJarFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideLoggingInterceptorFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideOkHttpClientFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideRetrofitFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideSessionMangerFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideCyvalorApiFactory;
import com.cyvalor.core.domain.provider.AppStateProvider;
import com.cyvalor.core.domain.provider.AppVersionProvider;
import com.cyvalor.core.domain.provider.DeviceNameProvider;
import com.cyvalor.core.domain.repository.AuthRepository;
import com.cyvalor.core.domain.repository.CallRepository;
import com.cyvalor.core.domain.repository.ChatEventsRepository;
import com.cyvalor.core.domain.repository.ChatsRepository;
import com.cyvalor.core.domain.repository.ConferenceLogsRepository;
import com.cyvalor.core.domain.repository.ContactsRepository;
import com.cyvalor.core.domain.repository.CookiesRepository;
import com.cyvalor.core.domain.usecase.calls.call.AcceptP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.AcceptP2PCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.CancelP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.CancelP2PCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.GetActiveP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.GetActiveP2PCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.RejectP2PCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.StartIncomingCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.StartP2PCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.StopIncomingCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.LoadStoredConferenceUseCase;
import com.cyvalor.core.domain.usecase.conference.LoadStoredConferenceUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.RecordStoredConferenceUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase_Factory;
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase;
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase_Factory;
import com.cyvalor.core.services.push.CallPushHandler;
import com.cyvalor.core.services.push.CallPushHandler_Factory;
import com.cyvalor.core.services.push.ChatMessagePushHandler;
import com.cyvalor.core.services.push.ChatMessagePushHandler_Factory;
import com.cyvalor.core.util.ConfLogger;
import com.cyvalor.core.util.ConfLogger_Factory;
import com.cyvalor.core.util.DefaultAvatarGenerator;
import com.cyvalor.core.util.NotificationHelper;
import com.cyvalor.core.util.NotificationHelper_Factory;
import com.cyvalor.core.util.badger.BadgerHelper;
import com.cyvalor.core.util.badger.BadgerHelperImpl;
import com.cyvalor.core.util.badger.BadgerHelperImpl_Factory;
import com.cyvalor.features.call.IncomingCallViewModel;
import com.cyvalor.features.call.IncomingCallViewModel_Factory;
import com.cyvalor.features.call.OutgoingCallViewModel;
import com.cyvalor.features.call.OutgoingCallViewModel_Factory;
import com.cyvalor.features.im.meetings.enter.EnterConferenceViewModel;
import com.cyvalor.features.im.meetings.enter.EnterConferenceViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.CookieJar;

@DaggerGenerated
public final class DaggerVmApplicationComponent {

  /**
   * Holds one Provider field per binding. A field wrapped in DoubleCheck.provider yields one
   * cached instance for the life of this component. A bare *_Factory field builds a new instance
   * on every get(), unless the only thing reading it is a DoubleCheck-wrapped binding.
   */
  public static final class VmApplicationComponentImpl implements VmApplicationComponent {

    /**
     * Unscoped, so each get() builds a new use case. Every one of them wraps the same cached
     * CallController.
     */
    private Provider<AcceptP2PCallUseCase> acceptP2PCallUseCaseProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<BadgerHelperImpl> badgerHelperImplProvider;

    /**
     * Cached, so the start, stop, accept and reject call use cases all drive one CallController
     * instance.
     */
    private Provider<CallController> callControllerProvider;

    private Provider<CallPushHandler> callPushHandlerProvider;

    /**
     * Cached, so WebRtcRepository is built once through this binding even though its own factory
     * field is unscoped.
     */
    private Provider<CallRepository> provideCallRepositoryProvider;

    private Provider<CancelP2PCallUseCase> cancelP2PCallUseCaseProvider;

    /**
     * Unscoped. The XMPP history data source and the XMPP events data source each receive their
     * own mapper, and both mappers sit on the one shared XMPP connection.
     */
    private Provider<ChatEventMapper> chatEventMapperProvider;

    private Provider<ChatEventsDataSourceXmpp> chatEventsDataSourceXmppProvider;

    private Provider<ChatEventsLocalDataSourceImpl> chatEventsLocalDataSourceImplProvider;

    private Provider<ChatEventsRemoteDataSourceImpl> chatEventsRemoteDataSourceImplProvider;

    private Provider<ChatEventsRepositoryImpl> chatEventsRepositoryImplProvider;

    private Provider<ChatFileMapper> chatFileMapperProvider;

    private Provider<ChatHistoryDataSourceXmpp> chatHistoryDataSourceXmppProvider;

    private Provider<ChatMessagePushHandler> chatMessagePushHandlerProvider;

    private Provider<ChatsRepositoryImpl> chatsRepositoryImplProvider;

    private Provider<ConfLogger> confLoggerProvider;

    private Provider<ConfRepositoryImpl> confRepositoryImplProvider;

    private Provider<ConferenceLogsDataSourceRemoteImpl> conferenceLogsDataSourceRemoteImplProvider;

    private Provider<ConferenceLogsRepositoryImpl> conferenceLogsRepositoryImplProvider;

    private Provider<ContactsRepositoryImpl> contactsRepositoryImplProvider;

    /**
     * Unscoped, so each get() returns a new view model. The use cases it receives are also fresh,
     * and the repositories behind them are cached.
     */
    private Provider<EnterConferenceViewModel> enterConferenceViewModelProvider;

    private Provider<FileUploader> fileUploaderProvider;

    private Provider<FileUrlProviderImpl> fileUrlProviderImplProvider;

    private Provider<GetActiveP2PCallUseCase> getActiveP2PCallUseCaseProvider;

    private Provider<GetContactByLoginUseCase> getContactByLoginUseCaseProvider;

    private Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider;

    private Provider<HostInterceptor> hostInterceptorProvider;

    private Provider<IncomingCallViewModel> incomingCallViewModelProvider;

    private Provider<LoadStoredConferenceUseCase> loadStoredConferenceUseCaseProvider;

    /**
     * Unscoped, but initialize passes it only into the cached session-manager binding, so one
     * Local is built per component.
     */
    private Provider<SessionManager.Local> localProvider;

    private Provider<MeetingsRepositoryImpl> meetingsRepositoryImplProvider;

    /**
     * Cached. Contacts, chats, chat events, P2P calls, WebRTC, meetings and auth all share this
     * single XMPP connection.
     */
    private Provider<MyXmppConnection> myXmppConnectionProvider;

    private Provider<NetworkBandwidthProviderImpl> networkBandwidthProviderImplProvider;

    private Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

    private Provider<NetworkStateProviderAndroid> networkStateProviderAndroidProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<OutgoingCallViewModel> outgoingCallViewModelProvider;

    private Provider<P2PCallRepositoryImpl> p2PCallRepositoryImplProvider;

    private Provider<ApiServiceAlt> provideApiServiceProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * One CoroutineScope shared by every long-lived object below that launches work: network
     * state, XMPP, push handlers, notifications, conference logs and logging.
     */
    private Provider<CoroutineScope> provideAppScopeProvider;

    private Provider<AppStateProvider> provideAppStateProvider;

    private Provider<AppVersionProvider> provideAppVersionProvider;

    /**
     * Cached application context. Nearly every Android-facing factory below takes this provider.
     */
    private Provider<Context> provideApplicationContextProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<BadgerHelper> provideBadgeHelperProvider;

    private Provider<ChatEventsDataSource> provideChatEventsDataSourceProvider;

    private Provider<ChatEventsLocalDataSource> provideChatEventsLocalDataSourceProvider;

    private Provider<ChatEventsRemoteDataSource> provideChatEventsRemoteDataSourceProvider;

    private Provider<ChatEventsRepository> provideChatEventsRepositoryProvider;

    private Provider<ChatHistoryDataSource> provideChatHistoryDataSourceProvider;

    private Provider<ChatsRepository> provideChatsRepositoryProvider;

    private Provider<ConferenceLogsDataSourceRemote> provideConferenceLogsDataSourceProvider;

    private Provider<ConferenceLogsRepository> provideConferenceLogsRepositoryProvider;

    private Provider<ContactsRepository> provideContactsRepositoryProvider;

    private Provider<CookieJar> provideCookieJarProvider;

    private Provider<CookiesRepository> provideCookiesRepositoryProvider;

    private Provider<DefaultAvatarGenerator> provideDefaultAvatarGeneratorProvider;

    private Provider<DeviceNameProvider> provideDeviceNameProvider;

    /**
     * Builds the provider graph in dependency order. Each create call reads the field values at
     * that moment. A field passed before its own assignment is still null, and the factory would
     * hold that null until its first get() fails. A new binding therefore goes after everything it
     * takes.
     */
    private void initialize(final DbModule dbModule, final VmApplicationModule vmApplicationModuleParam, final VmNetworkModule vmNetworkModuleParam, final ChatEventsModule chatEventsModuleParam, final RecentChatsModule recentChatsModuleParam, final RecentCallsModule recentCallsModuleParam, final ContactsModule contactsModuleParam, final ConfLogsModule confLogsModuleParam, final ChannelsModule channelsModuleParam, final GroupsModule groupsModuleParam, final CallsModule callsModuleParam, final PushModule pushModuleParam, final ServerResponseTranslatorModule serverResponseTranslatorModuleParam) {
      // Assigned first because the database, trust manager, settings, session, push token, call
      // controller and many other providers below take it.
      this.provideApplicationContextProvider = DoubleCheck.provider(VmApplicationModule_ProvideApplicationContextFactory.create(vmApplicationModuleParam));
      this.provideAppDatabaseProvider = DoubleCheck.provider(DbModule_ProvideAppDatabaseFactory.create(dbModule, provideApplicationContextProvider));
      // Must be assigned before the network state provider and the XMPP connection, which both
      // take it.
      this.provideAppScopeProvider = DoubleCheck.provider(VmApplicationModule_ProvideAppScopeFactory.create(vmApplicationModuleParam));
      // Cached, so the main OkHttp client, the translator client and the XMPP connection all use
      // one TrustManagerProvider.
      this.trustManagerProvider = DoubleCheck.provider(TrustManagerProvider_Factory.create(provideApplicationContextProvider));
      this.provideCookiesRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideCookiesRepositoryFactory.create(vmApplicationModuleParam, CookiesRepositoryImpl_Factory.create()));
      this.provideCookieJarProvider = DoubleCheck.provider(VmNetworkModule_ProvideCookieJarFactory.create(vmNetworkModuleParam, provideCookiesRepositoryProvider));
      // Unscoped factory. It is reached only through the cached network-state binding on the next
      // line, so one NetworkStateProviderAndroid exists.
      this.networkStateProviderAndroidProvider = NetworkStateProviderAndroid_Factory.create(provideApplicationContextProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppScopeProvider);
      this.provideNetworkStateProvider = DoubleCheck.provider(VmApplicationModule_ProvideNetworkStateProviderFactory.create(vmApplicationModuleParam, networkStateProviderAndroidProvider));
      // Unscoped, so the main and translator clients each get their own interceptor. Both read the
      // same cached network state provider.
      this.networkConnectionInterceptorProvider = NetworkConnectionInterceptor_Factory.create(provideNetworkStateProvider);
      this.settingsRepositoryAndroidProvider = SettingsRepositoryAndroid_Factory.create(provideApplicationContextProvider);
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideSettingsRepositoryFactory.create(vmApplicationModuleParam, settingsRepositoryAndroidProvider));
      // Needs settings and cookies repositories already assigned. The cookie repository here is
      // the same cached instance the cookie jar uses.
      this.localProvider = SessionManager_Local_Factory.create(provideApplicationContextProvider, provideSettingsRepositoryProvider, provideCookiesRepositoryProvider);
      this.provideSessionMangerProvider = DoubleCheck.provider(VmNetworkModule_ProvideSessionMangerFactory.create(vmNetworkModuleParam, localProvider));
      // Unscoped token interceptor, handed only to the main client. Requests through the
      // translator client carry no token from it.
      this.tokenInterceptorProvider = TokenInterceptor_Factory.create(provideSessionMangerProvider);
      // Cached, unlike the token interceptor, so both OkHttp clients share one HostInterceptor
      // bound to the same session manager.
      this.hostInterceptorProvider = DoubleCheck.provider(HostInterceptor_Factory.create(provideSessionMangerProvider));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(VmNetworkModule_ProvideLoggingInterceptorFactory.create(vmNetworkModuleParam));
      // Main client with cookie jar, connection check, token, host, malformed-JSON and logging
      // interceptors. The order they run in OkHttp is set inside VmNetworkModule, not by this
      // argument order.
      this.provideOkHttpClientProvider = DoubleCheck.provider(VmNetworkModule_ProvideOkHttpClientFactory.create(vmNetworkModuleParam, trustManagerProvider, provideCookieJarProvider, networkConnectionInterceptorProvider, tokenInterceptorProvider, hostInterceptorProvider, MalformedJsonInterceptor_Factory.create(), provideLoggingInterceptorProvider));
      // Separate client for the server response translator, without cookie jar, token interceptor
      // or malformed-JSON interceptor. It cannot reuse the main Retrofit stack. That stack's call
      // adapter depends on the translator repository built from this client, so sharing would form
      // a dependency cycle.
      this.provideOkHttpClientProvider2 = DoubleCheck.provider(ServerResponseTranslatorModule_ProvideOkHttpClientFactory.create(serverResponseTranslatorModuleParam, trustManagerProvider, networkConnectionInterceptorProvider, hostInterceptorProvider, provideLoggingInterceptorProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(ServerResponseTranslatorModule_ProvideRetrofitFactory.create(serverResponseTranslatorModuleParam, provideOkHttpClientProvider2));
      this.provideServerResponseTranslatorApiProvider = DoubleCheck.provider(ServerResponseTranslatorModule_ProvideServerResponseTranslatorApiFactory.create(serverResponseTranslatorModuleParam, provideRetrofitProvider));
      this.serverResponseTranslatorRepositoryImplProvider = ServerResponseTranslatorRepositoryImpl_Factory.create(provideServerResponseTranslatorApiProvider);
      this.provideServerResponseTranslatorRepositoryProvider = DoubleCheck.provider(ServerResponseTranslatorModule_ProvideServerResponseTranslatorRepositoryFactory.create(serverResponseTranslatorModuleParam, serverResponseTranslatorRepositoryImplProvider));
      // Unscoped adapter factory. Only the cached main Retrofit reads it, so one adapter factory
      // is built, and it wraps the translator repository.
      this.resultCallAdapterFactoryProvider = ResultCallAdapterFactory_Factory.create(provideServerResponseTranslatorRepositoryProvider);
      // Assigned only after the whole translator chain above exists. Both ApiServiceAlt and the
      // Cyvalor API are created from this one cached Retrofit.
      this.provideRetrofitProvider2 = DoubleCheck.provider(VmNetworkModule_ProvideRetrofitFactory.create(vmNetworkModuleParam, provideOkHttpClientProvider, resultCallAdapterFactoryProvider));
      this.provideApiServiceProvider = DoubleCheck.provider(VmNetworkModule_ProvideApiServiceFactory.create(vmNetworkModuleParam, provideRetrofitProvider2));
      this.pushTokenRepositoryImplProvider = PushTokenRepositoryImpl_Factory.create(provideApplicationContextProvider);
      this.providePushTokenRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvidePushTokenRepositoryFactory.create(vmApplicationModuleParam, pushTokenRepositoryImplProvider));
      // Cached single CallController. The incoming-call use cases on the next lines and the accept
      // and reject use cases further down all wrap it.
      this.callControllerProvider = DoubleCheck.provider(CallController_Factory.create(provideApplicationContextProvider));
      this.startIncomingCallUseCaseProvider = StartIncomingCallUseCase_Factory.create(callControllerProvider);
      this.stopIncomingCallUseCaseProvider = StopIncomingCallUseCase_Factory.create(callControllerProvider);
      // Unscoped. The cached push-handler set further down is its only reader here, so one
      // instance ends up in that set.
      this.callPushHandlerProvider = CallPushHandler_Factory.create(provideAppScopeProvider, startIncomingCallUseCaseProvider, stopIncomingCallUseCaseProvider);
      this.provideDeviceNameProvider = DoubleCheck.provider(VmApplicationModule_ProvideDeviceNameProviderFactory.create(vmApplicationModuleParam, DeviceNameProviderAndroid_Factory.create()));
      // The connection also takes the start-incoming-call use case. It gets its own use case
      // instance, which still drives the shared CallController.
      this.myXmppConnectionProvider = DoubleCheck.provider(MyXmppConnection_Factory.create(provideAppScopeProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideSessionMangerProvider, providePushTokenRepositoryProvider, provideSettingsRepositoryProvider, trustManagerProvider, provideDeviceNameProvider, startIncomingCallUseCaseProvider));
      // Must be assigned before the file uploader, the WebRTC repository, meetings and the
      // conference repository take it.
      this.provideCyvalorApiProvider = DoubleCheck.provider(VmNetworkModule_ProvideCyvalorApiFactory.create(vmNetworkModuleParam, provideRetrofitProvider2));
      this.fileUrlProviderImplProvider = FileUrlProviderImpl_Factory.create(provideSettingsRepositoryProvider, provideSessionMangerProvider);
      this.provideFileUrlProvider = DoubleCheck.provider(VmApplicationModule_ProvideFileUrlProviderFactory.create(vmApplicationModuleParam, fileUrlProviderImplProvider));
      // Cached uploader needing both API services and the cached file URL provider, all assigned
      // above.
      this.fileUploaderProvider = DoubleCheck.provider(FileUploader_Factory.create(provideApplicationContextProvider, provideCyvalorApiProvider, provideApiServiceProvider, provideFileUrlProvider));
      // Unscoped mapper. The chats repository receives a fresh one built on the shared file URL
      // provider.
      this.chatFileMapperProvider = ChatFileMapper_Factory.create(provideFileUrlProvider);
      // Unscoped. The user-name data source and the contacts repository each get their own
      // VCardDataSource on the same XMPP connection.
      this.vCardDataSourceProvider = VCardDataSource_Factory.create(myXmppConnectionProvider);
      this.userNameDataSourceImplProvider = UserNameDataSourceImpl_Factory.create(myXmppConnectionProvider, vCardDataSourceProvider);
      this.provideUserNameDataSourceProvider = DoubleCheck.provider(VmApplicationModule_ProvideUserNameDataSourceFactory.create(vmApplicationModuleParam, userNameDataSourceImplProvider));
      this.provideDefaultAvatarGeneratorProvider = DoubleCheck.provider(ContactsModule_ProvideDefaultAvatarGeneratorFactory.create(contactsModuleParam, provideApplicationContextProvider));
      // Needs the avatar generator and user-name data source assigned just above. The IO
      // dispatcher factory is created inline rather than held in a field.
      this.contactsRepositoryImplProvider = ContactsRepositoryImpl_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), myXmppConnectionProvider, provideSettingsRepositoryProvider, provideUserNameDataSourceProvider, vCardDataSourceProvider, provideDefaultAvatarGeneratorProvider);
      this.provideContactsRepositoryProvider = DoubleCheck.provider(ContactsModule_ProvideContactsRepositoryFactory.create(contactsModuleParam, contactsRepositoryImplProvider));
      // MessageCipher_Factory.create() is bare here and again for the chats repository, so the
      // mapper and the repository each hold a separate cipher instance.
      this.chatEventMapperProvider = ChatEventMapper_Factory.create(myXmppConnectionProvider, MessageCipher_Factory.create(), provideContactsRepositoryProvider, provideUserNameDataSourceProvider, provideFileUrlProvider);
      this.chatHistoryDataSourceXmppProvider = ChatHistoryDataSourceXmpp_Factory.create(myXmppConnectionProvider, chatEventMapperProvider);
      this.provideChatHistoryDataSourceProvider = DoubleCheck.provider(VmApplicationModule_ProvideChatHistoryDataSourceFactory.create(vmApplicationModuleParam, chatHistoryDataSourceXmppProvider));
      this.chatEventsDataSourceXmppProvider = ChatEventsDataSourceXmpp_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), myXmppConnectionProvider, chatEventMapperProvider);
      this.provideChatEventsDataSourceProvider = DoubleCheck.provider(VmApplicationModule_ProvideChatEventsDataSourceFactory.create(vmApplicationModuleParam, chatEventsDataSourceXmppProvider));
      // Needs the uploader, both API services, file mapper and both chat data sources assigned
      // above. Its binding is cached on the next line.
      this.chatsRepositoryImplProvider = ChatsRepositoryImpl_Factory.create(myXmppConnectionProvider, fileUploaderProvider, provideApiServiceProvider, provideSettingsRepositoryProvider, provideFileUrlProvider, chatFileMapperProvider, MessageCipher_Factory.create(), provideChatHistoryDataSourceProvider, provideChatEventsDataSourceProvider, provideUserNameDataSourceProvider);
      this.provideChatsRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideChatsRepositoryFactory.create(vmApplicationModuleParam, chatsRepositoryImplProvider));
      // The unread-events repository and the chat-events local data source both use the one cached
      // AppDatabase.
      this.unreadEventsRepositoryImplProvider = UnreadEventsRepositoryImpl_Factory.create(provideAppDatabaseProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.provideEventsRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideEventsRepositoryFactory.create(vmApplicationModuleParam, unreadEventsRepositoryImplProvider));
      this.chatEventsLocalDataSourceImplProvider = ChatEventsLocalDataSourceImpl_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppDatabaseProvider);
      this.provideChatEventsLocalDataSourceProvider = DoubleCheck.provider(ChatEventsModule_ProvideChatEventsLocalDataSourceFactory.create(chatEventsModuleParam, chatEventsLocalDataSourceImplProvider));
      this.chatEventsRemoteDataSourceImplProvider = ChatEventsRemoteDataSourceImpl_Factory.create(provideChatHistoryDataSourceProvider, provideChatEventsDataSourceProvider);
      this.provideChatEventsRemoteDataSourceProvider = DoubleCheck.provider(ChatEventsModule_ProvideChatEventsRemoteDataSourceFactory.create(chatEventsModuleParam, chatEventsRemoteDataSourceImplProvider));
      // Combines the cached local and remote chat-event data sources. The remote one wraps the
      // same cached history and events sources the chats repository uses.
      this.chatEventsRepositoryImplProvider = ChatEventsRepositoryImpl_Factory.create(provideChatEventsLocalDataSourceProvider, provideChatEventsRemoteDataSourceProvider);
      this.provideChatEventsRepositoryProvider = DoubleCheck.provider(ChatEventsModule_ProvideChatEventsRepositoryFactory.create(chatEventsModuleParam, chatEventsRepositoryImplProvider));
      this.badgerHelperImplProvider = BadgerHelperImpl_Factory.create(provideApplicationContextProvider);
      this.provideBadgeHelperProvider = DoubleCheck.provider(VmApplicationModule_ProvideBadgeHelperFactory.create(vmApplicationModuleParam, badgerHelperImplProvider));
      // Unscoped. It needs the chat-events repository, unread-events repository and badge helper,
      // so it must follow their assignments.
      this.notificationHelperProvider = NotificationHelper_Factory.create(provideAppScopeProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), DispatcherModule_ProvidesMainDispatcherFactory.create(), provideApplicationContextProvider, provideSettingsRepositoryProvider, provideDefaultAvatarGeneratorProvider, provideChatEventsRepositoryProvider, provideEventsRepositoryProvider, provideBadgeHelperProvider);
      // Takes only the module and no other binding, so its position in this method is free.
      this.provideAppStateProvider = DoubleCheck.provider(VmApplicationModule_ProvideAppStateProviderFactory.create(vmApplicationModuleParam));
      this.screenStateProviderImplProvider = ScreenStateProviderImpl_Factory.create(provideApplicationContextProvider);
      this.provideScreenStateProvider = DoubleCheck.provider(VmApplicationModule_ProvideScreenStateProviderFactory.create(vmApplicationModuleParam, screenStateProviderImplProvider));
      this.chatMessagePushHandlerProvider = ChatMessagePushHandler_Factory.create(provideAppScopeProvider, provideChatsRepositoryProvider, provideEventsRepositoryProvider, notificationHelperProvider, provideAppStateProvider, provideScreenStateProvider);
      // Cached, so the push-handler collection is built once per component even though both
      // handler factories are unscoped.
      this.providePushHandlersProvider = DoubleCheck.provider(PushModule_ProvidePushHandlersFactory.create(pushModuleParam, callPushHandlerProvider, chatMessagePushHandlerProvider));
      // Unscoped P2P implementation. It is reached through the cached P2P binding on the next
      // line, so the start, cancel and active-call use cases share one repository.
      this.p2PCallRepositoryImplProvider = P2PCallRepositoryImpl_Factory.create(myXmppConnectionProvider, provideApiServiceProvider, provideUserNameDataSourceProvider);
      this.provideP2PCallRepositoryProvider = DoubleCheck.provider(CallsModule_ProvideP2PCallRepositoryFactory.create(callsModuleParam, p2PCallRepositoryImplProvider));
      this.meetingsRepositoryImplProvider = MeetingsRepositoryImpl_Factory.create(provideApiServiceProvider, provideCyvalorApiProvider, myXmppConnectionProvider, provideContactsRepositoryProvider);
      this.provideMeetingsRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideMeetingsRepositoryFactory.create(vmApplicationModuleParam, meetingsRepositoryImplProvider));
      this.conferenceLogsDataSourceRemoteImplProvider = ConferenceLogsDataSourceRemoteImpl_Factory.create(provideApiServiceProvider);
      this.provideConferenceLogsDataSourceProvider = DoubleCheck.provider(ConfLogsModule_ProvideConferenceLogsDataSourceFactory.create(confLogsModuleParam, conferenceLogsDataSourceRemoteImplProvider));
      // Needs the cached remote data source from the previous line and the app scope.
      this.conferenceLogsRepositoryImplProvider = ConferenceLogsRepositoryImpl_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppScopeProvider, provideConferenceLogsDataSourceProvider);
      this.provideConferenceLogsRepositoryProvider = DoubleCheck.provider(ConfLogsModule_ProvideConferenceLogsRepositoryFactory.create(confLogsModuleParam, conferenceLogsRepositoryImplProvider));
      this.networkBandwidthProviderImplProvider = NetworkBandwidthProviderImpl_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppScopeProvider);
      this.provideNetworkBandwidthProvider = DoubleCheck.provider(VmApplicationModule_ProvideNetworkBandwidthProviderFactory.create(vmApplicationModuleParam, networkBandwidthProviderImplProvider));
      this.provideAppVersionProvider = DoubleCheck.provider(VmApplicationModule_ProvideAppVersionProviderFactory.create(vmApplicationModuleParam, AppVersionProviderAndroid_Factory.create()));
      this.provideOsVersionProvider = DoubleCheck.provider(VmApplicationModule_ProvideOsVersionProviderFactory.create(vmApplicationModuleParam, OsVersionProviderAndroid_Factory.create()));
      // Cached logger. The conference-logs repository, bandwidth, network state, app version, OS
      // version and settings providers must all be assigned before this line.
      this.confLoggerProvider = DoubleCheck.provider(ConfLogger_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppScopeProvider, provideConferenceLogsRepositoryProvider, provideNetworkBandwidthProvider, provideNetworkStateProvider, provideAppVersionProvider, provideOsVersionProvider, provideSettingsRepositoryProvider));
      // Unscoped, but reached only through the cached call repository on the next line. It needs
      // the logger above and the XMPP connection.
      this.webRtcRepositoryProvider = WebRtcRepository_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppScopeProvider, provideApplicationContextProvider, provideNetworkStateProvider, provideSessionMangerProvider, provideCyvalorApiProvider, provideUserNameDataSourceProvider, provideFileUrlProvider, myXmppConnectionProvider, confLoggerProvider);
      this.provideCallRepositoryProvider = DoubleCheck.provider(CallsModule_ProvideCallRepositoryFactory.create(callsModuleParam, webRtcRepositoryProvider));
      // Unscoped auth implementation built on the shared XMPP connection, session manager and
      // ApiServiceAlt. It is cached through the binding on the next line.
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(myXmppConnectionProvider, provideSessionMangerProvider, provideApiServiceProvider);
      this.provideAuthRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideAuthRepositoryFactory.create(vmApplicationModuleParam, authRepositoryImplProvider));
      this.getCurrentUserInfoUseCaseProvider = GetCurrentUserInfoUseCase_Factory.create(provideAuthRepositoryProvider);
      // The load and record use cases on this line and the next both read the same cached settings
      // repository.
      this.loadStoredConferenceUseCaseProvider = LoadStoredConferenceUseCase_Factory.create(provideSettingsRepositoryProvider);
      this.recordStoredConferenceUseCaseProvider = RecordStoredConferenceUseCase_Factory.create(provideSettingsRepositoryProvider);
      // Unscoped view model. Its three use cases are also unscoped and are built anew each time.
      this.enterConferenceViewModelProvider = EnterConferenceViewModel_Factory.create(getCurrentUserInfoUseCaseProvider, loadStoredConferenceUseCaseProvider, recordStoredConferenceUseCaseProvider);
      this.startP2PCallUseCaseProvider = StartP2PCallUseCase_Factory.create(provideP2PCallRepositoryProvider);
      this.cancelP2PCallUseCaseProvider = CancelP2PCallUseCase_Factory.create(provideP2PCallRepositoryProvider);
      this.getContactByLoginUseCaseProvider = GetContactByLoginUseCase_Factory.create(provideContactsRepositoryProvider);
      // Unscoped view model. It needs the start and cancel use cases and the contact lookup
      // assigned above, plus the cached settings and session manager.
      this.outgoingCallViewModelProvider = OutgoingCallViewModel_Factory.create(startP2PCallUseCaseProvider, cancelP2PCallUseCaseProvider, getContactByLoginUseCaseProvider, provideSettingsRepositoryProvider, provideSessionMangerProvider);
      this.getActiveP2PCallUseCaseProvider = GetActiveP2PCallUseCase_Factory.create(provideP2PCallRepositoryProvider);
      // The accept and reject use cases wrap the same cached CallController as the incoming-call
      // use cases.
      this.acceptP2PCallUseCaseProvider = AcceptP2PCallUseCase_Factory.create(callControllerProvider);
      this.rejectP2PCallUseCaseProvider = RejectP2PCallUseCase_Factory.create(callControllerProvider);
      // Cached resources provider. It must be assigned before the incoming-call view model and the
      // conference repository take it.
      this.resourcesProvider = DoubleCheck.provider(VmApplicationModule_ResourcesProviderFactory.create(vmApplicationModuleParam, provideApplicationContextProvider));
      // Unscoped view model. It needs the active-call, accept and reject use cases and the
      // resources provider assigned above.
      this.incomingCallViewModelProvider = IncomingCallViewModel_Factory.create(getActiveP2PCallUseCaseProvider, acceptP2PCallUseCaseProvider, rejectP2PCallUseCaseProvider, resourcesProvider);
      // Unscoped settings implementation with an inline mapper factory. It is cached through the
      // binding on the next line.
      this.serverSettingsRepositoryImplProvider = ServerSettingsRepositoryImpl_Factory.create(provideSettingsRepositoryProvider, ServerSettingsMapper_Factory.create(), provideApiServiceProvider);
      this.provideServerSettingsRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideServerSettingsRepositoryFactory.create(vmApplicationModuleParam, serverSettingsRepositoryImplProvider));
      // Assigned last because it takes the call repository, resources provider and server settings
      // repository, which are among the final bindings set above.
      this.confRepositoryImplProvider = ConfRepositoryImpl_Factory.create(fileUploaderProvider, provideCyvalorApiProvider, provideApiServiceProvider, provideCallRepositoryProvider, provideSessionMangerProvider, myXmppConnectionProvider, resourcesProvider, provideServerSettingsRepositoryProvider);
    }
  }
}
