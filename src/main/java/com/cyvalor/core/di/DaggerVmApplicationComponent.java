/*
 * Builds the application's object graph. The nested Builder collects module instances, creates
 * defaults for every stored module except VmApplicationModule, and passes all thirteen to
 * VmApplicationComponentImpl. That constructor runs four initialize passes in sequence, and each
 * pass assigns Provider fields from fields assigned earlier, so the order of statements is a
 * dependency order. Activities, fragments, services and the application object are filled through
 * inject overloads that read those providers. Most of them read one cached ViewModelFactory, which
 * is backed by a map of fifty ViewModel providers. A few objects, such as the logging repository,
 * the splash view model, the headset receiver and the notification helper for CallService, are
 * built by private helper methods at injection time and are not read from a stored field.
 */
package com.cyvalor.core.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.cyvalor.CyvaLorApplication;
import com.cyvalor.CyvaLorApplication_MembersInjector;
import com.cyvalor.core.data.MessageCipher_Factory;
import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.data.datasource.SessionManager_Local_Factory;
import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.api.CyvalorApi;
import com.cyvalor.core.data.datasource.api.call_adapter.ResultCallAdapterFactory;
import com.cyvalor.core.data.datasource.api.call_adapter.ResultCallAdapterFactory_Factory;
import com.cyvalor.core.data.datasource.api.interceptor.HostInterceptor;
import com.cyvalor.core.data.datasource.api.interceptor.HostInterceptor_Factory;
import com.cyvalor.core.data.datasource.api.interceptor.MalformedJsonInterceptor_Factory;
import com.cyvalor.core.data.datasource.api.interceptor.NetworkConnectionInterceptor;
import com.cyvalor.core.data.datasource.api.interceptor.NetworkConnectionInterceptor_Factory;
import com.cyvalor.core.data.datasource.api.interceptor.TokenInterceptor;
import com.cyvalor.core.data.datasource.api.interceptor.TokenInterceptor_Factory;
import com.cyvalor.core.data.datasource.api.mapper.ChatFileMapper;
import com.cyvalor.core.data.datasource.api.mapper.ChatFileMapper_Factory;
import com.cyvalor.core.data.datasource.api.mapper.PollingMapper_Factory;
import com.cyvalor.core.data.datasource.api.mapper.ServerSettingsMapper;
import com.cyvalor.core.data.datasource.api.mapper.ServerSettingsMapper_Factory;
import com.cyvalor.core.data.datasource.api.server_response_translator.ServerResponseTranslatorApi;
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider;
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider_Factory;
import com.cyvalor.core.data.datasource.events.ChatEventMapper;
import com.cyvalor.core.data.datasource.events.ChatEventMapper_Factory;
import com.cyvalor.core.data.datasource.events.ChatEventsDataSource;
import com.cyvalor.core.data.datasource.events.ChatEventsDataSourceXmpp;
import com.cyvalor.core.data.datasource.events.ChatEventsDataSourceXmpp_Factory;
import com.cyvalor.core.data.datasource.groupname.GroupNameDataSource;
import com.cyvalor.core.data.datasource.groupname.GroupNameDataSourceImpl;
import com.cyvalor.core.data.datasource.groupname.GroupNameDataSourceImpl_Factory;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSource;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSourceXmpp;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSourceXmpp_Factory;
import com.cyvalor.core.data.datasource.username.UserNameDataSource;
import com.cyvalor.core.data.datasource.username.UserNameDataSourceImpl;
import com.cyvalor.core.data.datasource.username.UserNameDataSourceImpl_Factory;
import com.cyvalor.core.data.datasource.vcard.VCardDataSource;
import com.cyvalor.core.data.datasource.vcard.VCardDataSource_Factory;
import com.cyvalor.core.data.datasource.xmlrpc.AXmlRpcApiImpl;
import com.cyvalor.core.data.datasource.xmlrpc.AXmlRpcApiImpl_Factory;
import com.cyvalor.core.data.datasource.xmlrpc.XmlRpcApi;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection_Factory;
import com.cyvalor.core.data.dbroom.AppDatabase;
import com.cyvalor.core.data.filedownloader.VmFileDownloader;
import com.cyvalor.core.data.filedownloader.VmFileDownloaderAndroid;
import com.cyvalor.core.data.filedownloader.VmFileDownloaderAndroid_Factory;
import com.cyvalor.core.data.fileuploader.FileUploader;
import com.cyvalor.core.data.fileuploader.FileUploader_Factory;
import com.cyvalor.core.data.provider.AppVersionProviderAndroid_Factory;
import com.cyvalor.core.data.provider.DeviceNameProviderAndroid_Factory;
import com.cyvalor.core.data.provider.NetworkStateProviderAndroid;
import com.cyvalor.core.data.provider.NetworkStateProviderAndroid_Factory;
import com.cyvalor.core.data.provider.OsVersionProviderAndroid_Factory;
import com.cyvalor.core.data.provider.ScreenStateProviderImpl;
import com.cyvalor.core.data.provider.ScreenStateProviderImpl_Factory;
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider;
import com.cyvalor.core.data.provider.fileurl.FileUrlProviderImpl;
import com.cyvalor.core.data.provider.fileurl.FileUrlProviderImpl_Factory;
import com.cyvalor.core.data.provider.network_bandwidth.NetworkBandwidthProviderImpl;
import com.cyvalor.core.data.provider.network_bandwidth.NetworkBandwidthProviderImpl_Factory;
import com.cyvalor.core.data.repository.AuthRepositoryImpl;
import com.cyvalor.core.data.repository.AuthRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.ChannelsRepositoryImpl;
import com.cyvalor.core.data.repository.ChannelsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.MessengerRepositoryImpl;
import com.cyvalor.core.data.repository.MessengerRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.PhoneContactsRepositoryImpl;
import com.cyvalor.core.data.repository.PhoneContactsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.SettingsRepositoryAndroid;
import com.cyvalor.core.data.repository.SettingsRepositoryAndroid_Factory;
import com.cyvalor.core.data.repository.TypingRepositoryImpl;
import com.cyvalor.core.data.repository.TypingRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.UserRepositoryImpl;
import com.cyvalor.core.data.repository.UserRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.calls.CallController;
import com.cyvalor.core.data.repository.calls.CallController_Factory;
import com.cyvalor.core.data.repository.calls.ConfRepositoryImpl;
import com.cyvalor.core.data.repository.calls.ConfRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.calls.GroupCallRepositoryImpl;
import com.cyvalor.core.data.repository.calls.GroupCallRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.calls.P2PCallRepositoryImpl;
import com.cyvalor.core.data.repository.calls.P2PCallRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.calls.WebRtcRepository;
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
import com.cyvalor.core.data.repository.conference.ConferenceRepositoryImpl;
import com.cyvalor.core.data.repository.conference.ConferenceRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.conference_logs.ConferenceLogsRepositoryImpl;
import com.cyvalor.core.data.repository.conference_logs.ConferenceLogsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemote;
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemoteImpl;
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemoteImpl_Factory;
import com.cyvalor.core.data.repository.contacts.ContactsRepositoryImpl;
import com.cyvalor.core.data.repository.contacts.ContactsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.cookies.CookiesRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.groups.GroupsRepositoryImpl;
import com.cyvalor.core.data.repository.groups.GroupsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.licence.LicenceRepositoryImpl;
import com.cyvalor.core.data.repository.licence.LicenceRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.logging.LoggingRepositoryImpl;
import com.cyvalor.core.data.repository.meetings.MeetingsRepositoryImpl;
import com.cyvalor.core.data.repository.meetings.MeetingsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.polling.PollingRepositoryImpl;
import com.cyvalor.core.data.repository.polling.PollingRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository;
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepositoryImpl;
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.recent_calls.RecentCallsRepositoryImpl;
import com.cyvalor.core.data.repository.recent_calls.RecentCallsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSource;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSourceImpl;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSourceImpl_Factory;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsDao;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsRemoteKeysDao;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSource;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSourceImpl;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSourceImpl_Factory;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.mapper.RecentCallsApiMapper;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.mapper.RecentCallsApiMapper_Factory;
import com.cyvalor.core.data.repository.recent_calls.mapper.RecentCallsMapper;
import com.cyvalor.core.data.repository.recent_calls.mapper.RecentCallsMapper_Factory;
import com.cyvalor.core.data.repository.recent_calls.paging.RecentCallsRemoteMediator;
import com.cyvalor.core.data.repository.recent_calls.paging.RecentCallsRemoteMediator_Factory;
import com.cyvalor.core.data.repository.recents_chats.RecentChatsRepositoryImpl;
import com.cyvalor.core.data.repository.recents_chats.RecentChatsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSource;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSourceRoom;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSourceRoom_Factory;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.dao.RecentChatsDao;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSource;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSourceImpl;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSourceImpl_Factory;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.mapper.RecentChatDsMapper;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.mapper.RecentChatDsMapper_Factory;
import com.cyvalor.core.data.repository.server_response_translator.ServerResponseTranslatorRepositoryImpl;
import com.cyvalor.core.data.repository.server_response_translator.ServerResponseTranslatorRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.server_settings.ServerSettingsRepositoryImpl;
import com.cyvalor.core.data.repository.server_settings.ServerSettingsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsRepositoryImpl;
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.update.UpdateRepositoryImpl;
import com.cyvalor.core.di.modules.CallsModule;
import com.cyvalor.core.di.modules.CallsModule_ProvideCallConfRepositoryFactory;
import com.cyvalor.core.di.modules.CallsModule_ProvideCallRepositoryFactory;
import com.cyvalor.core.di.modules.CallsModule_ProvideGroupCallRepositoryFactory;
import com.cyvalor.core.di.modules.CallsModule_ProvideP2PCallRepositoryFactory;
import com.cyvalor.core.di.modules.ChannelsModule;
import com.cyvalor.core.di.modules.ChannelsModule_ProvideChannelsRepositoryFactory;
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
import com.cyvalor.core.di.modules.ContactsModule_ProvidePhoneContactsRepositoryFactory;
import com.cyvalor.core.di.modules.DbModule;
import com.cyvalor.core.di.modules.DbModule_ProvideAppDatabaseFactory;
import com.cyvalor.core.di.modules.DispatcherModule;
import com.cyvalor.core.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import com.cyvalor.core.di.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import com.cyvalor.core.di.modules.GroupsModule;
import com.cyvalor.core.di.modules.GroupsModule_ProvideGroupsRepositoryFactory;
import com.cyvalor.core.di.modules.PushModule;
import com.cyvalor.core.di.modules.PushModule_ProvidePushHandlersFactory;
import com.cyvalor.core.di.modules.RecentCallsModule;
import com.cyvalor.core.di.modules.RecentCallsModule_ProvideRecentCallsDaoFactory;
import com.cyvalor.core.di.modules.RecentCallsModule_ProvideRecentCallsLocalDataSourceFactory;
import com.cyvalor.core.di.modules.RecentCallsModule_ProvideRecentCallsRemoteDataSourceFactory;
import com.cyvalor.core.di.modules.RecentCallsModule_ProvideRecentCallsRemoteKeysDaoFactory;
import com.cyvalor.core.di.modules.RecentCallsModule_ProvideRecentCallsRepositoryFactory;
import com.cyvalor.core.di.modules.RecentChatsModule;
import com.cyvalor.core.di.modules.RecentChatsModule_ProvideRecentChatsDaoFactory;
import com.cyvalor.core.di.modules.RecentChatsModule_ProvideRecentChatsLocalDataSourceFactory;
import com.cyvalor.core.di.modules.RecentChatsModule_ProvideRecentChatsRemoteDataSourceFactory;
import com.cyvalor.core.di.modules.RecentChatsModule_ProvideRecentChatsRepositoryFactory;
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
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideConferenceRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideCookiesRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideDeviceNameProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideEventsRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideFileUrlProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideLicenceRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideMeetingsRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideMessengerRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideNetworkBandwidthProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideNetworkStateProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideOsVersionProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvidePollingRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvidePushTokenRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideRoomNameDataSourceFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideScreenStateProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideServerSettingsRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideSettingsRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideTypingRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideUserNameDataSourceFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideUserRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideVmFileDownloaderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ResourcesProviderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ServiceUrlProviderFactory;
import com.cyvalor.core.di.modules.VmNetworkModule;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideApiServiceFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideChannelApiFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideCookieJarFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideCyvalorApiFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideLoggingInterceptorFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideOkHttpClientFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideRetrofitFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideSessionMangerFactory;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideXmlRpcApiFactory;
import com.cyvalor.core.di.modules.viewmodel.ViewModelFactory;
import com.cyvalor.core.di.modules.viewmodel.ViewModelFactory_Factory;
import com.cyvalor.core.domain.provider.AppStateProvider;
import com.cyvalor.core.domain.provider.AppVersionProvider;
import com.cyvalor.core.domain.provider.DeviceNameProvider;
import com.cyvalor.core.domain.provider.NetworkBandwidthProvider;
import com.cyvalor.core.domain.provider.NetworkStateProvider;
import com.cyvalor.core.domain.provider.OsVersionProvider;
import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.provider.ScreenStateProvider;
import com.cyvalor.core.domain.provider.ServiceUrlProvider;
import com.cyvalor.core.domain.repository.AuthRepository;
import com.cyvalor.core.domain.repository.CallRepository;
import com.cyvalor.core.domain.repository.ChannelsRepository;
import com.cyvalor.core.domain.repository.ChatEventsRepository;
import com.cyvalor.core.domain.repository.ChatsRepository;
import com.cyvalor.core.domain.repository.ConfRepository;
import com.cyvalor.core.domain.repository.ConferenceLogsRepository;
import com.cyvalor.core.domain.repository.ConferenceRepository;
import com.cyvalor.core.domain.repository.ContactsRepository;
import com.cyvalor.core.domain.repository.CookiesRepository;
import com.cyvalor.core.domain.repository.GroupCallRepository;
import com.cyvalor.core.domain.repository.GroupsRepository;
import com.cyvalor.core.domain.repository.LicenceRepository;
import com.cyvalor.core.domain.repository.MeetingsRepository;
import com.cyvalor.core.domain.repository.MessengerRepository;
import com.cyvalor.core.domain.repository.P2PCallRepository;
import com.cyvalor.core.domain.repository.PhoneContactsRepository;
import com.cyvalor.core.domain.repository.PollingRepository;
import com.cyvalor.core.domain.repository.RecentCallsRepository;
import com.cyvalor.core.domain.repository.RecentChatsRepository;
import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository;
import com.cyvalor.core.domain.repository.ServerSettingsRepository;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.repository.TypingRepository;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;
import com.cyvalor.core.domain.repository.UserRepository;
import com.cyvalor.core.domain.usecase.GetJaxmppUseCase;
import com.cyvalor.core.domain.usecase.GetJaxmppUseCase_Factory;
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase;
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase_Factory;
import com.cyvalor.core.domain.usecase.GetServerVersionUseCase;
import com.cyvalor.core.domain.usecase.GetServerVersionUseCase_Factory;
import com.cyvalor.core.domain.usecase.RunUpdaterJobUseCase;
import com.cyvalor.core.domain.usecase.RunUpdaterJobUseCase_Factory;
import com.cyvalor.core.domain.usecase.SubscribeAllUnreadEventsCountUseCase;
import com.cyvalor.core.domain.usecase.SubscribeAllUnreadEventsCountUseCase_Factory;
import com.cyvalor.core.domain.usecase.SubscribeLastChatEventUseCase;
import com.cyvalor.core.domain.usecase.SubscribeLastChatEventUseCase_Factory;
import com.cyvalor.core.domain.usecase.SubscribeUnreadEventsCountUseCase;
import com.cyvalor.core.domain.usecase.SubscribeUnreadEventsCountUseCase_Factory;
import com.cyvalor.core.domain.usecase.UploadFileUseCase;
import com.cyvalor.core.domain.usecase.UploadFileUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.ClearAllCachesUseCase;
import com.cyvalor.core.domain.usecase.auth.ClearAllCachesUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.GetOauthServicesUseCase;
import com.cyvalor.core.domain.usecase.auth.GetOauthServicesUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.IsSignedInUseCase;
import com.cyvalor.core.domain.usecase.auth.IsSignedInUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase;
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.ResetPasswordUseCase;
import com.cyvalor.core.domain.usecase.auth.ResetPasswordUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.SendSignUpConfirmationUseCase;
import com.cyvalor.core.domain.usecase.auth.SendSignUpConfirmationUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.SignInOauthUseCase;
import com.cyvalor.core.domain.usecase.auth.SignInOauthUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.SignInUseCase;
import com.cyvalor.core.domain.usecase.auth.SignInUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.SignUpOauthUseCase;
import com.cyvalor.core.domain.usecase.auth.SignUpOauthUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.SignUpUseCase;
import com.cyvalor.core.domain.usecase.auth.SignUpUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewRawUseCase;
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewRawUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewUseCase;
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.FreeAllRenderersUseCase;
import com.cyvalor.core.domain.usecase.calls.FreeAllRenderersUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.GetMixModeUseCase;
import com.cyvalor.core.domain.usecase.calls.GetMixModeUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.GetSelfParticipantUseCase;
import com.cyvalor.core.domain.usecase.calls.GetSelfParticipantUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.MoveRemoteWindowUseCase;
import com.cyvalor.core.domain.usecase.calls.MoveRemoteWindowUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.RequestVideoUseCase;
import com.cyvalor.core.domain.usecase.calls.RequestVideoUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.ScaleRemoteWindowUseCase;
import com.cyvalor.core.domain.usecase.calls.ScaleRemoteWindowUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetActiveCameraUseCase;
import com.cyvalor.core.domain.usecase.calls.SetActiveCameraUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetAudioOutputUseCase;
import com.cyvalor.core.domain.usecase.calls.SetAudioOutputUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetMaxVisibleParticipantUseCase;
import com.cyvalor.core.domain.usecase.calls.SetMaxVisibleParticipantUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetMicStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetMicStateUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetMixModeUseCase;
import com.cyvalor.core.domain.usecase.calls.SetMixModeUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetRemoteWindowUseCase;
import com.cyvalor.core.domain.usecase.calls.SetRemoteWindowUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetSendVideoStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetSendVideoStateUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetSoundStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetSoundStateUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetVideoStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetVideoStateUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetViewUseCase;
import com.cyvalor.core.domain.usecase.calls.SetViewUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SubscribeActiveSpeakerUseCase;
import com.cyvalor.core.domain.usecase.calls.SubscribeActiveSpeakerUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SubscribeVideosUseCase;
import com.cyvalor.core.domain.usecase.calls.SubscribeVideosUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.UnbindVideoFromViewRawUseCase;
import com.cyvalor.core.domain.usecase.calls.UnbindVideoFromViewRawUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.UpdateRendererUseCase;
import com.cyvalor.core.domain.usecase.calls.UpdateRendererUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.AcceptP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.AcceptP2PCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.CancelP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.CancelP2PCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.EndConferenceForAllUseCase;
import com.cyvalor.core.domain.usecase.calls.call.EndConferenceForAllUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.GetActiveP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.GetActiveP2PCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.HangupUseCase;
import com.cyvalor.core.domain.usecase.calls.call.HangupUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.RejectP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.RejectP2PCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.RemoveRenderersForUseCase;
import com.cyvalor.core.domain.usecase.calls.call.RemoveRenderersForUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.StartCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.StartGroupCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartGroupCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.StartIncomingCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartIncomingCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.StartP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartP2PCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.StopIncomingCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StopIncomingCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.SubscribeCallStartUseCase;
import com.cyvalor.core.domain.usecase.calls.call.SubscribeCallStartUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.FetchChatHistoryUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.FetchChatHistoryUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.MarkCallChatAllMessagesAsReadUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.MarkCallChatAllMessagesAsReadUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.SendCallChatMessageUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SendCallChatMessageUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.SendMessageNewUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SendMessageNewUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeCallChatMessagesUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeCallChatMessagesUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesNewUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesNewUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesOldUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesOldUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.GetConferenceMaterialsUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.GetConferenceMaterialsUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.StartDocumentSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.StartDocumentSharingUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.StopDocumentSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.StopDocumentSharingUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.SubscribeFileSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.SubscribeFileSharingUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.UploadSharedFileUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.UploadSharedFileUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingDeleteUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingDeleteUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingFinishUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingFinishUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingGetListUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingGetListUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingRestartUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingRestartUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingSendAnswerUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingSendAnswerUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingStartUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingStartUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StartScreenSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StartScreenSharingUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StopScreenSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StopScreenSharingUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.SubscribeIncomingSharing;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.SubscribeIncomingSharing_Factory;
import com.cyvalor.core.domain.usecase.calls.users.BanUserTemporaryUseCase;
import com.cyvalor.core.domain.usecase.calls.users.BanUserTemporaryUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.BanUserUseCase;
import com.cyvalor.core.domain.usecase.calls.users.BanUserUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.GetBannedUsersUseCase;
import com.cyvalor.core.domain.usecase.calls.users.GetBannedUsersUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.InviteUsersToCall;
import com.cyvalor.core.domain.usecase.calls.users.InviteUsersToCall_Factory;
import com.cyvalor.core.domain.usecase.calls.users.KickUserUseCase;
import com.cyvalor.core.domain.usecase.calls.users.KickUserUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.LetMeShareUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LetMeShareUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.LetMeSpeakUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LetMeSpeakUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.LowerAllUsersHandsUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LowerAllUsersHandsUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.LowerHandUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LowerHandUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetAllUsersVideoAndSoundEnableUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetAllUsersVideoAndSoundEnableUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetAsPresenterUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetAsPresenterUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetModeratorRightsUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetModeratorRightsUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetUserChatEnabledUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetUserChatEnabledUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetUserSoundEnabledUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetUserSoundEnabledUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetUserVideoEnabledUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetUserVideoEnabledUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeBannedUsersUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeBannedUsersUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeSelfUserChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeSelfUserChangesUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.TurnOffSoundForAllUsersUseCase;
import com.cyvalor.core.domain.usecase.calls.users.TurnOffSoundForAllUsersUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.UnBanUserUseCase;
import com.cyvalor.core.domain.usecase.calls.users.UnBanUserUseCase_Factory;
import com.cyvalor.core.domain.usecase.channels.ChannelCreateUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelCreateUseCase_Factory;
import com.cyvalor.core.domain.usecase.channels.ChannelGetHistoryUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelGetHistoryUseCase_Factory;
import com.cyvalor.core.domain.usecase.channels.ChannelGetNewMessagesFlowUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelGetNewMessagesFlowUseCase_Factory;
import com.cyvalor.core.domain.usecase.channels.ChannelSendMessageUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelSendMessageUseCase_Factory;
import com.cyvalor.core.domain.usecase.channels.ChannelSubscribeUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelSubscribeUseCase_Factory;
import com.cyvalor.core.domain.usecase.channels.ChannelUnsubscribeUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelUnsubscribeUseCase_Factory;
import com.cyvalor.core.domain.usecase.channels.ChannelsGetListUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelsGetListUseCase_Factory;
import com.cyvalor.core.domain.usecase.channels.ChannelsGetSubscriptionsUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelsGetSubscriptionsUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.GetChatFilesUseCase;
import com.cyvalor.core.domain.usecase.chats.GetChatFilesUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.GetChatHistoryUseCase;
import com.cyvalor.core.domain.usecase.chats.GetChatHistoryUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.GetChatNewMessagesFlowUseCase;
import com.cyvalor.core.domain.usecase.chats.GetChatNewMessagesFlowUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.GetCurrentOpenedChatIdUseCase;
import com.cyvalor.core.domain.usecase.chats.GetCurrentOpenedChatIdUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.GetGroupHistoryUseCase;
import com.cyvalor.core.domain.usecase.chats.GetGroupHistoryUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.GetGroupNewMessagesFlowUseCase;
import com.cyvalor.core.domain.usecase.chats.GetGroupNewMessagesFlowUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.MarkChatAsReadUseCase;
import com.cyvalor.core.domain.usecase.chats.MarkChatAsReadUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.MessageDeleteUseCase;
import com.cyvalor.core.domain.usecase.chats.MessageDeleteUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.MessageSendUseCase;
import com.cyvalor.core.domain.usecase.chats.MessageSendUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.SendTypingUseCase;
import com.cyvalor.core.domain.usecase.chats.SendTypingUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.SetCurrentOpenedChatIdUseCase;
import com.cyvalor.core.domain.usecase.chats.SetCurrentOpenedChatIdUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.SetMyStatusUseCase;
import com.cyvalor.core.domain.usecase.chats.SetMyStatusUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.SubscribeTypingUsersUseCase;
import com.cyvalor.core.domain.usecase.chats.SubscribeTypingUsersUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.CreateConferenceQuickUseCase;
import com.cyvalor.core.domain.usecase.conference.CreateConferenceQuickUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.DeleteConferenceUseCase;
import com.cyvalor.core.domain.usecase.conference.DeleteConferenceUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.GetConferenceInfoUseCase;
import com.cyvalor.core.domain.usecase.conference.GetConferenceInfoUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.GetConferenceStatusUseCase;
import com.cyvalor.core.domain.usecase.conference.GetConferenceStatusUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.LoadStoredConferenceUseCase;
import com.cyvalor.core.domain.usecase.conference.LoadStoredConferenceUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.RecordStoredConferenceUseCase;
import com.cyvalor.core.domain.usecase.conference.RecordStoredConferenceUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.ContactAddUseCase;
import com.cyvalor.core.domain.usecase.contacts.ContactAddUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestApplyUseCase;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestApplyUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestRejectUseCase;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestRejectUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.DeleteContactUseCase;
import com.cyvalor.core.domain.usecase.contacts.DeleteContactUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.GetPhoneContactsUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetPhoneContactsUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.GetStarredContactsUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetStarredContactsUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.SearchUsersUseCase;
import com.cyvalor.core.domain.usecase.contacts.SearchUsersUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.StarContactUseCase;
import com.cyvalor.core.domain.usecase.contacts.StarContactUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactRequestsUseCase;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactRequestsUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.AddMembersUseCase;
import com.cyvalor.core.domain.usecase.groups.AddMembersUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.CreateGroupUseCase;
import com.cyvalor.core.domain.usecase.groups.CreateGroupUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.GetGroupByIdUseCase;
import com.cyvalor.core.domain.usecase.groups.GetGroupByIdUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.GetGroupsUseCase;
import com.cyvalor.core.domain.usecase.groups.GetGroupsUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.GetInviteEventsUseCase;
import com.cyvalor.core.domain.usecase.groups.GetInviteEventsUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.JoinToGroupUseCase;
import com.cyvalor.core.domain.usecase.groups.JoinToGroupUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.LeaveGroupUseCase;
import com.cyvalor.core.domain.usecase.groups.LeaveGroupUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.RemoveGroupUseCase;
import com.cyvalor.core.domain.usecase.groups.RemoveGroupUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.RemoveMembersUseCase;
import com.cyvalor.core.domain.usecase.groups.RemoveMembersUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.SetGroupFavUseCase;
import com.cyvalor.core.domain.usecase.groups.SetGroupFavUseCase_Factory;
import com.cyvalor.core.domain.usecase.licence.ApplyLicenceAgreementUseCase;
import com.cyvalor.core.domain.usecase.licence.CheckLicenceAgreementUseCase;
import com.cyvalor.core.domain.usecase.meetings.AddMeetingParticipantsUseCase;
import com.cyvalor.core.domain.usecase.meetings.AddMeetingParticipantsUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.CheckConfServerLoggedInUseCase;
import com.cyvalor.core.domain.usecase.meetings.CheckConfServerLoggedInUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.EditMeetingUseCase;
import com.cyvalor.core.domain.usecase.meetings.EditMeetingUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.EditPmiSettingsUseCase;
import com.cyvalor.core.domain.usecase.meetings.EditPmiSettingsUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.EndMeetingUseCase;
import com.cyvalor.core.domain.usecase.meetings.EndMeetingUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.GetMeetingParticipantsUseCase;
import com.cyvalor.core.domain.usecase.meetings.GetMeetingParticipantsUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.GetMeetingsListPagingDataUseCase;
import com.cyvalor.core.domain.usecase.meetings.GetMeetingsListPagingDataUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.GetPmiSettingsUseCase;
import com.cyvalor.core.domain.usecase.meetings.GetPmiSettingsUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.PlanMeetingUseCase;
import com.cyvalor.core.domain.usecase.meetings.PlanMeetingUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.StopMeetingUseCase;
import com.cyvalor.core.domain.usecase.meetings.StopMeetingUseCase_Factory;
import com.cyvalor.core.domain.usecase.profile.EditProfileUseCase;
import com.cyvalor.core.domain.usecase.profile.EditProfileUseCase_Factory;
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase;
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase_Factory;
import com.cyvalor.core.domain.usecase.recent_calls.GetRecentCallsUseCase;
import com.cyvalor.core.domain.usecase.recent_calls.GetRecentCallsUseCase_Factory;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsFlowUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsFlowUseCase_Factory;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsUseCase_Factory;
import com.cyvalor.core.domain.usecase.recent_chats.UpdateRecentChatsUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.UpdateRecentChatsUseCase_Factory;
import com.cyvalor.core.domain.usecase.update.CheckForUpdateUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateEmailUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateEmailUseCase_Factory;
import com.cyvalor.core.domain.usecase.validation.ValidateFirstNameUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateFirstNameUseCase_Factory;
import com.cyvalor.core.domain.usecase.validation.ValidateLastNameUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateLastNameUseCase_Factory;
import com.cyvalor.core.domain.usecase.validation.ValidateLoginUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateLoginUseCase_Factory;
import com.cyvalor.core.domain.usecase.validation.ValidatePasswordUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidatePasswordUseCase_Factory;
import com.cyvalor.core.presentation.BaseActivity_MembersInjector;
import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.presentation.BasicFragment_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;
import com.cyvalor.core.presentation.navigation.Navigator_Factory;
import com.cyvalor.core.services.CallService;
import com.cyvalor.core.services.CallService_MembersInjector;
import com.cyvalor.core.services.HeadsetReceiver;
import com.cyvalor.core.services.InstallReferrer;
import com.cyvalor.core.services.InstallReferrer_MembersInjector;
import com.cyvalor.core.services.MyFirebaseMessagingService;
import com.cyvalor.core.services.MyFirebaseMessagingService_MembersInjector;
import com.cyvalor.core.services.push.CallPushHandler;
import com.cyvalor.core.services.push.CallPushHandler_Factory;
import com.cyvalor.core.services.push.ChatMessagePushHandler;
import com.cyvalor.core.services.push.ChatMessagePushHandler_Factory;
import com.cyvalor.core.services.push.PushMessageHandler;
import com.cyvalor.core.util.ConfLogger;
import com.cyvalor.core.util.ConfLogger_Factory;
import com.cyvalor.core.util.DefaultAvatarGenerator;
import com.cyvalor.core.util.NotificationHelper;
import com.cyvalor.core.util.NotificationHelper_Factory;
import com.cyvalor.core.util.badger.BadgerHelper;
import com.cyvalor.core.util.badger.BadgerHelperImpl;
import com.cyvalor.core.util.badger.BadgerHelperImpl_Factory;
import com.cyvalor.features.call.ActiveCallFragment;
import com.cyvalor.features.call.ActiveCallFragment_MembersInjector;
import com.cyvalor.features.call.ActiveCallViewModel;
import com.cyvalor.features.call.ActiveCallViewModel_Factory;
import com.cyvalor.features.call.CallActivity;
import com.cyvalor.features.call.IncomingCallFragment;
import com.cyvalor.features.call.IncomingCallViewModel;
import com.cyvalor.features.call.IncomingCallViewModel_Factory;
import com.cyvalor.features.call.OutgoingCallFragment;
import com.cyvalor.features.call.OutgoingCallFragment_MembersInjector;
import com.cyvalor.features.call.OutgoingCallViewModel;
import com.cyvalor.features.call.OutgoingCallViewModel_Factory;
import com.cyvalor.features.call.chat.CallChatNewFragment;
import com.cyvalor.features.call.chat.CallChatNewFragment_MembersInjector;
import com.cyvalor.features.call.chat.CallChatNewViewModel;
import com.cyvalor.features.call.chat.CallChatNewViewModel_Factory;
import com.cyvalor.features.call.chat.CallChatViewModel;
import com.cyvalor.features.call.chat.CallChatViewModel_Factory;
import com.cyvalor.features.call.chat.ChatAdapter;
import com.cyvalor.features.call.chat.ChatFragment;
import com.cyvalor.features.call.chat.ChatFragment_MembersInjector;
import com.cyvalor.features.call.materials.MaterialViewerFragment;
import com.cyvalor.features.call.materials.MaterialViewerViewModel;
import com.cyvalor.features.call.materials.MaterialViewerViewModel_Factory;
import com.cyvalor.features.call.materials.MaterialsFragment;
import com.cyvalor.features.call.materials.MaterialsFragment_MembersInjector;
import com.cyvalor.features.call.materials.MaterialsViewModel;
import com.cyvalor.features.call.materials.MaterialsViewModel_Factory;
import com.cyvalor.features.call.materials.SharedFilesAdapter;
import com.cyvalor.features.call.polling.PollingListFragment;
import com.cyvalor.features.call.polling.PollingViewModel;
import com.cyvalor.features.call.polling.PollingViewModel_Factory;
import com.cyvalor.features.call.users.BannedUsersAdapter;
import com.cyvalor.features.call.users.UsersAdapter;
import com.cyvalor.features.call.users.UsersFragment;
import com.cyvalor.features.call.users.UsersFragment_MembersInjector;
import com.cyvalor.features.call.users.UsersViewModel;
import com.cyvalor.features.call.users.UsersViewModel_Factory;
import com.cyvalor.features.call.users.users_menu.UserMenuFactory;
import com.cyvalor.features.call.users.users_menu.UserMenuFactory_Factory;
import com.cyvalor.features.call.video.VideoActiveSpeakerFragment;
import com.cyvalor.features.call.video.VideoActiveSpeakerFragment_MembersInjector;
import com.cyvalor.features.call.video.VideoAutoFragment;
import com.cyvalor.features.call.video.VideoCarouselAdapterGrid;
import com.cyvalor.features.call.video.VideoCarouselAdapterSimple;
import com.cyvalor.features.call.video.VideoCarouselFragment;
import com.cyvalor.features.call.video.VideoCarouselFragment_MembersInjector;
import com.cyvalor.features.call.video.VideoFourFragment;
import com.cyvalor.features.call.video.VideoGridChildFragment;
import com.cyvalor.features.call.video.VideoGridChildFragment_MembersInjector;
import com.cyvalor.features.call.video.VideoMixFragment;
import com.cyvalor.features.call.video.VideoSharedFragment;
import com.cyvalor.features.call.video.VideoSharedViewModel;
import com.cyvalor.features.call.video.VideoSharedViewModel_Factory;
import com.cyvalor.features.call.video.VideoViewModel;
import com.cyvalor.features.call.video.VideoViewModelMix;
import com.cyvalor.features.call.video.VideoViewModelMix_Factory;
import com.cyvalor.features.call.video.VideoViewModel_Factory;
import com.cyvalor.features.call.video.test.VideoTestFragment;
import com.cyvalor.features.call.video.test.VideoTestViewModel;
import com.cyvalor.features.call.video.test.VideoTestViewModel_Factory;
import com.cyvalor.features.channels.ChannelChatFragment;
import com.cyvalor.features.channels.ChannelChatViewModel;
import com.cyvalor.features.channels.ChannelChatViewModel_Factory;
import com.cyvalor.features.channels.ChannelsAddFragment;
import com.cyvalor.features.channels.ChannelsAddViewModel;
import com.cyvalor.features.channels.ChannelsAddViewModel_Factory;
import com.cyvalor.features.channels.ChannelsMyFragment;
import com.cyvalor.features.channels.ChannelsMyFragment_MembersInjector;
import com.cyvalor.features.channels.ChannelsMyViewModel;
import com.cyvalor.features.channels.ChannelsMyViewModel_Factory;
import com.cyvalor.features.im.DrawerActivity;
import com.cyvalor.features.im.DrawerActivity_MembersInjector;
import com.cyvalor.features.im.MessengerViewModel;
import com.cyvalor.features.im.MessengerViewModel_Factory;
import com.cyvalor.features.im.chats.AttachmentViewerActivity;
import com.cyvalor.features.im.chats.AttachmentViewerViewModel;
import com.cyvalor.features.im.chats.AttachmentViewerViewModel_Factory;
import com.cyvalor.features.im.chats.ChatFilesAdapter;
import com.cyvalor.features.im.chats.ChatFilesFragment;
import com.cyvalor.features.im.chats.ChatFilesFragment_MembersInjector;
import com.cyvalor.features.im.chats.ChatFilesViewModel;
import com.cyvalor.features.im.chats.ChatFilesViewModel_Factory;
import com.cyvalor.features.im.chats.NewChatFragment;
import com.cyvalor.features.im.chats.NewChatFragment_MembersInjector;
import com.cyvalor.features.im.chats.NewChatViewModel;
import com.cyvalor.features.im.chats.NewChatViewModel_Factory;
import com.cyvalor.features.im.chats.RecentChatsFragment;
import com.cyvalor.features.im.chats.RecentChatsFragment_MembersInjector;
import com.cyvalor.features.im.chats.RecentChatsViewModel;
import com.cyvalor.features.im.chats.RecentChatsViewModel_Factory;
import com.cyvalor.features.im.chats.SelectChatFragmentDialog;
import com.cyvalor.features.im.chats.SelectChatFragmentDialog_MembersInjector;
import com.cyvalor.features.im.chats.SelectChatViewModel;
import com.cyvalor.features.im.chats.SelectChatViewModel_Factory;
import com.cyvalor.features.im.chats.chat.ChatCommonFragment;
import com.cyvalor.features.im.chats.chat.ChatCommonViewModel;
import com.cyvalor.features.im.chats.chat.ChatCommonViewModel_Factory;
import com.cyvalor.features.im.contacts.ContactAddFragment;
import com.cyvalor.features.im.contacts.ContactAddFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactAddViewModel;
import com.cyvalor.features.im.contacts.ContactAddViewModel_Factory;
import com.cyvalor.features.im.contacts.ContactInviteAdapter;
import com.cyvalor.features.im.contacts.ContactInviteFragment;
import com.cyvalor.features.im.contacts.ContactInviteFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactInviteViewModel;
import com.cyvalor.features.im.contacts.ContactInviteViewModel_Factory;
import com.cyvalor.features.im.contacts.ContactListFragment;
import com.cyvalor.features.im.contacts.ContactListFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactListViewModel;
import com.cyvalor.features.im.contacts.ContactListViewModel_Factory;
import com.cyvalor.features.im.contacts.ContactsAdapter;
import com.cyvalor.features.im.contacts.ContactsFragment;
import com.cyvalor.features.im.contacts.ContactsFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactsSectionsAdapter;
import com.cyvalor.features.im.contacts.SelectContactsFragment;
import com.cyvalor.features.im.contacts.SelectContactsFragment_MembersInjector;
import com.cyvalor.features.im.contacts.SelectContactsViewModel;
import com.cyvalor.features.im.contacts.SelectContactsViewModel_Factory;
import com.cyvalor.features.im.contacts.SelectedContactsAdapter;
import com.cyvalor.features.im.contacts.SimpleAdapter;
import com.cyvalor.features.im.contacts.info.ContactInfoFragment;
import com.cyvalor.features.im.contacts.info.ContactInfoFragment_MembersInjector;
import com.cyvalor.features.im.contacts.info.ContactInfoViewModel;
import com.cyvalor.features.im.contacts.info.ContactInfoViewModel_Factory;
import com.cyvalor.features.im.contacts.recent.RecentCallsAdapter;
import com.cyvalor.features.im.contacts.recent.RecentCallsFragment;
import com.cyvalor.features.im.contacts.recent.RecentCallsFragment_MembersInjector;
import com.cyvalor.features.im.contacts.recent.RecentCallsViewModel;
import com.cyvalor.features.im.contacts.recent.RecentCallsViewModel_Factory;
import com.cyvalor.features.im.contacts.request.ContactRequestAdapter;
import com.cyvalor.features.im.contacts.request.ContactRequestFragment;
import com.cyvalor.features.im.contacts.request.ContactRequestFragment_MembersInjector;
import com.cyvalor.features.im.contacts.request.ContactRequestViewModel;
import com.cyvalor.features.im.contacts.request.ContactRequestViewModel_Factory;
import com.cyvalor.features.im.groups.CreateGroupFragment;
import com.cyvalor.features.im.groups.CreateGroupViewModel;
import com.cyvalor.features.im.groups.CreateGroupViewModel_Factory;
import com.cyvalor.features.im.groups.GroupListFragment;
import com.cyvalor.features.im.groups.GroupListFragment_MembersInjector;
import com.cyvalor.features.im.groups.GroupListViewModel;
import com.cyvalor.features.im.groups.GroupListViewModel_Factory;
import com.cyvalor.features.im.groups.GroupsAdapter;
import com.cyvalor.features.im.groups.details.GroupDetailsContactsAdapter;
import com.cyvalor.features.im.groups.details.GroupDetailsFragment;
import com.cyvalor.features.im.groups.details.GroupDetailsFragment_MembersInjector;
import com.cyvalor.features.im.groups.details.GroupDetailsViewModel;
import com.cyvalor.features.im.groups.details.GroupDetailsViewModel_Factory;
import com.cyvalor.features.im.home.HomeFooterAdapter;
import com.cyvalor.features.im.home.HomeFragment;
import com.cyvalor.features.im.home.HomeFragment_MembersInjector;
import com.cyvalor.features.im.home.HomeRecentCallsPagingAdapter;
import com.cyvalor.features.im.home.HomeViewModel;
import com.cyvalor.features.im.home.HomeViewModel_Factory;
import com.cyvalor.features.im.meetings.MeetingsFragment;
import com.cyvalor.features.im.meetings.MeetingsFragment_MembersInjector;
import com.cyvalor.features.im.meetings.MeetingsViewModel;
import com.cyvalor.features.im.meetings.MeetingsViewModel_Factory;
import com.cyvalor.features.im.meetings.details.MeetingDetailsFragment;
import com.cyvalor.features.im.meetings.details.MeetingDetailsFragment_MembersInjector;
import com.cyvalor.features.im.meetings.details.MeetingDetailsViewModel;
import com.cyvalor.features.im.meetings.details.MeetingDetailsViewModel_Factory;
import com.cyvalor.features.im.meetings.enter.EnterConferenceByLinkFragment;
import com.cyvalor.features.im.meetings.enter.EnterConferenceByLinkFragment_MembersInjector;
import com.cyvalor.features.im.meetings.enter.EnterConferenceFragment;
import com.cyvalor.features.im.meetings.enter.EnterConferenceFragment_MembersInjector;
import com.cyvalor.features.im.meetings.enter.EnterConferenceViewModel;
import com.cyvalor.features.im.meetings.enter.EnterConferenceViewModel_Factory;
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragment;
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragment_MembersInjector;
import com.cyvalor.features.im.meetings.enter.WaitingRoomViewModel;
import com.cyvalor.features.im.meetings.enter.WaitingRoomViewModel_Factory;
import com.cyvalor.features.im.meetings.plan.MeetingAdvancedOptionsAdapter;
import com.cyvalor.features.im.meetings.plan.PlanMeetingAdvancedOptionsFragment;
import com.cyvalor.features.im.meetings.plan.PlanMeetingAdvancedOptionsFragment_MembersInjector;
import com.cyvalor.features.im.meetings.plan.PlanMeetingFragment;
import com.cyvalor.features.im.meetings.plan.PlanMeetingFragment_MembersInjector;
import com.cyvalor.features.im.meetings.plan.PlanMeetingViewModel;
import com.cyvalor.features.im.meetings.plan.PlanMeetingViewModel_Factory;
import com.cyvalor.features.im.meetings.plan.PlanRepeatFragment;
import com.cyvalor.features.im.meetings.start.StartMeetingFragment;
import com.cyvalor.features.im.meetings.start.StartMeetingFragment_MembersInjector;
import com.cyvalor.features.im.meetings.start.StartMeetingViewModel;
import com.cyvalor.features.im.meetings.start.StartMeetingViewModel_Factory;
import com.cyvalor.features.im.profile.ProfileFragment;
import com.cyvalor.features.im.profile.ProfileViewModel;
import com.cyvalor.features.im.profile.ProfileViewModel_Factory;
import com.cyvalor.features.im.settings.SettingsPmiFragment;
import com.cyvalor.features.im.settings.SettingsPmiFragment_MembersInjector;
import com.cyvalor.features.im.settings.SettingsPmiViewModel;
import com.cyvalor.features.im.settings.SettingsPmiViewModel_Factory;
import com.cyvalor.features.launch.LauncherFragment;
import com.cyvalor.features.launch.LauncherFragment_MembersInjector;
import com.cyvalor.features.launch.LauncherViewModel;
import com.cyvalor.features.launch.LauncherViewModel_Factory;
import com.cyvalor.features.launch.ShowcaseAdapter;
import com.cyvalor.features.launch.SignInFragment;
import com.cyvalor.features.launch.SignInFragment_MembersInjector;
import com.cyvalor.features.launch.SignInOauthFragment;
import com.cyvalor.features.launch.SignInOauthFragment_MembersInjector;
import com.cyvalor.features.launch.SignInOauthViewModel;
import com.cyvalor.features.launch.SignInOauthViewModel_Factory;
import com.cyvalor.features.launch.SignInViewModel;
import com.cyvalor.features.launch.SignInViewModel_Factory;
import com.cyvalor.features.launch.SignUpEmailSentFragment;
import com.cyvalor.features.launch.SignUpEmailSentViewModel;
import com.cyvalor.features.launch.SignUpEmailSentViewModel_Factory;
import com.cyvalor.features.launch.SignUpFragment;
import com.cyvalor.features.launch.SignUpFragment_MembersInjector;
import com.cyvalor.features.launch.SignUpOauthFragment;
import com.cyvalor.features.launch.SignUpOauthFragment_MembersInjector;
import com.cyvalor.features.launch.SignUpOauthViewModel;
import com.cyvalor.features.launch.SignUpOauthViewModel_Factory;
import com.cyvalor.features.launch.SignUpViewModel;
import com.cyvalor.features.launch.SignUpViewModel_Factory;
import com.cyvalor.features.launch.SplashImFragment;
import com.cyvalor.features.launch.SplashImFragment_MembersInjector;
import com.cyvalor.features.launch.SplashImViewModel;
import com.cyvalor.features.launch.password_recovery.PasswordRecoveryFragment;
import com.cyvalor.features.launch.password_recovery.PasswordRecoveryViewModel;
import com.cyvalor.features.launch.password_recovery.PasswordRecoveryViewModel_Factory;
import com.cyvalor.features.legacy83.Legacy83ActionsFragment;
import com.cyvalor.features.legacy83.Legacy83ActionsFragment_MembersInjector;
import com.cyvalor.features.legacy83.Legacy83DrawerActivity;
import com.cyvalor.features.legacy83.Legacy83DrawerActivity_MembersInjector;
import com.cyvalor.features.legacy83.Legacy83ViewModel;
import com.cyvalor.features.legacy83.Legacy83ViewModel_Factory;
import com.cyvalor.features.splashscreen.SplashActivity;
import com.cyvalor.sdk.chat.channels.ChannelsApi;
import com.google.common.collect.ImmutableSet;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Dagger writes this class from the component interface and its modules, so hand edits here are
 * overwritten the next time annotation processing runs. Change the bindings instead of this file.
 *
 * Container type for the application-wide component; the component itself is the nested
 * implementation below.
 *
 * Generated application component. Its implementation holds the provider fields,
 * one per dependency or view model it can supply.
 *
 * Dagger component holder. The nested implementation owns every provider field and wires them
 * once, before any binding is requested.
 *
 * This outer class holds the application component implementation.
 *
 * Entry point for the application's dependency graph. Every binding below is a Provider. Bindings
 * wrapped in DoubleCheck act as singletons for the lifetime of one component instance. Bindings
 * from a bare Factory.create build a new object on every get().
 *
 * Outer holder for the component implementation. It is final and declares no members of its own
 * here, so all wiring lives in the nested class.
 *
 * Component implementation. Obtain it through the nested Builder, whose constructor is private.
 */
@DaggerGenerated
public final class DaggerVmApplicationComponent {
  /**
   * The private constructor means the outer class can never be instantiated; the static builder()
   * below is the only thing it offers.
   */
  private DaggerVmApplicationComponent() {
  }

  /**
   * Returns a new Builder each time with every module field still null. Two callers never share
   * module choices, and they never share the graph a build() produces from them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers module instances before any wiring happens. Setters can be called in any order and
   * more than once, and the last value passed wins. Nothing is read from the modules until
   * build(), so a setter called after build() only affects a later build().
   */
  public static final class Builder {
    /**
     * Stays null until dbModule(...) is called. build() then creates a default DbModule in its
     * place, so callers pass one only to change how the database is provided.
     */
    private DbModule dbModule;

    /**
     * This is the only module build() will not default. If it is still null at build time,
     * checkBuilderRequirement throws IllegalStateException. Nearly every binding depends on it,
     * starting with the application context.
     */
    private VmApplicationModule vmApplicationModule;

    /**
     * Source of the cookie jar, logging interceptor, main OkHttpClient, main Retrofit, the API
     * interfaces, the XML-RPC API and the session manager. It is defaulted by build() when unset.
     */
    private VmNetworkModule vmNetworkModule;

    /**
     * Binds the local and remote chat-event data sources and the repository that combines them. It
     * is defaulted when unset.
     */
    private ChatEventsModule chatEventsModule;

    /**
     * Binds the recent-chats DAO, both recent-chats data sources and the recent-chats repository.
     * It is defaulted when unset.
     */
    private RecentChatsModule recentChatsModule;

    /**
     * Binds the two recent-calls DAOs, both recent-calls data sources and the recent-calls
     * repository. It is defaulted when unset.
     */
    private RecentCallsModule recentCallsModule;

    /**
     * Binds the contacts repository, the phone-contacts repository and the DefaultAvatarGenerator.
     * It is defaulted when unset.
     */
    private ContactsModule contactsModule;

    /**
     * Binds the conference-logs remote data source and the repository built on it. It is defaulted
     * when unset.
     */
    private ConfLogsModule confLogsModule;

    /**
     * Binds ChannelsRepository to ChannelsRepositoryImpl. It is defaulted when unset.
     */
    private ChannelsModule channelsModule;

    /**
     * Binds GroupsRepository to GroupsRepositoryImpl. It is defaulted when unset.
     */
    private GroupsModule groupsModule;

    /**
     * Supplies the four call repositories: P2P, WebRTC-backed call, conference and group call. It
     * is defaulted when unset.
     */
    private CallsModule callsModule;

    /**
     * Turns the call and chat-message push handlers into the Set that MyFirebaseMessagingService
     * receives. It is defaulted when unset.
     */
    private PushModule pushModule;

    /**
     * Owns the second HTTP stack: its own OkHttpClient, Retrofit, translator API and translator
     * repository. It is defaulted when unset.
     */
    private ServerResponseTranslatorModule serverResponseTranslatorModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Kept so that callers passing a DispatcherModule still compile. No field stores the argument,
     * and every dispatcher in this graph comes from DispatcherModule factories called statically
     * with no module instance. Passing a custom DispatcherModule therefore changes nothing in the
     * built graph.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      // Although the value is discarded, a null argument still throws NullPointerException, so the
      // contract matches the other setters.
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * Replaces how the AppDatabase is created. Whatever this module returns is still wrapped in
     * DoubleCheck in initialize, so one database instance exists per component.
     */
    public Builder dbModule(DbModule dbModule) {
      // checkNotNull throws NullPointerException on null. A null can therefore never stand for
      // "use the default"; to get the default, do not call this setter.
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * The required setter. The instance passed here is handed to many provide factories and to the
     * ResourcesProvider and ServiceUrlProvider factories, so any state it carries is visible
     * across the graph.
     */
    public Builder vmApplicationModule(VmApplicationModule vmApplicationModule) {
      // Throws NullPointerException for null. This is separate from the IllegalStateException
      // build() throws when the setter was never called.
      this.vmApplicationModule = Preconditions.checkNotNull(vmApplicationModule);
      return this;
    }

    /**
     * Optional. Both Retrofit-based APIs, the cookie jar and the XML-RPC API come from this
     * module, so replacing it changes the whole main network stack at once.
     */
    public Builder vmNetworkModule(VmNetworkModule vmNetworkModule) {
      // The value is stored as given; build() only creates a default when this field is still
      // null.
      this.vmNetworkModule = Preconditions.checkNotNull(vmNetworkModule);
      return this;
    }

    /**
     * Optional override for how chat events are stored and fetched; the three chat-event bindings
     * all read this one instance.
     */
    public Builder chatEventsModule(ChatEventsModule chatEventsModule) {
      // Null is rejected here with NullPointerException, never silently replaced by a default.
      this.chatEventsModule = Preconditions.checkNotNull(chatEventsModule);
      return this;
    }

    /**
     * Optional override for the recent-chats bindings. The DAO binding from this module is not
     * cached by DoubleCheck, so this module's DAO method runs on each get() of that binding.
     */
    public Builder recentChatsModule(RecentChatsModule recentChatsModule) {
      // Stores the module; the same instance is passed to initialize2 and initialize3, which both
      // read it.
      this.recentChatsModule = Preconditions.checkNotNull(recentChatsModule);
      return this;
    }

    /**
     * Optional override for the recent-calls bindings, including the two DAOs read by
     * RecentCallsLocalDataSourceImpl.
     */
    public Builder recentCallsModule(RecentCallsModule recentCallsModule) {
      // Null throws NullPointerException; returning this allows chained setter calls.
      this.recentCallsModule = Preconditions.checkNotNull(recentCallsModule);
      return this;
    }

    /**
     * Optional override for the contacts, phone-contacts and avatar-generator bindings, which are
     * assigned in initialize and initialize4.
     */
    public Builder contactsModule(ContactsModule contactsModule) {
      // Stored as given; a second call replaces the first value.
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }

    /**
     * Optional override for the conference-logs data source and repository that feed ConfLogger.
     */
    public Builder confLogsModule(ConfLogsModule confLogsModule) {
      // Null throws NullPointerException; otherwise the module replaces any earlier one.
      this.confLogsModule = Preconditions.checkNotNull(confLogsModule);
      return this;
    }

    /**
     * Optional override for the ChannelsRepository binding, which is wired in initialize3 from the
     * XMPP connection and ChannelsApi.
     */
    public Builder channelsModule(ChannelsModule channelsModule) {
      // Stored for build(); a null throws NullPointerException.
      this.channelsModule = Preconditions.checkNotNull(channelsModule);
      return this;
    }

    /**
     * Optional override for the GroupsRepository binding. That binding is read by many group and
     * chat use cases, so a replacement here changes all of them.
     */
    public Builder groupsModule(GroupsModule groupsModule) {
      // Stored for build(); a null throws NullPointerException.
      this.groupsModule = Preconditions.checkNotNull(groupsModule);
      return this;
    }

    /**
     * Optional override for the call repositories. All call, conference and media use cases reach
     * their repository through bindings from this module.
     */
    public Builder callsModule(CallsModule callsModule) {
      // Stored for build(); a null throws NullPointerException.
      this.callsModule = Preconditions.checkNotNull(callsModule);
      return this;
    }

    /**
     * Optional override for building the push-handler Set from the call and chat-message handlers.
     */
    public Builder pushModule(PushModule pushModule) {
      // Stored for build(); a null throws NullPointerException.
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    /**
     * Optional override for the translator stack. The translator repository it yields is also read
     * by ResultCallAdapterFactory and AXmlRpcApiImpl, so it affects the main API and the XML-RPC
     * API as well.
     */
    public Builder serverResponseTranslatorModule(
        ServerResponseTranslatorModule serverResponseTranslatorModule) {
      // Stored for build(); a null throws NullPointerException.
      this.serverResponseTranslatorModule = Preconditions.checkNotNull(serverResponseTranslatorModule);
      return this;
    }

    /**
     * Completes the module set and constructs a new component. Each call creates fresh DoubleCheck
     * wrappers, so objects cached in one component are not shared with another component from a
     * second build() unless a module itself returns the same instance.
     */
    public VmApplicationComponent build() {
      // Defaults are written back into the builder's own fields. After one build(), a later
      // build() on the same builder reuses these same module objects.
      if (dbModule == null) {
        // A default module is created only when the caller supplied none; nothing here checks
        // whether DbModule needs configuration.
        this.dbModule = new DbModule();
      }
      // This check runs after dbModule has been defaulted. If it throws, the builder keeps that
      // default, and build() can be retried once vmApplicationModule(...) is supplied.
      Preconditions.checkBuilderRequirement(vmApplicationModule, VmApplicationModule.class);
      // Same default-or-keep rule as dbModule. From here on, every remaining module is optional.
      if (vmNetworkModule == null) {
        this.vmNetworkModule = new VmNetworkModule();
      }
      // Defaulted when absent, like each module below; only the VmApplicationModule check can make
      // build() fail.
      if (chatEventsModule == null) {
        this.chatEventsModule = new ChatEventsModule();
      }
      if (recentChatsModule == null) {
        this.recentChatsModule = new RecentChatsModule();
      }
      if (recentCallsModule == null) {
        this.recentCallsModule = new RecentCallsModule();
      }
      if (contactsModule == null) {
        this.contactsModule = new ContactsModule();
      }
      if (confLogsModule == null) {
        this.confLogsModule = new ConfLogsModule();
      }
      if (channelsModule == null) {
        this.channelsModule = new ChannelsModule();
      }
      if (groupsModule == null) {
        this.groupsModule = new GroupsModule();
      }
      if (callsModule == null) {
        this.callsModule = new CallsModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (serverResponseTranslatorModule == null) {
        this.serverResponseTranslatorModule = new ServerResponseTranslatorModule();
      }
      // Hands over all thirteen modules in constructor order. DispatcherModule is absent because
      // no binding needs an instance of it.
      return new VmApplicationComponentImpl(dbModule, vmApplicationModule, vmNetworkModule, chatEventsModule, recentChatsModule, recentCallsModule, contactsModule, confLogsModule, channelsModule, groupsModule, callsModule, pushModule, serverResponseTranslatorModule);
    }
  }

  /**

   * Every dependency in this component is held as a javax.inject.Provider rather than as an
   * instance. Nothing is constructed until get() is called. Whether repeated get() calls return
   * one shared object or a new one each time is decided by the binding's scope, not by the field.
   *

   * Each binding is held as a javax.inject.Provider, not as an instance, so nothing is created
   * until get() is called on it. Whether a get() returns a shared or a new object is not decided
   * in this class.
   *

   * Implements VmApplicationComponent by holding one javax.inject.Provider per dependency or
   * view model it can hand out. Callers obtain an object through Provider.get(), so nothing
   * behind a field is built when the field is assigned, only when get() is first called. Whether
   * a later get() returns the same instance or a new one depends on how that binding is scoped,
   * not on the field itself.
   *

   * Holds one Provider field per binding. A field wrapped in DoubleCheck.provider yields one
   * cached instance for the life of this component. A bare *_Factory field builds a new instance
   * on every get(), unless the only thing reading it is a DoubleCheck-wrapped binding.
   *

   * Bindings built through DoubleCheck return one instance for the lifetime of this object.
   * Bindings built straight from a factory return a new instance on each get().
   *

   * Implements VmApplicationComponent with one Provider field per binding. Scoped bindings are
   * wrapped in DoubleCheck and yield one instance for this component. Unwrapped factories build a
   * new object on every get().
   *
   * Holds one Provider field per binding. The fields are assigned across the initialize methods. A
   * field must be assigned before any later create() call takes it as an argument, because the
   * factory keeps the reference it was handed at that moment.
   *

   * Each injectX method takes an instance that already exists, sets its fields in place and
   * returns that same object. Until the method returns, the fields it sets are still unset on the
   * instance.
   *

   * Single object graph for the app. Each inject overload fills the injectable fields of one
   * Android type. Java picks the overload by the caller's declared static type, so the reference
   * must be typed as the concrete screen class or the wrong member set is filled.
   *

   * Providers are held in fields; the private helper methods combine them into non-scoped objects
   * that are built anew on every request.
   */
  public static final class VmApplicationComponentImpl implements VmApplicationComponent {
    /**
     * Cached. Both OkHttpClient bindings read it, so the main client and the translator client
     * share one HostInterceptor. AXmlRpcApiImpl does not receive it.
     */
    private Provider<HostInterceptor> hostInterceptorProvider;
    /**
     * Cached logger built from the conference-logs repository, bandwidth, network state, app and
     * OS versions and settings. Its only reader here is WebRtcRepository.
     */
    private Provider<ConfLogger> confLoggerProvider;
    /**
     * Not cached on its own. Its single reader is provideXmlRpcApiProvider, which caches what the
     * module returns.
     */
    private Provider<AXmlRpcApiImpl> aXmlRpcApiImplProvider;
    /**
     * Built from the XMPP connection, session manager and ApiServiceAlt. It is read only through
     * the cached AuthRepository binding.
     */
    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;
    /**
     * Wraps the cached ServerSettingsRepository. Its only reader is StartMeetingViewModel.
     */
    private Provider<GetServerVersionUseCase> getServerVersionUseCaseProvider;
    /**
     * Wraps the cached ServerSettingsRepository. Its only reader is SignInViewModel.
     */
    private Provider<GetOauthServicesUseCase> getOauthServicesUseCaseProvider;
    /**
     * Read by ActiveCallViewModel, Navigator and PlanMeetingViewModel. SplashImFragment does not
     * use this field; it receives an instance built by getServerUiTypeUseCase().
     */
    private Provider<GetServerUiTypeUseCase> getServerUiTypeUseCaseProvider;
    /**
     * Built on the cached MessengerRepository. MessengerViewModel and Legacy83ViewModel both
     * receive this same provider.
     */
    private Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider;
    /**
     * Its only reader is Navigator. SplashImFragment receives a separately constructed instance
     * from isSignedInUseCase().
     */
    private Provider<IsSignedInUseCase> isSignedInUseCaseProvider;
    /**
     * Built over four repositories: unread events, recent chats, chat events and recent calls. Its
     * only reader is LauncherViewModel.
     */
    private Provider<ClearAllCachesUseCase> clearAllCachesUseCaseProvider;
    /**
     * Unscoped. It is read only by provideBadgeHelperProvider, which caches the helper.
     */
    private Provider<BadgerHelperImpl> badgerHelperImplProvider;
    /**
     * Unscoped, with ten inputs. It is read only through the cached ChatsRepository binding.
     */
    private Provider<ChatsRepositoryImpl> chatsRepositoryImplProvider;
    /**
     * Assigned in initialize3 and read only by ChatCommonViewModel. DrawerActivity receives a
     * separate instance from getCurrentOpenedChatIdUseCase(), but both wrap the same cached
     * ChatsRepository.
     */
    private Provider<GetCurrentOpenedChatIdUseCase> getCurrentOpenedChatIdUseCaseProvider;
    /**
     * Built from the app scope, chats and unread-events repositories, a NotificationHelper, and
     * the app and screen state providers. It is read only when the push-handler set is first
     * built.
     */
    private Provider<ChatMessagePushHandler> chatMessagePushHandlerProvider;
    /**
     * Built from the app scope and the start and stop incoming-call use cases. Like the
     * chat-message handler, it is read only by the push-handler set binding.
     */
    private Provider<CallPushHandler> callPushHandlerProvider;
    /**
     * Unscoped. It is read by the cached ContactsRepository binding, which every contacts use case
     * reaches.
     */
    private Provider<ContactsRepositoryImpl> contactsRepositoryImplProvider;
    /**
     * Unscoped. It is read by the cached GroupsRepository binding in initialize2.
     */
    private Provider<GroupsRepositoryImpl> groupsRepositoryImplProvider;
    private Provider<GroupNameDataSourceImpl> groupNameDataSourceImplProvider;
    /**
     * Unscoped. It is built from the XMPP connection, ChannelsApi, file URLs and user names, and
     * is cached through provideChannelsRepositoryProvider.
     */
    private Provider<ChannelsRepositoryImpl> channelsRepositoryImplProvider;
    /**
     * Backs ConferenceRepository and is assigned in initialize4. It is a different binding from
     * confRepositoryImplProvider, which backs ConfRepository.
     */
    private Provider<ConferenceRepositoryImpl> conferenceRepositoryImplProvider;
    /**
     * Assigned as the last statement of initialize and read by the first statement of initialize2.
     * Moving either statement across that boundary would hand CallsModule a null provider.
     */
    private Provider<ConfRepositoryImpl> confRepositoryImplProvider;
    private Provider<CheckConfServerLoggedInUseCase> checkConfServerLoggedInUseCaseProvider;
    /**
     * Wraps the cached MeetingsRepository. Its only reader is MeetingsViewModel.
     */
    private Provider<GetMeetingsListPagingDataUseCase> getMeetingsListPagingDataUseCaseProvider;
    /**
     * Unscoped. It is read only by the cached FileUrlProvider binding.
     */
    private Provider<FileUrlProviderImpl> fileUrlProviderImplProvider;
    private Provider<AttachmentViewerViewModel> attachmentViewerViewModelProvider;
    private Provider<ChatCommonViewModel> chatCommonViewModelProvider;
    private Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider;
    private Provider<EditProfileUseCase> editProfileUseCaseProvider;
    /**
     * Unscoped mapper over FileUrlProvider. Its only reader is ChatsRepositoryImpl.
     */
    private Provider<ChatFileMapper> chatFileMapperProvider;
    private Provider<GetChatFilesUseCase> getChatFilesUseCaseProvider;
    private Provider<ChatFilesViewModel> chatFilesViewModelProvider;
    private Provider<DeleteContactUseCase> deleteContactUseCaseProvider;
    private Provider<BanUserTemporaryUseCase> banUserTemporaryUseCaseProvider;
    private Provider<BanUserUseCase> banUserUseCaseProvider;
    /**
     * Wraps the cached ConfRepository. UsersViewModel reads it, next to
     * SubscribeBannedUsersUseCase, which reads both ConfRepository and CallRepository.
     */
    private Provider<GetBannedUsersUseCase> getBannedUsersUseCaseProvider;
    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;
    private Provider<JoinToGroupUseCase> joinToGroupUseCaseProvider;
    private Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;
    private Provider<ChannelsGetSubscriptionsUseCase> channelsGetSubscriptionsUseCaseProvider;
    private Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;
    private Provider<ChannelUnsubscribeUseCase> channelUnsubscribeUseCaseProvider;
    /**
     * Cached. ChatsRepositoryImpl and ConfRepositoryImpl receive the same FileUploader.
     */
    private Provider<FileUploader> fileUploaderProvider;
    private Provider<ChannelGetNewMessagesFlowUseCase> channelGetNewMessagesFlowUseCaseProvider;
    private Provider<ChannelSendMessageUseCase> channelSendMessageUseCaseProvider;
    private Provider<ChannelChatViewModel> channelChatViewModelProvider;
    private Provider<ChannelGetHistoryUseCase> channelGetHistoryUseCaseProvider;
    private Provider<ChannelsMyViewModel> channelsMyViewModelProvider;
    private Provider<ChannelsGetListUseCase> channelsGetListUseCaseProvider;
    private Provider<ChannelCreateUseCase> channelCreateUseCaseProvider;
    private Provider<ChannelsAddViewModel> channelsAddViewModelProvider;
    /**
     * Read by UsersViewModel, SelectContactsViewModel, NewChatViewModel and ContactListViewModel.
     * All four go through the one cached ContactsRepository.
     */
    private Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider;
    private Provider<GetStarredContactsUseCase> getStarredContactsUseCaseProvider;
    private Provider<GetPhoneContactsUseCase> getPhoneContactsUseCaseProvider;
    private Provider<ContactListViewModel> contactListViewModelProvider;
    private Provider<ContactAddUseCase> contactAddUseCaseProvider;
    private Provider<GetContactByLoginUseCase> getContactByLoginUseCaseProvider;
    private Provider<ContactRequestApplyUseCase> contactRequestApplyUseCaseProvider;
    private Provider<ContactRequestRejectUseCase> contactRequestRejectUseCaseProvider;
    private Provider<ContactRequestViewModel> contactRequestViewModelProvider;
    private Provider<ContactAddViewModel> contactAddViewModelProvider;
    private Provider<ContactInviteViewModel> contactInviteViewModelProvider;
    /**
     * Built in initialize4 from the recent-calls and starred-contacts use cases plus settings.
     */
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<GetConferenceInfoUseCase> getConferenceInfoUseCaseProvider;
    private Provider<GetMeetingParticipantsUseCase> getMeetingParticipantsUseCaseProvider;
    /**
     * Unscoped. It is read only by the cached conference-logs data source binding.
     */
    private Provider<ConferenceLogsDataSourceRemoteImpl> conferenceLogsDataSourceRemoteImplProvider;
    private Provider<ConferenceLogsRepositoryImpl> conferenceLogsRepositoryImplProvider;
    private Provider<EndMeetingUseCase> endMeetingUseCaseProvider;
    private Provider<EndConferenceForAllUseCase> endConferenceForAllUseCaseProvider;
    private Provider<DeleteConferenceUseCase> deleteConferenceUseCaseProvider;
    private Provider<AddMeetingParticipantsUseCase> addMeetingParticipantsUseCaseProvider;
    private Provider<CreateConferenceQuickUseCase> createConferenceQuickUseCaseProvider;
    private Provider<EditMeetingUseCase> editMeetingUseCaseProvider;
    private Provider<GetPmiSettingsUseCase> getPmiSettingsUseCaseProvider;
    private Provider<EditPmiSettingsUseCase> editPmiSettingsUseCaseProvider;
    /**
     * Read by both RecentCallsViewModel and HomeViewModel, which therefore page the same cached
     * RecentCallsRepository.
     */
    private Provider<GetRecentCallsUseCase> getRecentCallsUseCaseProvider;
    private Provider<EnterConferenceViewModel> enterConferenceViewModelProvider;
    private Provider<InviteUsersToCall> inviteUsersToCallProvider;
    private Provider<GetSelfParticipantUseCase> getSelfParticipantUseCaseProvider;
    private Provider<CallChatNewViewModel> callChatNewViewModelProvider;
    private Provider<CreateGroupUseCase> createGroupUseCaseProvider;
    private Provider<CreateGroupViewModel> createGroupViewModelProvider;
    private Provider<CallChatViewModel> callChatViewModelProvider;
    private Provider<ActiveCallViewModel> activeCallViewModelProvider;
    /**
     * Built from the active-P2P-call, accept and reject use cases and ResourcesProvider. Accept
     * and reject both go through the cached CallController.
     */
    private Provider<IncomingCallViewModel> incomingCallViewModelProvider;
    private Provider<GetGroupsUseCase> getGroupsUseCaseProvider;
    private Provider<GetInviteEventsUseCase> getInviteEventsUseCaseProvider;
    private Provider<AddMembersUseCase> addMembersUseCaseProvider;
    private Provider<GroupListViewModel> groupListViewModelProvider;
    private Provider<GroupDetailsViewModel> groupDetailsViewModelProvider;
    private Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider;
    private Provider<GetChatNewMessagesFlowUseCase> getChatNewMessagesFlowUseCaseProvider;
    private Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider;
    private Provider<AcceptP2PCallUseCase> acceptP2PCallUseCaseProvider;
    private Provider<CancelP2PCallUseCase> cancelP2PCallUseCaseProvider;
    private Provider<GetGroupHistoryUseCase> getGroupHistoryUseCaseProvider;
    private Provider<GetGroupNewMessagesFlowUseCase> getGroupNewMessagesFlowUseCaseProvider;
    private Provider<GetActiveP2PCallUseCase> getActiveP2PCallUseCaseProvider;
    /**
     * Wraps the cached CallRepository. Its only reader is ActiveCallViewModel.
     */
    private Provider<HangupUseCase> hangupUseCaseProvider;
    private Provider<GetRecentChatsUseCase> getRecentChatsUseCaseProvider;
    private Provider<GetRecentChatsFlowUseCase> getRecentChatsFlowUseCaseProvider;
    /**
     * Unscoped. It shares chatEventMapperProvider's factory with the chat-events XMPP source, and
     * is read only by the cached ChatHistoryDataSource binding.
     */
    private Provider<ChatHistoryDataSourceXmpp> chatHistoryDataSourceXmppProvider;
    /**
     * Unscoped. It is read only by the cached GroupCallRepository binding that
     * StartGroupCallUseCase uses.
     */
    private Provider<GroupCallRepositoryImpl> groupCallRepositoryImplProvider;
    /**
     * Cached. Incoming-call start and stop, P2P accept and reject, and through the start use case
     * MyXmppConnection as well, all reach one CallController.
     */
    private Provider<CallController> callControllerProvider;
    private Provider<BindVideoToViewUseCase> bindVideoToViewUseCaseProvider;
    private Provider<BindVideoToViewRawUseCase> bindVideoToViewRawUseCaseProvider;
    private Provider<GetMixModeUseCase> getMixModeUseCaseProvider;
    private Provider<FreeAllRenderersUseCase> freeAllRenderersUseCaseProvider;
    private Provider<GetConferenceStatusUseCase> getConferenceStatusUseCaseProvider;
    private Provider<GetConferenceMaterialsUseCase> getConferenceMaterialsUseCaseProvider;
    private Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider;
    /**
     * Unscoped. It reads the database and the IO dispatcher, and is cached through the
     * ChatEventsModule local binding.
     */
    private Provider<ChatEventsLocalDataSourceImpl> chatEventsLocalDataSourceImplProvider;
    private Provider<ChatEventsRemoteDataSourceImpl> chatEventsRemoteDataSourceImplProvider;
    private Provider<ChatEventsRepositoryImpl> chatEventsRepositoryImplProvider;
    /**
     * Unscoped. It is read by both XMPP chat data sources, so nothing here makes them share one
     * mapper.
     */
    private Provider<ChatEventMapper> chatEventMapperProvider;
    private Provider<ChatEventsDataSourceXmpp> chatEventsDataSourceXmppProvider;
    /**
     * The first field assigned. The database, TrustManagerProvider, settings, network state,
     * CallController and many other bindings are created from it.
     */
    private Provider<Context> provideApplicationContextProvider;
    /**
     * One cached CoroutineScope per component. The XMPP connection, push handlers,
     * NotificationHelper, ConfLogger, WebRtcRepository, logging repository and some view models
     * all receive it.
     */
    private Provider<CoroutineScope> provideAppScopeProvider;
    /**
     * Unscoped SessionManager.Local built from context, settings and cookies. Its only reader is
     * the cached SessionManager binding.
     */
    private Provider<SessionManager.Local> localProvider;
    /**
     * Created from the translator Retrofit, never from the main one.
     */
    private Provider<ServerResponseTranslatorApi> provideServerResponseTranslatorApiProvider;
    /**
     * Cached. ResultCallAdapterFactory and AXmlRpcApiImpl both read it, so the main Retrofit and
     * the XML-RPC API share one translator repository.
     */
    private Provider<ServerResponseTranslatorRepository> provideServerResponseTranslatorRepositoryProvider;
    /**
     * Cached and passed to both OkHttpClient bindings.
     */
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;
    /**
     * Unscoped. Each of the two OkHttpClient bindings calls get() on it separately.
     */
    private Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;
    /**
     * Cached SessionManager, spelled as declared. Interceptors, the XMPP connection, file URLs,
     * WebRtcRepository, several view models and many injectors read this instance.
     */
    private Provider<SessionManager> provideSessionMangerProvider;
    /**
     * The main VmNetworkModule client. The unsuffixed name does not mean it is the translator
     * client; that one is provideOkHttpClientProvider2.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    /**
     * Cached cookie jar built over the cookies repository. Its only reader is the main
     * OkHttpClient.
     */
    private Provider<CookieJar> provideCookieJarProvider;
    /**
     * Although it has no numeric suffix, this is the translator Retrofit built on
     * provideOkHttpClientProvider2. The Retrofit behind ApiServiceAlt, CyvalorApi and ChannelsApi
     * is provideRetrofitProvider2.
     */
    private Provider<Retrofit> provideRetrofitProvider;
    /**
     * ApiServiceAlt, cached and built from the main Retrofit. Most repositories here, plus the
     * logging repository and serverSettingsRepositoryImpl(), read it.
     */
    private Provider<ApiServiceAlt> provideApiServiceProvider;
    /**
     * The translator client from ServerResponseTranslatorModule. It has no cookie jar,
     * TokenInterceptor or malformed-JSON interceptor.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider2;
    /**
     * The main Retrofit, built on provideOkHttpClientProvider with ResultCallAdapterFactory.
     */
    private Provider<Retrofit> provideRetrofitProvider2;
    /**
     * Assigned only in initialize4. Its single reader is ConferenceRepositoryImpl.
     */
    private Provider<XmlRpcApi> provideXmlRpcApiProvider;
    /**
     * Cached. FileUploader, MeetingsRepositoryImpl, WebRtcRepository, ConfRepositoryImpl and
     * PollingRepositoryImpl read it.
     */
    private Provider<CyvalorApi> provideCyvalorApiProvider;
    /**
     * Cached and backed by ChatHistoryDataSourceXmpp. ChatsRepositoryImpl and
     * ChatEventsRemoteDataSourceImpl share this one instance.
     */
    private Provider<ChatHistoryDataSource> provideChatHistoryDataSourceProvider;
    /**
     * Cached local half of the chat-events repository, backed by the database.
     */
    private Provider<ChatEventsLocalDataSource> provideChatEventsLocalDataSourceProvider;
    /**
     * Cached remote half. It reads both XMPP chat data sources.
     */
    private Provider<ChatEventsRemoteDataSource> provideChatEventsRemoteDataSourceProvider;
    /**
     * Cached and backed by ChatEventsDataSourceXmpp. It is shared by ChatsRepositoryImpl and the
     * remote chat-events source.
     */
    private Provider<ChatEventsDataSource> provideChatEventsDataSourceProvider;
    /**
     * Cached. NotificationHelper, update, cache-clearing, recent-chats, message-send and
     * group-removal use cases all read it.
     */
    private Provider<ChatEventsRepository> provideChatEventsRepositoryProvider;
    /**
     * Named for events but typed UnreadEventsRepository, and backed by UnreadEventsRepositoryImpl
     * over the database.
     */
    private Provider<UnreadEventsRepository> provideEventsRepositoryProvider;
    /**
     * Cached. Contacts, chats, chat events, P2P calls, WebRTC, meetings and auth all share this
     * single XMPP connection.
     *
     * This field is read by several factories in initialize3, so it must be assigned before that
     * method runs.
     */
    private Provider<MyXmppConnection> myXmppConnectionProvider;
    /**
     * Cached. Contacts, chats, groups, channels, P2P calls, WebRTC and the recent-chats mapper
     * resolve user names through it.
     */
    private Provider<UserNameDataSource> provideUserNameDataSourceProvider;
    /**
     * Named for rooms but typed GroupNameDataSource, and backed by GroupNameDataSourceImpl. Its
     * only reader is RecentChatDsMapper.
     */
    private Provider<GroupNameDataSource> provideRoomNameDataSourceProvider;
    /**
     * Cached ChannelsApi from the main Retrofit. It is assigned in initialize3 and read only by
     * ChannelsRepositoryImpl.
     */
    private Provider<ChannelsApi> provideChannelApiProvider;
    private Provider<ConferenceLogsDataSourceRemote> provideConferenceLogsDataSourceProvider;
    /**
     * Cached. ConfLogger is its only reader.
     */
    private Provider<ConferenceLogsRepository> provideConferenceLogsRepositoryProvider;
    /**
     * Cached. ContactsRepositoryImpl, GroupsRepositoryImpl, NotificationHelper and
     * RecentChatsFragment share one generator.
     */
    private Provider<DefaultAvatarGenerator> provideDefaultAvatarGeneratorProvider;
    /**
     * Cached. Every injector that sets a navigator hands over this same Navigator, which is built
     * from IsSignedInUseCase and GetServerUiTypeUseCase.
     */
    private Provider<Navigator> navigatorProvider;
    /**
     * Unscoped. It is read only by the cached MessengerRepository binding.
     */
    private Provider<MessengerRepositoryImpl> messengerRepositoryImplProvider;
    /**
     * Cached. GetJaxmppUseCase is its only reader.
     */
    private Provider<MessengerRepository> provideMessengerRepositoryProvider;
    /**
     * Not wrapped in DoubleCheck. The chat-message push handler and MarkChatAsReadUseCase each
     * call get() on it, and CallService receives yet another instance from notificationHelper().
     */
    private Provider<NotificationHelper> notificationHelperProvider;
    /**
     * Cached Set of push handlers. MyFirebaseMessagingService receives an ImmutableSet copy of it.
     */
    private Provider<Set<PushMessageHandler>> providePushHandlersProvider;
    private Provider<PushTokenRepositoryImpl> pushTokenRepositoryImplProvider;
    /**
     * Cached. It is read by MyXmppConnection, MessengerRepositoryImpl and
     * MyFirebaseMessagingService.
     */
    private Provider<PushTokenRepository> providePushTokenRepositoryProvider;
    /**
     * Built from VmApplicationModule alone. Its only reader is the chat-message push handler.
     */
    private Provider<AppStateProvider> provideAppStateProvider;
    private Provider<LoadStoredConferenceUseCase> loadStoredConferenceUseCaseProvider;
    private Provider<MarkCallChatAllMessagesAsReadUseCase> markCallChatAllMessagesAsReadUseCaseProvider;
    private Provider<P2PCallRepositoryImpl> p2PCallRepositoryImplProvider;
    /**
     * Cached. Start, cancel and active-call use cases and CallService all reach one P2P
     * repository.
     */
    private Provider<P2PCallRepository> provideP2PCallRepositoryProvider;
    /**
     * CallRepository backed by WebRtcRepository. Because it is cached, every call use case in
     * initialize2 and initialize4 talks to the same instance.
     */
    private Provider<CallRepository> provideCallRepositoryProvider;
    /**
     * ConfRepository backed by ConfRepositoryImpl. It is assigned at the start of initialize2.
     */
    private Provider<ConfRepository> provideCallConfRepositoryProvider;
    /**
     * ConferenceRepository backed by ConferenceRepositoryImpl, built over the XML-RPC API. It is
     * not the same binding as ConfRepository.
     */
    private Provider<ConferenceRepository> provideConferenceRepositoryProvider;
    /**
     * Cached. StartGroupCallUseCase is its only reader.
     */
    private Provider<GroupCallRepository> provideGroupCallRepositoryProvider;
    private Provider<MoveRemoteWindowUseCase> moveRemoteWindowUseCaseProvider;
    private Provider<LowerAllUsersHandsUseCase> lowerAllUsersHandsUseCaseProvider;
    private Provider<LowerHandUseCase> lowerHandUseCaseProvider;
    private Provider<LetMeSpeakUseCase> letMeSpeakUseCaseProvider;
    private Provider<LetMeShareUseCase> letMeShareUseCaseProvider;
    /**
     * Cached. File uploads, chat mappers, chats, WebRTC and channels build file URLs through it.
     */
    private Provider<FileUrlProvider> provideFileUrlProvider;
    private Provider<KickUserUseCase> kickUserUseCaseProvider;
    private Provider<MaterialsViewModel> materialsViewModelProvider;
    private Provider<MeetingPollingStartUseCase> meetingPollingStartUseCaseProvider;
    private Provider<MeetingPollingGetListUseCase> meetingPollingGetListUseCaseProvider;
    private Provider<MeetingPollingSendAnswerUseCase> meetingPollingSendAnswerUseCaseProvider;
    private Provider<MeetingPollingDeleteUseCase> meetingPollingDeleteUseCaseProvider;
    private Provider<MeetingPollingFinishUseCase> meetingPollingFinishUseCaseProvider;
    private Provider<MeetingPollingRestartUseCase> meetingPollingRestartUseCaseProvider;
    private Provider<PollingRepositoryImpl> pollingRepositoryImplProvider;
    /**
     * Cached and backed by PollingRepositoryImpl on CyvalorApi. All six meeting-polling use cases
     * read it.
     */
    private Provider<PollingRepository> providePollingRepositoryProvider;
    /**
     * Cached. NotificationHelper and MarkChatAsReadUseCase both use this one badge helper.
     */
    private Provider<BadgerHelper> provideBadgeHelperProvider;
    private Provider<OutgoingCallViewModel> outgoingCallViewModelProvider;
    private Provider<PollingViewModel> pollingViewModelProvider;
    private Provider<MaterialViewerViewModel> materialViewerViewModelProvider;
    /**
     * Cached. Join, leave, create, remove, member, favourite and invite-event use cases, plus
     * RunUpdaterJobUseCase, read it.
     */
    private Provider<GroupsRepository> provideGroupsRepositoryProvider;
    private Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;
    private Provider<MeetingsRepositoryImpl> meetingsRepositoryImplProvider;
    /**
     * Cached. CallService and a dozen meeting use cases read the same MeetingsRepository.
     */
    private Provider<MeetingsRepository> provideMeetingsRepositoryProvider;
    private Provider<MeetingDetailsViewModel> meetingDetailsViewModelProvider;
    private Provider<MeetingsViewModel> meetingsViewModelProvider;
    private Provider<PlanMeetingUseCase> planMeetingUseCaseProvider;
    private Provider<PlanMeetingViewModel> planMeetingViewModelProvider;
    private Provider<MessageSendUseCase> messageSendUseCaseProvider;
    private Provider<MessageDeleteUseCase> messageDeleteUseCaseProvider;
    private Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider;
    /**
     * One AppDatabase per component. It feeds the DAOs, unread events, local chat events, the
     * recent-calls mediator and the logging repository.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;
    /**
     * Cached and backed by VmFileDownloaderAndroid. DownloadSharedFileUseCase is its only reader.
     */
    private Provider<VmFileDownloader> provideVmFileDownloaderProvider;
    private Provider<NetworkBandwidthProviderImpl> networkBandwidthProviderImplProvider;
    private Provider<NetworkBandwidthProvider> provideNetworkBandwidthProvider;
    /**
     * Cached and backed by TypingRepositoryImpl on the XMPP connection. Send-typing and
     * subscribe-typing use cases share it.
     */
    private Provider<TypingRepository> provideTypingRepositoryProvider;
    /**
     * Cached and built on ApiServiceAlt. EditProfileUseCase is its only reader.
     */
    private Provider<UserRepository> provideUserRepositoryProvider;
    /**
     * Cached. Push handling, chat use cases, upload, updater job and
     * getCurrentOpenedChatIdUseCase() read this instance.
     */
    private Provider<ChatsRepository> provideChatsRepositoryProvider;
    private Provider<MessengerViewModel> messengerViewModelProvider;
    private Provider<NewChatViewModel> newChatViewModelProvider;
    private Provider<DeviceNameProvider> provideDeviceNameProvider;
    private Provider<AppVersionProvider> provideAppVersionProvider;
    private Provider<OsVersionProvider> provideOsVersionProvider;
    /**
     * Cached. Read by the cookie jar, SessionManager.Local and the file downloader.
     */
    private Provider<CookiesRepository> provideCookiesRepositoryProvider;
    /**
     * Cached. ConfRepositoryImpl, validation, server-version, OAuth and UI-type use cases, and
     * updateRepositoryImpl() read it.
     */
    private Provider<ServerSettingsRepository> provideServerSettingsRepositoryProvider;
    /**
     * Cached and backed by SettingsRepositoryAndroid. It is read by most of the graph and by many
     * injectors.
     */
    private Provider<SettingsRepository> provideSettingsRepositoryProvider;
    /**
     * Cached. Sign-in, sign-up, password reset, logout, user info, ConferenceRepositoryImpl and
     * isSignedInUseCase() read it.
     */
    private Provider<AuthRepository> provideAuthRepositoryProvider;
    /**
     * Unscoped. It is read only by the cached NetworkStateProvider binding.
     */
    private Provider<NetworkStateProviderAndroid> networkStateProviderAndroidProvider;
    /**
     * Cached. Network-connection interceptor, ConfLogger, WebRtcRepository, ActiveCallViewModel,
     * the recent-calls mediator and AXmlRpcApiImpl read it.
     */
    private Provider<NetworkStateProvider> provideNetworkStateProvider;
    /**
     * Cached and backed by ScreenStateProviderImpl. Its only reader is the chat-message push
     * handler.
     */
    private Provider<ScreenStateProvider> provideScreenStateProvider;
    /**
     * Built from auth, Navigator and context. MessengerViewModel and Legacy83ViewModel both
     * receive it.
     */
    private Provider<LogoutUseCase> logoutUseCaseProvider;
    private Provider<LicenceRepositoryImpl> licenceRepositoryImplProvider;
    /**
     * Cached. It is read only by the two licence use cases built in the private helper methods.
     */
    private Provider<LicenceRepository> provideLicenceRepositoryProvider;
    private Provider<LauncherViewModel> launcherViewModelProvider;
    private Provider<PasswordRecoveryViewModel> passwordRecoveryViewModelProvider;
    /**
     * Not wrapped in DoubleCheck. Each get() asks RecentChatsModule for a DAO from the cached
     * database.
     */
    private Provider<RecentChatsDao> provideRecentChatsDaoProvider;
    private Provider<RecentChatsLocalDataSourceRoom> recentChatsLocalDataSourceRoomProvider;
    private Provider<RecentChatDsMapper> recentChatDsMapperProvider;
    private Provider<RecentChatsRemoteDataSource> provideRecentChatsRemoteDataSourceProvider;
    private Provider<RecentChatsLocalDataSource> provideRecentChatsLocalDataSourceProvider;
    /**
     * Cached. The updater job, cache clearing, recent-chat use cases, group removal and SelectChat
     * read it.
     */
    private Provider<RecentChatsRepository> provideRecentChatsRepositoryProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    private Provider<Legacy83ViewModel> legacy83ViewModelProvider;
    private Provider<RecentCallsApiMapper> recentCallsApiMapperProvider;
    private Provider<RecentCallsRemoteDataSourceImpl> recentCallsRemoteDataSourceImplProvider;
    /**
     * Cached. Its only reader is RecentCallsRemoteMediator.
     */
    private Provider<RecentCallsRemoteDataSource> provideRecentCallsRemoteDataSourceProvider;
    private Provider<RecentCallsMapper> recentCallsMapperProvider;
    /**
     * Unscoped, like the remote-keys DAO. The cached local data source is the only reader of both.
     */
    private Provider<RecentCallsDao> provideRecentCallsDaoProvider;
    private Provider<RecentCallsRemoteKeysDao> provideRecentCallsRemoteKeysDaoProvider;
    private Provider<RecentCallsLocalDataSourceImpl> recentCallsLocalDataSourceImplProvider;
    /**
     * Cached. Its only reader is RecentCallsRepositoryImpl.
     */
    private Provider<RecentCallsLocalDataSource> provideRecentCallsLocalDataSourceProvider;
    /**
     * Unscoped mediator built from the remote source, network state and database. Its only reader
     * is the repository impl, which is itself cached.
     */
    private Provider<RecentCallsRemoteMediator> recentCallsRemoteMediatorProvider;
    private Provider<RecentCallsRepositoryImpl> recentCallsRepositoryImplProvider;
    /**
     * Cached. GetRecentCallsUseCase and ClearAllCachesUseCase read it.
     */
    private Provider<RecentCallsRepository> provideRecentCallsRepositoryProvider;
    private Provider<ChannelsRepository> provideChannelsRepositoryProvider;
    private Provider<ContactsRepository> provideContactsRepositoryProvider;
    private Provider<PhoneContactsRepositoryImpl> phoneContactsRepositoryImplProvider;
    /**
     * Cached and built from the application context. GetPhoneContactsUseCase is its only reader.
     */
    private Provider<PhoneContactsRepository> providePhoneContactsRepositoryProvider;
    private Provider<RecentCallsViewModel> recentCallsViewModelProvider;
    /**
     * This maps each ViewModel class to a deferred provider, so a ViewModel is built only when its
     * entry's get() is called. Lookup uses Class equality: a subclass or a class with no entry is
     * not matched, and Map.get returns null for it.
     *
     * Keys are ViewModel classes, values are their providers. Assigned once, after all ViewModel
     * providers it refers to exist.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private final VmApplicationComponentImpl vmApplicationComponentImpl = this;
    /**
     * Cached. Both OkHttpClients, MyXmppConnection and AXmlRpcApiImpl use one TrustManagerProvider
     * built from the context.
     */
    private Provider<TrustManagerProvider> trustManagerProvider;
    /**
     * Unscoped and read only by the main OkHttpClient. The translator client never has a
     * TokenInterceptor.
     */
    private Provider<TokenInterceptor> tokenInterceptorProvider;
    /**
     * Unscoped. It wraps the translator repository and is read only by the main Retrofit binding.
     */
    private Provider<ResultCallAdapterFactory> resultCallAdapterFactoryProvider;
    /**
     * Unscoped and built on ApiServiceAlt. Its only reader is the cached UserRepository binding.
     */
    private Provider<UserRepositoryImpl> userRepositoryImplProvider;
    /**
     * Unscoped and built from the XMPP connection and VCardDataSource. It is read through the
     * cached UserNameDataSource binding.
     */
    private Provider<UserNameDataSourceImpl> userNameDataSourceImplProvider;
    private Provider<ServerResponseTranslatorRepositoryImpl> serverResponseTranslatorRepositoryImplProvider;
    /**
     * Receives sixteen providers, one for ResourcesProvider and fifteen for user-management use
     * cases. UsersViewModel is its only reader.
     */
    private Provider<UserMenuFactory> userMenuFactoryProvider;
    /**
     * Unscoped and built from context. It is read only by the cached SettingsRepository binding.
     */
    private Provider<SettingsRepositoryAndroid> settingsRepositoryAndroidProvider;
    /**
     * Unscoped. UserNameDataSourceImpl and ContactsRepositoryImpl each call get() on it.
     */
    private Provider<VCardDataSource> vCardDataSourceProvider;
    /**
     * Built from ResourcesProvider only. Its only reader is PasswordRecoveryViewModel.
     */
    private Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;
    private Provider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider;
    private Provider<ValidateLastNameUseCase> validateLastNameUseCaseProvider;
    /**
     * Built from ResourcesProvider and server settings. SignInViewModel and SignUpViewModel share
     * this provider.
     */
    private Provider<ValidateLoginUseCase> validateLoginUseCaseProvider;
    private Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;
    /**
     * Built over groups, recent chats, chats, chat events and unread events. MessengerViewModel is
     * its only reader.
     */
    private Provider<RunUpdaterJobUseCase> runUpdaterJobUseCaseProvider;
    private Provider<RecordStoredConferenceUseCase> recordStoredConferenceUseCaseProvider;
    private Provider<ScreenStateProviderImpl> screenStateProviderImplProvider;
    /**
     * Unscoped, and read only by the cached CallRepository binding, so in practice one
     * WebRtcRepository is built per component.
     */
    private Provider<WebRtcRepository> webRtcRepositoryProvider;
    /**
     * Cached ResourcesProvider built from context. Most view models and validation use cases read
     * it.
     */
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<SubscribeActiveSpeakerUseCase> subscribeActiveSpeakerUseCaseProvider;
    private Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider;
    private Provider<SetViewUseCase> setViewUseCaseProvider;
    private Provider<UnbindVideoFromViewRawUseCase> unbindVideoFromViewRawUseCaseProvider;
    private Provider<UpdateRendererUseCase> updateRendererUseCaseProvider;
    /**
     * Built from six call use cases, all on the cached CallRepository.
     */
    private Provider<VideoViewModel> videoViewModelProvider;
    private Provider<VideoViewModelMix> videoViewModelMixProvider;
    private Provider<VideoTestViewModel> videoTestViewModelProvider;
    /**
     * Built over the recent-chats and chat-events repositories. RecentChatsViewModel is its only
     * reader.
     */
    private Provider<UpdateRecentChatsUseCase> updateRecentChatsUseCaseProvider;
    private Provider<SubscribeAllUnreadEventsCountUseCase> subscribeAllUnreadEventsCountUseCaseProvider;
    private Provider<UnreadEventsRepositoryImpl> unreadEventsRepositoryImplProvider;
    private Provider<TypingRepositoryImpl> typingRepositoryImplProvider;
    private Provider<RecentChatsRemoteDataSourceImpl> recentChatsRemoteDataSourceImplProvider;
    private Provider<RecentChatsRepositoryImpl> recentChatsRepositoryImplProvider;
    private Provider<SetCurrentOpenedChatIdUseCase> setCurrentOpenedChatIdUseCaseProvider;
    private Provider<SetMyStatusUseCase> setMyStatusUseCaseProvider;
    private Provider<SendTypingUseCase> sendTypingUseCaseProvider;
    private Provider<SubscribeTypingUsersUseCase> subscribeTypingUsersUseCaseProvider;
    private Provider<SubscribeLastChatEventUseCase> subscribeLastChatEventUseCaseProvider;
    /**
     * Built in initialize3 from the IO dispatcher and six recent-chat, typing, status and
     * unread-count use cases.
     */
    private Provider<RecentChatsViewModel> recentChatsViewModelProvider;
    private Provider<VideoSharedViewModel> videoSharedViewModelProvider;
    /**
     * Built from ResourcesProvider, call-user subscriptions, banned-user use cases,
     * UserMenuFactory, contacts and invite.
     */
    private Provider<UsersViewModel> usersViewModelProvider;
    private Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider;
    private Provider<SubscribeContactRequestsUseCase> subscribeContactRequestsUseCaseProvider;
    private Provider<SubscribeChatMessagesOldUseCase> subscribeChatMessagesOldUseCaseProvider;
    private Provider<SubscribeChatMessagesNewUseCase> subscribeChatMessagesNewUseCaseProvider;
    private Provider<SendCallChatMessageUseCase> sendCallChatMessageUseCaseProvider;
    private Provider<SubscribeCallChatMessagesUseCase> subscribeCallChatMessagesUseCaseProvider;
    private Provider<SubscribeUnreadEventsCountUseCase> subscribeUnreadEventsCountUseCaseProvider;
    private Provider<StartP2PCallUseCase> startP2PCallUseCaseProvider;
    private Provider<StartMeetingViewModel> startMeetingViewModelProvider;
    private Provider<SendMessageNewUseCase> sendMessageNewUseCaseProvider;
    private Provider<SelectChatViewModel> selectChatViewModelProvider;
    private Provider<StarContactUseCase> starContactUseCaseProvider;
    private Provider<SelectContactsViewModel> selectContactsViewModelProvider;
    private Provider<StartCallUseCase> startCallUseCaseProvider;
    private Provider<ScaleRemoteWindowUseCase> scaleRemoteWindowUseCaseProvider;
    private Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider;
    private Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider;
    private Provider<SubscribeCallStartUseCase> subscribeCallStartUseCaseProvider;
    private Provider<UploadFileUseCase> uploadFileUseCaseProvider;
    private Provider<SubscribeFileSharingUseCase> subscribeFileSharingUseCaseProvider;
    private Provider<SetGroupFavUseCase> setGroupFavUseCaseProvider;
    private Provider<SetRemoteWindowUseCase> setRemoteWindowUseCaseProvider;
    /**
     * Read only by the cached ServerSettingsRepository binding. serverSettingsRepositoryImpl()
     * ignores this field and constructs another ServerSettingsRepositoryImpl.
     */
    private Provider<ServerSettingsRepositoryImpl> serverSettingsRepositoryImplProvider;
    /**
     * Unscoped, built from context, IO dispatcher and cookies. It is cached through
     * provideVmFileDownloaderProvider.
     */
    private Provider<VmFileDownloaderAndroid> vmFileDownloaderAndroidProvider;
    /**
     * The ViewModelFactory is held behind a Provider like every other binding, so it is only
     * constructed when get() is called on this field.
     *
     * Every activity and fragment below reads the factory from this provider. Whether get()
     * returns one shared factory or a new one each time depends on how the provider is bound, not
     * on these methods.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<SignInUseCase> signInUseCaseProvider;
    /**
     * Cached and built from settings. MaterialViewerViewModel is its only reader.
     */
    private Provider<ServiceUrlProvider> serviceUrlProvider;
    /**
     * Built from ResourcesProvider, sign-in, OAuth services and the login and password validators.
     */
    private Provider<SignInViewModel> signInViewModelProvider;
    private Provider<SignUpOauthUseCase> signUpOauthUseCaseProvider;
    private Provider<SignUpOauthViewModel> signUpOauthViewModelProvider;
    private Provider<SendSignUpConfirmationUseCase> sendSignUpConfirmationUseCaseProvider;
    private Provider<SignUpEmailSentViewModel> signUpEmailSentViewModelProvider;
    private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;
    private Provider<SignInOauthUseCase> signInOauthUseCaseProvider;
    private Provider<SignInOauthViewModel> signInOauthViewModelProvider;
    private Provider<SignUpUseCase> signUpUseCaseProvider;
    /**
     * Built from ResourcesProvider, the sign-up use case and four validators shared with other
     * screens.
     */
    private Provider<SignUpViewModel> signUpViewModelProvider;
    private Provider<StopMeetingUseCase> stopMeetingUseCaseProvider;
    private Provider<SetMicStateUseCase> setMicStateUseCaseProvider;
    private Provider<SetSoundStateUseCase> setSoundStateUseCaseProvider;
    private Provider<SetSendVideoStateUseCase> setSendVideoStateUseCaseProvider;
    private Provider<SetVideoStateUseCase> setVideoStateUseCaseProvider;
    private Provider<SetAudioOutputUseCase> setAudioOutputUseCaseProvider;
    private Provider<StopIncomingCallUseCase> stopIncomingCallUseCaseProvider;
    private Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider;
    private Provider<StartGroupCallUseCase> startGroupCallUseCaseProvider;
    private Provider<RejectP2PCallUseCase> rejectP2PCallUseCaseProvider;
    private Provider<SetAsPresenterUseCase> setAsPresenterUseCaseProvider;
    private Provider<SetMixModeUseCase> setMixModeUseCaseProvider;
    private Provider<SubscribeSelfUserChangesUseCase> subscribeSelfUserChangesUseCaseProvider;
    private Provider<SetMaxVisibleParticipantUseCase> setMaxVisibleParticipantUseCaseProvider;
    private Provider<SetModeratorRightsUseCase> setModeratorRightsUseCaseProvider;
    private Provider<TurnOffSoundForAllUsersUseCase> turnOffSoundForAllUsersUseCaseProvider;
    private Provider<SetAllUsersVideoAndSoundEnableUseCase> setAllUsersVideoAndSoundEnableUseCaseProvider;
    private Provider<RequestVideoUseCase> requestVideoUseCaseProvider;
    private Provider<SetUserVideoEnabledUseCase> setUserVideoEnabledUseCaseProvider;
    private Provider<SetUserSoundEnabledUseCase> setUserSoundEnabledUseCaseProvider;
    private Provider<SetUserChatEnabledUseCase> setUserChatEnabledUseCaseProvider;
    private Provider<SetActiveCameraUseCase> setActiveCameraUseCaseProvider;
    private Provider<SubscribeBannedUsersUseCase> subscribeBannedUsersUseCaseProvider;
    private Provider<UnBanUserUseCase> unBanUserUseCaseProvider;
    private Provider<RemoveRenderersForUseCase> removeRenderersForUseCaseProvider;
    private Provider<StopDocumentSharingUseCase> stopDocumentSharingUseCaseProvider;
    private Provider<StartDocumentSharingUseCase> startDocumentSharingUseCaseProvider;
    private Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider;
    private Provider<StopScreenSharingUseCase> stopScreenSharingUseCaseProvider;
    private Provider<StartScreenSharingUseCase> startScreenSharingUseCaseProvider;
    private Provider<UploadSharedFileUseCase> uploadSharedFileUseCaseProvider;
    private Provider<RemoveMembersUseCase> removeMembersUseCaseProvider;
    private Provider<RemoveGroupUseCase> removeGroupUseCaseProvider;
    /**
     * Built in initialize4 from the get and edit use cases over the cached MeetingsRepository.
     */
    private Provider<SettingsPmiViewModel> settingsPmiViewModelProvider;
    /**
     * Assigned at the end of initialize3 and first read by ContactAddViewModel at the start of
     * initialize4.
     */
    private Provider<SearchUsersUseCase> searchUsersUseCaseProvider;

    /**
     * First wiring pass. It covers context, database, both HTTP stacks, MyXmppConnection,
     * contacts, chats, chat events, push handling, P2P and WebRTC calls, meetings, auth and the
     * first call-screen view models. Its final statement assigns confRepositoryImplProvider for
     * initialize2.
     */
    private void initialize(final DbModule dbModule, final VmApplicationModule vmApplicationModuleParam, final VmNetworkModule vmNetworkModuleParam, final ChatEventsModule chatEventsModuleParam, final RecentChatsModule recentChatsModuleParam, final RecentCallsModule recentCallsModuleParam, final ContactsModule contactsModuleParam, final ConfLogsModule confLogsModuleParam, final ChannelsModule channelsModuleParam, final GroupsModule groupsModuleParam, final CallsModule callsModuleParam, final PushModule pushModuleParam, final ServerResponseTranslatorModule serverResponseTranslatorModuleParam) {
      // The context is cached here, and every later Context input reads this provider. No get()
      // runs during wiring, so the module is not asked for the context yet.
      this.provideApplicationContextProvider = DoubleCheck.provider(VmApplicationModule_ProvideApplicationContextFactory.create(vmApplicationModuleParam));
      // DbModule receives the context provider, not a Context, so the database is created only on
      // the first get() of this field.
      this.provideAppDatabaseProvider = DoubleCheck.provider(DbModule_ProvideAppDatabaseFactory.create(dbModule, provideApplicationContextProvider));
      // One CoroutineScope for the component. Many factories below capture this provider, so they
      // all launch into the same scope.
      this.provideAppScopeProvider = DoubleCheck.provider(VmApplicationModule_ProvideAppScopeFactory.create(vmApplicationModuleParam));
      // Cached from context. It is assigned before both OkHttpClients and MyXmppConnection because
      // all of them read it.
      this.trustManagerProvider = DoubleCheck.provider(TrustManagerProvider_Factory.create(provideApplicationContextProvider));
      // CookiesRepositoryImpl_Factory.create() takes no inputs. The module chooses the
      // implementation, and DoubleCheck keeps one instance for the cookie jar,
      // SessionManager.Local and the downloader.
      this.provideCookiesRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideCookiesRepositoryFactory.create(vmApplicationModuleParam, CookiesRepositoryImpl_Factory.create()));
      // The cookie jar is built on the cached cookies repository. It is used only by the main
      // client, so the translator client sends no cookies from it.
      this.provideCookieJarProvider = DoubleCheck.provider(VmNetworkModule_ProvideCookieJarFactory.create(vmNetworkModuleParam, provideCookiesRepositoryProvider));
      // The IO dispatcher comes from DispatcherModule's static factory. That is why the builder
      // never needs a DispatcherModule instance.
      this.networkStateProviderAndroidProvider = NetworkStateProviderAndroid_Factory.create(provideApplicationContextProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppScopeProvider);
      // Cached network-state provider. Wrapping the unscoped Android implementation means every
      // reader observes one instance.
      this.provideNetworkStateProvider = DoubleCheck.provider(VmApplicationModule_ProvideNetworkStateProviderFactory.create(vmApplicationModuleParam, networkStateProviderAndroidProvider));
      // Unscoped interceptor over the cached network state. Each OkHttpClient binding calls get()
      // on it independently.
      this.networkConnectionInterceptorProvider = NetworkConnectionInterceptor_Factory.create(provideNetworkStateProvider);
      // Unscoped and built from context. It is read only by the cached SettingsRepository below.
      this.settingsRepositoryAndroidProvider = SettingsRepositoryAndroid_Factory.create(provideApplicationContextProvider);
      // Settings are cached before SessionManager.Local, the XMPP connection and the file URL
      // provider, which all read them.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideSettingsRepositoryFactory.create(vmApplicationModuleParam, settingsRepositoryAndroidProvider));
      // Local is built from context, settings and cookies. It is unscoped because only the
      // SessionManager binding reads it.
      this.localProvider = SessionManager_Local_Factory.create(provideApplicationContextProvider, provideSettingsRepositoryProvider, provideCookiesRepositoryProvider);
      // The SessionManager is cached, not the Local. The token and host interceptors below read
      // this instance.
      this.provideSessionMangerProvider = DoubleCheck.provider(VmNetworkModule_ProvideSessionMangerFactory.create(vmNetworkModuleParam, localProvider));
      // Unscoped; the main client reads it once when that cached client is first built.
      this.tokenInterceptorProvider = TokenInterceptor_Factory.create(provideSessionMangerProvider);
      // Cached, unlike the token interceptor, because two clients read it and would otherwise each
      // trigger a separate get().
      this.hostInterceptorProvider = DoubleCheck.provider(HostInterceptor_Factory.create(provideSessionMangerProvider));
      // Cached logging interceptor shared by both clients.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(VmNetworkModule_ProvideLoggingInterceptorFactory.create(vmNetworkModuleParam));
      // The main client. It combines TrustManagerProvider, the cookie jar and five interceptors;
      // how they are ordered inside the client is up to the VmNetworkModule method that receives
      // them. MalformedJsonInterceptor has no field because only this binding reads it.
      this.provideOkHttpClientProvider = DoubleCheck.provider(VmNetworkModule_ProvideOkHttpClientFactory.create(vmNetworkModuleParam, trustManagerProvider, provideCookieJarProvider, networkConnectionInterceptorProvider, tokenInterceptorProvider, hostInterceptorProvider, MalformedJsonInterceptor_Factory.create(), provideLoggingInterceptorProvider));
      // Translator client. It shares TrustManagerProvider, the network-connection, host and
      // logging interceptors with the main client, but has no cookie jar, TokenInterceptor or
      // malformed-JSON interceptor.
      this.provideOkHttpClientProvider2 = DoubleCheck.provider(ServerResponseTranslatorModule_ProvideOkHttpClientFactory.create(serverResponseTranslatorModuleParam, trustManagerProvider, networkConnectionInterceptorProvider, hostInterceptorProvider, provideLoggingInterceptorProvider));
      // Assigned to the unsuffixed Retrofit field. It sits on the translator client, not the main
      // one.
      this.provideRetrofitProvider = DoubleCheck.provider(ServerResponseTranslatorModule_ProvideRetrofitFactory.create(serverResponseTranslatorModuleParam, provideOkHttpClientProvider2));
      // The translator API interface is created from the translator Retrofit and cached.
      this.provideServerResponseTranslatorApiProvider = DoubleCheck.provider(ServerResponseTranslatorModule_ProvideServerResponseTranslatorApiFactory.create(serverResponseTranslatorModuleParam, provideRetrofitProvider));
      // Unscoped and read only by the cached translator repository binding.
      this.serverResponseTranslatorRepositoryImplProvider = ServerResponseTranslatorRepositoryImpl_Factory.create(provideServerResponseTranslatorApiProvider);
      // Cached translator repository. ResultCallAdapterFactory and, in initialize4, AXmlRpcApiImpl
      // read this same instance.
      this.provideServerResponseTranslatorRepositoryProvider = DoubleCheck.provider(ServerResponseTranslatorModule_ProvideServerResponseTranslatorRepositoryFactory.create(serverResponseTranslatorModuleParam, serverResponseTranslatorRepositoryImplProvider));
      // Unscoped, and read only by the main Retrofit binding below, which is cached.
      this.resultCallAdapterFactoryProvider = ResultCallAdapterFactory_Factory.create(provideServerResponseTranslatorRepositoryProvider);
      // Assigned only after the whole translator chain above exists. Both ApiServiceAlt and the
      // Cyvalor API are created from this one cached Retrofit.
      this.provideRetrofitProvider2 = DoubleCheck.provider(VmNetworkModule_ProvideRetrofitFactory.create(vmNetworkModuleParam, provideOkHttpClientProvider, resultCallAdapterFactoryProvider));
      // ApiServiceAlt is cached separately from CyvalorApi and ChannelsApi. All three are created
      // from this same main Retrofit.
      this.provideApiServiceProvider = DoubleCheck.provider(VmNetworkModule_ProvideApiServiceFactory.create(vmNetworkModuleParam, provideRetrofitProvider2));
      // Unscoped and built from context. It is read only by the cached PushTokenRepository
      // binding.
      this.pushTokenRepositoryImplProvider = PushTokenRepositoryImpl_Factory.create(provideApplicationContextProvider);
      // Cached before MyXmppConnection, which reads it, and before MessengerRepositoryImpl in
      // initialize2.
      this.providePushTokenRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvidePushTokenRepositoryFactory.create(vmApplicationModuleParam, pushTokenRepositoryImplProvider));
      // Cached CallController built from context. The incoming-call and P2P accept and reject use
      // cases wrap this one instance.
      this.callControllerProvider = DoubleCheck.provider(CallController_Factory.create(provideApplicationContextProvider));
      // Unscoped. CallPushHandler and MyXmppConnection each call get() on it, and both instances
      // wrap the same CallController.
      this.startIncomingCallUseCaseProvider = StartIncomingCallUseCase_Factory.create(callControllerProvider);
      // Unscoped. Its only reader is CallPushHandler.
      this.stopIncomingCallUseCaseProvider = StopIncomingCallUseCase_Factory.create(callControllerProvider);
      // Unscoped. It is read once, when the cached push-handler set is built.
      this.callPushHandlerProvider = CallPushHandler_Factory.create(provideAppScopeProvider, startIncomingCallUseCaseProvider, stopIncomingCallUseCaseProvider);
      // Cached device name. DeviceNameProviderAndroid_Factory.create() takes no inputs, and the
      // module decides the implementation.
      this.provideDeviceNameProvider = DoubleCheck.provider(VmApplicationModule_ProvideDeviceNameProviderFactory.create(vmApplicationModuleParam, DeviceNameProviderAndroid_Factory.create()));
      // The connection receives the app scope, IO dispatcher, session manager, push token
      // repository, settings, TrustManagerProvider, device name and the start-incoming-call use
      // case. Each of these was assigned above; a provider moved below this statement would be
      // captured as null.
      this.myXmppConnectionProvider = DoubleCheck.provider(MyXmppConnection_Factory.create(provideAppScopeProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideSessionMangerProvider, providePushTokenRepositoryProvider, provideSettingsRepositoryProvider, trustManagerProvider, provideDeviceNameProvider, startIncomingCallUseCaseProvider));
      // CyvalorApi from the main Retrofit. It is cached apart from ApiServiceAlt even though both
      // come from the same Retrofit.
      this.provideCyvalorApiProvider = DoubleCheck.provider(VmNetworkModule_ProvideCyvalorApiFactory.create(vmNetworkModuleParam, provideRetrofitProvider2));
      // Unscoped and built from settings and the session manager. It is read only by the cached
      // FileUrlProvider binding.
      this.fileUrlProviderImplProvider = FileUrlProviderImpl_Factory.create(provideSettingsRepositoryProvider, provideSessionMangerProvider);
      // Cached before FileUploader, the chat mappers, ChatsRepositoryImpl, WebRtcRepository and
      // channels, which all read it.
      this.provideFileUrlProvider = DoubleCheck.provider(VmApplicationModule_ProvideFileUrlProviderFactory.create(vmApplicationModuleParam, fileUrlProviderImplProvider));
      // Cached uploader built from context, CyvalorApi, ApiServiceAlt and file URLs.
      this.fileUploaderProvider = DoubleCheck.provider(FileUploader_Factory.create(provideApplicationContextProvider, provideCyvalorApiProvider, provideApiServiceProvider, provideFileUrlProvider));
      // Unscoped. Only ChatsRepositoryImpl reads it.
      this.chatFileMapperProvider = ChatFileMapper_Factory.create(provideFileUrlProvider);
      // Unscoped and built on the XMPP connection. UserNameDataSourceImpl and
      // ContactsRepositoryImpl read it next.
      this.vCardDataSourceProvider = VCardDataSource_Factory.create(myXmppConnectionProvider);
      // Unscoped and combines the XMPP connection with vCard lookups. The cached binding below is
      // its only reader.
      this.userNameDataSourceImplProvider = UserNameDataSourceImpl_Factory.create(myXmppConnectionProvider, vCardDataSourceProvider);
      // Cached. It must precede ContactsRepositoryImpl, ChatEventMapper and ChatsRepositoryImpl,
      // which read it.
      this.provideUserNameDataSourceProvider = DoubleCheck.provider(VmApplicationModule_ProvideUserNameDataSourceFactory.create(vmApplicationModuleParam, userNameDataSourceImplProvider));
      // Cached avatar generator from ContactsModule, built from context.
      this.provideDefaultAvatarGeneratorProvider = DoubleCheck.provider(ContactsModule_ProvideDefaultAvatarGeneratorFactory.create(contactsModuleParam, provideApplicationContextProvider));
      // Unscoped. It takes the IO dispatcher, XMPP connection, settings, user names, vCards and
      // the avatar generator.
      this.contactsRepositoryImplProvider = ContactsRepositoryImpl_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), myXmppConnectionProvider, provideSettingsRepositoryProvider, provideUserNameDataSourceProvider, vCardDataSourceProvider, provideDefaultAvatarGeneratorProvider);
      // Contacts are cached before ChatEventMapper, because the mapper reads the contacts
      // repository.
      this.provideContactsRepositoryProvider = DoubleCheck.provider(ContactsModule_ProvideContactsRepositoryFactory.create(contactsModuleParam, contactsRepositoryImplProvider));
      // The mapper receives a MessageCipher from an inline factory. ChatsRepositoryImpl gets its
      // own MessageCipher factory later, so nothing here makes them share one cipher.
      this.chatEventMapperProvider = ChatEventMapper_Factory.create(myXmppConnectionProvider, MessageCipher_Factory.create(), provideContactsRepositoryProvider, provideUserNameDataSourceProvider, provideFileUrlProvider);
      // Unscoped and built from the XMPP connection and the mapper. It is read only by the cached
      // history binding.
      this.chatHistoryDataSourceXmppProvider = ChatHistoryDataSourceXmpp_Factory.create(myXmppConnectionProvider, chatEventMapperProvider);
      // Cached history source. It is assigned before ChatsRepositoryImpl and
      // ChatEventsRemoteDataSourceImpl, which both read it.
      this.provideChatHistoryDataSourceProvider = DoubleCheck.provider(VmApplicationModule_ProvideChatHistoryDataSourceFactory.create(vmApplicationModuleParam, chatHistoryDataSourceXmppProvider));
      // Unscoped and built from the IO dispatcher, XMPP connection and mapper. It is read only by
      // the cached events binding.
      this.chatEventsDataSourceXmppProvider = ChatEventsDataSourceXmpp_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), myXmppConnectionProvider, chatEventMapperProvider);
      // Cached events source, shared by ChatsRepositoryImpl and the remote chat-events source.
      this.provideChatEventsDataSourceProvider = DoubleCheck.provider(VmApplicationModule_ProvideChatEventsDataSourceFactory.create(vmApplicationModuleParam, chatEventsDataSourceXmppProvider));
      // Ten inputs: the XMPP connection, uploader, ApiServiceAlt, settings, file URLs, file
      // mapper, cipher, both chat data sources and user names. Every one was assigned above.
      this.chatsRepositoryImplProvider = ChatsRepositoryImpl_Factory.create(myXmppConnectionProvider, fileUploaderProvider, provideApiServiceProvider, provideSettingsRepositoryProvider, provideFileUrlProvider, chatFileMapperProvider, MessageCipher_Factory.create(), provideChatHistoryDataSourceProvider, provideChatEventsDataSourceProvider, provideUserNameDataSourceProvider);
      // Cached chats repository. Push handling, use cases and getCurrentOpenedChatIdUseCase() all
      // reach this instance.
      this.provideChatsRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideChatsRepositoryFactory.create(vmApplicationModuleParam, chatsRepositoryImplProvider));
      // Unscoped and built from the database and IO dispatcher. It is read only by the cached
      // binding below.
      this.unreadEventsRepositoryImplProvider = UnreadEventsRepositoryImpl_Factory.create(provideAppDatabaseProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Cached UnreadEventsRepository, assigned before NotificationHelper and the chat-message
      // push handler.
      this.provideEventsRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideEventsRepositoryFactory.create(vmApplicationModuleParam, unreadEventsRepositoryImplProvider));
      // Unscoped. It reads the database through its provider, so the database is still not opened
      // here.
      this.chatEventsLocalDataSourceImplProvider = ChatEventsLocalDataSourceImpl_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppDatabaseProvider);
      // Cached local half, assigned before the repository that combines it with the remote half.
      this.provideChatEventsLocalDataSourceProvider = DoubleCheck.provider(ChatEventsModule_ProvideChatEventsLocalDataSourceFactory.create(chatEventsModuleParam, chatEventsLocalDataSourceImplProvider));
      // Unscoped. It combines the cached history and events sources.
      this.chatEventsRemoteDataSourceImplProvider = ChatEventsRemoteDataSourceImpl_Factory.create(provideChatHistoryDataSourceProvider, provideChatEventsDataSourceProvider);
      // Cached remote half.
      this.provideChatEventsRemoteDataSourceProvider = DoubleCheck.provider(ChatEventsModule_ProvideChatEventsRemoteDataSourceFactory.create(chatEventsModuleParam, chatEventsRemoteDataSourceImplProvider));
      // Unscoped. It joins the local and remote halves assigned just above.
      this.chatEventsRepositoryImplProvider = ChatEventsRepositoryImpl_Factory.create(provideChatEventsLocalDataSourceProvider, provideChatEventsRemoteDataSourceProvider);
      // Cached chat-events repository, which NotificationHelper reads next.
      this.provideChatEventsRepositoryProvider = DoubleCheck.provider(ChatEventsModule_ProvideChatEventsRepositoryFactory.create(chatEventsModuleParam, chatEventsRepositoryImplProvider));
      // Unscoped and built from context.
      this.badgerHelperImplProvider = BadgerHelperImpl_Factory.create(provideApplicationContextProvider);
      // Cached badge helper, assigned before NotificationHelper, which reads it.
      this.provideBadgeHelperProvider = DoubleCheck.provider(VmApplicationModule_ProvideBadgeHelperFactory.create(vmApplicationModuleParam, badgerHelperImplProvider));
      // Unscoped. It takes the app scope, IO and main dispatchers, context, settings, avatar
      // generator, chat-events and unread-events repositories, and the badge helper. Each get()
      // may produce a separate helper.
      this.notificationHelperProvider = NotificationHelper_Factory.create(provideAppScopeProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), DispatcherModule_ProvidesMainDispatcherFactory.create(), provideApplicationContextProvider, provideSettingsRepositoryProvider, provideDefaultAvatarGeneratorProvider, provideChatEventsRepositoryProvider, provideEventsRepositoryProvider, provideBadgeHelperProvider);
      // Cached, with no input other than the module.
      this.provideAppStateProvider = DoubleCheck.provider(VmApplicationModule_ProvideAppStateProviderFactory.create(vmApplicationModuleParam));
      // Unscoped and built from context.
      this.screenStateProviderImplProvider = ScreenStateProviderImpl_Factory.create(provideApplicationContextProvider);
      // Cached screen-state provider, read only by the chat-message push handler.
      this.provideScreenStateProvider = DoubleCheck.provider(VmApplicationModule_ProvideScreenStateProviderFactory.create(vmApplicationModuleParam, screenStateProviderImplProvider));
      // Unscoped. It reads NotificationHelper through its unscoped provider, so it is never handed
      // a helper that is guaranteed to be shared.
      this.chatMessagePushHandlerProvider = ChatMessagePushHandler_Factory.create(provideAppScopeProvider, provideChatsRepositoryProvider, provideEventsRepositoryProvider, notificationHelperProvider, provideAppStateProvider, provideScreenStateProvider);
      // PushModule receives both handler providers and builds the Set. DoubleCheck caches that
      // Set, so each handler is built once per component, the first time the Set is requested.
      this.providePushHandlersProvider = DoubleCheck.provider(PushModule_ProvidePushHandlersFactory.create(pushModuleParam, callPushHandlerProvider, chatMessagePushHandlerProvider));
      // Unscoped and built from the XMPP connection, ApiServiceAlt and user names.
      this.p2PCallRepositoryImplProvider = P2PCallRepositoryImpl_Factory.create(myXmppConnectionProvider, provideApiServiceProvider, provideUserNameDataSourceProvider);
      // Cached P2P repository, assigned before the P2P use cases and CallService read it.
      this.provideP2PCallRepositoryProvider = DoubleCheck.provider(CallsModule_ProvideP2PCallRepositoryFactory.create(callsModuleParam, p2PCallRepositoryImplProvider));
      // Unscoped and built from both APIs, the XMPP connection and the contacts repository.
      this.meetingsRepositoryImplProvider = MeetingsRepositoryImpl_Factory.create(provideApiServiceProvider, provideCyvalorApiProvider, myXmppConnectionProvider, provideContactsRepositoryProvider);
      // Cached. CallService and every meeting use case read this instance.
      this.provideMeetingsRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideMeetingsRepositoryFactory.create(vmApplicationModuleParam, meetingsRepositoryImplProvider));
      // Unscoped and built on ApiServiceAlt.
      this.conferenceLogsDataSourceRemoteImplProvider = ConferenceLogsDataSourceRemoteImpl_Factory.create(provideApiServiceProvider);
      // Cached logs data source, read by the logs repository next.
      this.provideConferenceLogsDataSourceProvider = DoubleCheck.provider(ConfLogsModule_ProvideConferenceLogsDataSourceFactory.create(confLogsModuleParam, conferenceLogsDataSourceRemoteImplProvider));
      // Unscoped and built from the IO dispatcher, app scope and logs data source.
      this.conferenceLogsRepositoryImplProvider = ConferenceLogsRepositoryImpl_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppScopeProvider, provideConferenceLogsDataSourceProvider);
      // Cached. Its only reader is ConfLogger.
      this.provideConferenceLogsRepositoryProvider = DoubleCheck.provider(ConfLogsModule_ProvideConferenceLogsRepositoryFactory.create(confLogsModuleParam, conferenceLogsRepositoryImplProvider));
      // Unscoped and built from the IO dispatcher and app scope.
      this.networkBandwidthProviderImplProvider = NetworkBandwidthProviderImpl_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppScopeProvider);
      // Cached. Its only reader is ConfLogger.
      this.provideNetworkBandwidthProvider = DoubleCheck.provider(VmApplicationModule_ProvideNetworkBandwidthProviderFactory.create(vmApplicationModuleParam, networkBandwidthProviderImplProvider));
      // Cached app-version provider. The implementation factory takes no inputs.
      this.provideAppVersionProvider = DoubleCheck.provider(VmApplicationModule_ProvideAppVersionProviderFactory.create(vmApplicationModuleParam, AppVersionProviderAndroid_Factory.create()));
      // Cached OS-version provider, built the same way as the app version.
      this.provideOsVersionProvider = DoubleCheck.provider(VmApplicationModule_ProvideOsVersionProviderFactory.create(vmApplicationModuleParam, OsVersionProviderAndroid_Factory.create()));
      // Cached logger. It must come after the logs repository, bandwidth, network state, both
      // version providers and settings, which are all among its eight inputs.
      this.confLoggerProvider = DoubleCheck.provider(ConfLogger_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppScopeProvider, provideConferenceLogsRepositoryProvider, provideNetworkBandwidthProvider, provideNetworkStateProvider, provideAppVersionProvider, provideOsVersionProvider, provideSettingsRepositoryProvider));
      // Ten inputs, ending with the XMPP connection and ConfLogger. This is why ConfLogger is
      // assigned directly above it.
      this.webRtcRepositoryProvider = WebRtcRepository_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAppScopeProvider, provideApplicationContextProvider, provideNetworkStateProvider, provideSessionMangerProvider, provideCyvalorApiProvider, provideUserNameDataSourceProvider, provideFileUrlProvider, myXmppConnectionProvider, confLoggerProvider);
      // Cached CallRepository. All call-screen use cases and ConfRepositoryImpl read this one
      // WebRtcRepository.
      this.provideCallRepositoryProvider = DoubleCheck.provider(CallsModule_ProvideCallRepositoryFactory.create(callsModuleParam, webRtcRepositoryProvider));
      // Unscoped and built from the XMPP connection, session manager and ApiServiceAlt.
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(myXmppConnectionProvider, provideSessionMangerProvider, provideApiServiceProvider);
      // Cached auth repository, read by every sign-in, sign-up and user-info use case below.
      this.provideAuthRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideAuthRepositoryFactory.create(vmApplicationModuleParam, authRepositoryImplProvider));
      // Unscoped. EnterConference, Meetings and Profile view models all receive this provider.
      this.getCurrentUserInfoUseCaseProvider = GetCurrentUserInfoUseCase_Factory.create(provideAuthRepositoryProvider);
      // Built from settings. Together with the record use case next, it lets
      // EnterConferenceViewModel read back what it stored.
      this.loadStoredConferenceUseCaseProvider = LoadStoredConferenceUseCase_Factory.create(provideSettingsRepositoryProvider);
      // Writes through the same cached settings repository that the load use case reads.
      this.recordStoredConferenceUseCaseProvider = RecordStoredConferenceUseCase_Factory.create(provideSettingsRepositoryProvider);
      // Built from the three use cases just assigned. It has no network or call dependency.
      this.enterConferenceViewModelProvider = EnterConferenceViewModel_Factory.create(getCurrentUserInfoUseCaseProvider, loadStoredConferenceUseCaseProvider, recordStoredConferenceUseCaseProvider);
      // Starts P2P calls through the cached P2P repository.
      this.startP2PCallUseCaseProvider = StartP2PCallUseCase_Factory.create(provideP2PCallRepositoryProvider);
      // Shares the P2P repository with the start use case above, so both act on one repository
      // instance.
      this.cancelP2PCallUseCaseProvider = CancelP2PCallUseCase_Factory.create(provideP2PCallRepositoryProvider);
      // Built on the cached contacts repository. OutgoingCall, ChatCommon and ContactInfo view
      // models read it.
      this.getContactByLoginUseCaseProvider = GetContactByLoginUseCase_Factory.create(provideContactsRepositoryProvider);
      // Built from the start and cancel use cases, contact lookup, settings and session manager.
      this.outgoingCallViewModelProvider = OutgoingCallViewModel_Factory.create(startP2PCallUseCaseProvider, cancelP2PCallUseCaseProvider, getContactByLoginUseCaseProvider, provideSettingsRepositoryProvider, provideSessionMangerProvider);
      // Reads the cached P2P repository. IncomingCallViewModel is its only reader.
      this.getActiveP2PCallUseCaseProvider = GetActiveP2PCallUseCase_Factory.create(provideP2PCallRepositoryProvider);
      // Accepts through CallController directly, not through the P2P repository.
      this.acceptP2PCallUseCaseProvider = AcceptP2PCallUseCase_Factory.create(callControllerProvider);
      // Rejects through the same cached CallController as accept.
      this.rejectP2PCallUseCaseProvider = RejectP2PCallUseCase_Factory.create(callControllerProvider);
      // Cached ResourcesProvider. It is assigned here because IncomingCallViewModel, directly
      // below, is its first reader.
      this.resourcesProvider = DoubleCheck.provider(VmApplicationModule_ResourcesProviderFactory.create(vmApplicationModuleParam, provideApplicationContextProvider));
      // Built from the active-call, accept and reject use cases and resources.
      this.incomingCallViewModelProvider = IncomingCallViewModel_Factory.create(getActiveP2PCallUseCaseProvider, acceptP2PCallUseCaseProvider, rejectP2PCallUseCaseProvider, resourcesProvider);
      // Unscoped. ServerSettingsMapper comes from an inline factory with no inputs.
      this.serverSettingsRepositoryImplProvider = ServerSettingsRepositoryImpl_Factory.create(provideSettingsRepositoryProvider, ServerSettingsMapper_Factory.create(), provideApiServiceProvider);
      // Cached server settings. It must precede ConfRepositoryImpl, the last statement of this
      // pass.
      this.provideServerSettingsRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideServerSettingsRepositoryFactory.create(vmApplicationModuleParam, serverSettingsRepositoryImplProvider));
      // Needs the cached CallRepository and ServerSettingsRepository, so it comes after both.
      // initialize2 wraps it first.
      this.confRepositoryImplProvider = ConfRepositoryImpl_Factory.create(fileUploaderProvider, provideCyvalorApiProvider, provideApiServiceProvider, provideCallRepositoryProvider, provideSessionMangerProvider, myXmppConnectionProvider, resourcesProvider, provideServerSettingsRepositoryProvider);
    }

    /**
     * Second pass: ConfRepository, the call-screen use cases and view models, polling, user
     * management, Navigator, logout, messenger, groups and the recent-chats remote side. Its last
     * statement assigns the recent-chats DAO that initialize3 starts from.
     */
    private void initialize2(DbModule dbModuleParam, VmApplicationModule vmApplicationModuleParam,
        VmNetworkModule vmNetworkModuleParam, ChatEventsModule chatEventsModuleParam,
        RecentChatsModule recentChatsModuleParam, RecentCallsModule recentCallsModuleParam,
        ContactsModule contactsModuleParam, ConfLogsModule confLogsModuleParam,
        ChannelsModule channelsModuleParam, GroupsModule groupsModuleParam, CallsModule callsModuleParam,
        PushModule pushModuleParam, ServerResponseTranslatorModule serverResponseTranslatorModuleParam) {
      // Cached ConfRepository, wrapping the unscoped impl assigned at the end of initialize.
      this.provideCallConfRepositoryProvider = DoubleCheck.provider(CallsModule_ProvideCallConfRepositoryFactory.create(callsModuleParam, confRepositoryImplProvider));
      // Set and get mix mode both go through the cached ConfRepository, so they act on one
      // instance.
      this.setMixModeUseCaseProvider = SetMixModeUseCase_Factory.create(provideCallConfRepositoryProvider);
      // ActiveCallViewModel is its only reader.
      this.getMixModeUseCaseProvider = GetMixModeUseCase_Factory.create(provideCallConfRepositoryProvider);
      // This and the subscription use cases below each wrap the one cached CallRepository.
      this.subscribeCallUsersChangesUseCaseProvider = SubscribeCallUsersChangesUseCase_Factory.create(provideCallRepositoryProvider);
      // Read by ActiveCall, CallChat, MaterialViewer and Users view models.
      this.subscribeCallUserChangesUseCaseProvider = SubscribeCallUserChangesUseCase_Factory.create(provideCallRepositoryProvider);
      // Read by ActiveCall, VideoTest and VideoShared view models.
      this.subscribeIncomingSharingProvider = SubscribeIncomingSharing_Factory.create(provideCallRepositoryProvider);
      // ActiveCallViewModel and MaterialViewerViewModel both read this provider.
      this.subscribeFileSharingUseCaseProvider = SubscribeFileSharingUseCase_Factory.create(provideCallRepositoryProvider);
      // ActiveCallViewModel and CallChatViewModel both read this provider.
      this.subscribeCallChatMessagesUseCaseProvider = SubscribeCallChatMessagesUseCase_Factory.create(provideCallRepositoryProvider);
      // ActiveCallViewModel and CallChatNewViewModel both read this provider.
      this.subscribeChatMessagesNewUseCaseProvider = SubscribeChatMessagesNewUseCase_Factory.create(provideCallRepositoryProvider);
      // Read by ActiveCall, Video and VideoTest view models.
      this.subscribeVideosUseCaseProvider = SubscribeVideosUseCase_Factory.create(provideCallRepositoryProvider);
      // Reads both the cached CallRepository and ConfRepository, which is why it follows the
      // ConfRepository assignment.
      this.startCallUseCaseProvider = StartCallUseCase_Factory.create(provideCallRepositoryProvider, provideCallConfRepositoryProvider);
      // Wraps the cached CallRepository. ActiveCallViewModel is its only reader.
      this.endConferenceForAllUseCaseProvider = EndConferenceForAllUseCase_Factory.create(provideCallRepositoryProvider);
      this.setActiveCameraUseCaseProvider = SetActiveCameraUseCase_Factory.create(provideCallRepositoryProvider);
      this.setSoundStateUseCaseProvider = SetSoundStateUseCase_Factory.create(provideCallRepositoryProvider);
      this.setMicStateUseCaseProvider = SetMicStateUseCase_Factory.create(provideCallRepositoryProvider);
      this.setVideoStateUseCaseProvider = SetVideoStateUseCase_Factory.create(provideCallRepositoryProvider);
      this.setSendVideoStateUseCaseProvider = SetSendVideoStateUseCase_Factory.create(provideCallRepositoryProvider);
      this.setAudioOutputUseCaseProvider = SetAudioOutputUseCase_Factory.create(provideCallRepositoryProvider);
      // Wraps the cached CallRepository. ActiveCallViewModel is its only reader.
      this.hangupUseCaseProvider = HangupUseCase_Factory.create(provideCallRepositoryProvider);
      this.startScreenSharingUseCaseProvider = StartScreenSharingUseCase_Factory.create(provideCallRepositoryProvider);
      this.stopScreenSharingUseCaseProvider = StopScreenSharingUseCase_Factory.create(provideCallRepositoryProvider);
      this.freeAllRenderersUseCaseProvider = FreeAllRenderersUseCase_Factory.create(provideCallRepositoryProvider);
      // Also passed to UserMenuFactory, so the call screen and the user menu share this provider.
      this.letMeSpeakUseCaseProvider = LetMeSpeakUseCase_Factory.create(provideCallRepositoryProvider);
      // Reads the cached chats repository. ActiveCallViewModel receives it, so an active call can
      // update the opened-chat value that ChatCommonViewModel also sets.
      this.setCurrentOpenedChatIdUseCaseProvider = SetCurrentOpenedChatIdUseCase_Factory.create(provideChatsRepositoryProvider);
      // Wraps the cached CallRepository. ActiveCallViewModel is its only reader.
      this.setMaxVisibleParticipantUseCaseProvider = SetMaxVisibleParticipantUseCase_Factory.create(provideCallRepositoryProvider);
      // Assigned before ActiveCallViewModel and Navigator, both of which take it.
      // PlanMeetingViewModel reads it in initialize4.
      this.getServerUiTypeUseCaseProvider = GetServerUiTypeUseCase_Factory.create(provideServerSettingsRepositoryProvider);
      // Thirty inputs in create() parameter order. The Provider arguments carry distinct generic
      // types, so a reordering fails to compile rather than silently miswiring.
      this.activeCallViewModelProvider = ActiveCallViewModel_Factory.create(provideAppScopeProvider,
          setMixModeUseCaseProvider, getMixModeUseCaseProvider, subscribeCallUsersChangesUseCaseProvider,
          subscribeCallUserChangesUseCaseProvider, subscribeIncomingSharingProvider,
          subscribeFileSharingUseCaseProvider, subscribeCallChatMessagesUseCaseProvider,
          subscribeChatMessagesNewUseCaseProvider, subscribeVideosUseCaseProvider, startCallUseCaseProvider,
          endConferenceForAllUseCaseProvider, setActiveCameraUseCaseProvider, setSoundStateUseCaseProvider,
          setMicStateUseCaseProvider, setVideoStateUseCaseProvider, setSendVideoStateUseCaseProvider,
          setAudioOutputUseCaseProvider, hangupUseCaseProvider, startScreenSharingUseCaseProvider,
          stopScreenSharingUseCaseProvider, freeAllRenderersUseCaseProvider, provideNetworkStateProvider,
          provideSettingsRepositoryProvider, resourcesProvider, provideSessionMangerProvider,
          letMeSpeakUseCaseProvider, setCurrentOpenedChatIdUseCaseProvider,
          setMaxVisibleParticipantUseCaseProvider, getServerUiTypeUseCaseProvider);
      // Wraps the cached CallRepository. VideoViewModel is its only reader.
      this.getSelfParticipantUseCaseProvider = GetSelfParticipantUseCase_Factory.create(provideCallRepositoryProvider);
      this.requestVideoUseCaseProvider = RequestVideoUseCase_Factory.create(provideCallRepositoryProvider);
      this.subscribeActiveSpeakerUseCaseProvider = SubscribeActiveSpeakerUseCase_Factory.create(provideCallRepositoryProvider);
      this.bindVideoToViewUseCaseProvider = BindVideoToViewUseCase_Factory.create(provideCallRepositoryProvider);
      this.updateRendererUseCaseProvider = UpdateRendererUseCase_Factory.create(provideCallRepositoryProvider);
      // Six use cases, all wrapping the cached CallRepository.
      this.videoViewModelProvider = VideoViewModel_Factory.create(getSelfParticipantUseCaseProvider,
          requestVideoUseCaseProvider, subscribeVideosUseCaseProvider, subscribeActiveSpeakerUseCaseProvider,
          bindVideoToViewUseCaseProvider, updateRendererUseCaseProvider);
      // VideoViewModelMix and VideoTestViewModel both read it.
      this.setViewUseCaseProvider = SetViewUseCase_Factory.create(provideCallRepositoryProvider);
      this.subscribeCallStartUseCaseProvider = SubscribeCallStartUseCase_Factory.create(provideCallRepositoryProvider);
      // Built from the set-view and call-start use cases only.
      this.videoViewModelMixProvider = VideoViewModelMix_Factory.create(setViewUseCaseProvider, subscribeCallStartUseCaseProvider);
      // Sends through the cached CallRepository. CallChatViewModel is its only reader.
      this.sendCallChatMessageUseCaseProvider = SendCallChatMessageUseCase_Factory.create(provideCallRepositoryProvider);
      this.markCallChatAllMessagesAsReadUseCaseProvider = MarkCallChatAllMessagesAsReadUseCase_Factory.create(provideCallRepositoryProvider);
      // Seven inputs: three subscriptions, send and mark-read, settings and session manager.
      this.callChatViewModelProvider = CallChatViewModel_Factory.create(subscribeCallChatMessagesUseCaseProvider,
          subscribeCallUserChangesUseCaseProvider, subscribeCallUsersChangesUseCaseProvider,
          sendCallChatMessageUseCaseProvider, markCallChatAllMessagesAsReadUseCaseProvider,
          provideSettingsRepositoryProvider, provideSessionMangerProvider);
      // CallChatNewViewModel is its only reader.
      this.subscribeChatMessagesOldUseCaseProvider = SubscribeChatMessagesOldUseCase_Factory.create(provideCallRepositoryProvider);
      // Sends through the cached CallRepository, separately from SendCallChatMessageUseCase.
      this.sendMessageNewUseCaseProvider = SendMessageNewUseCase_Factory.create(provideCallRepositoryProvider);
      // Uploads through the cached chats repository, not the call repository. CallChatNew and
      // ChatCommon view models read it.
      this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(provideChatsRepositoryProvider);
      // Unscoped. It reads context, IO dispatcher and the cached cookies repository.
      this.vmFileDownloaderAndroidProvider = VmFileDownloaderAndroid_Factory.create(provideApplicationContextProvider,
          DispatcherModule_ProvidesIoDispatcherFactory.create(), provideCookiesRepositoryProvider);
      // Cached downloader, assigned before DownloadSharedFileUseCase, which reads it.
      this.provideVmFileDownloaderProvider = DoubleCheck.provider(VmApplicationModule_ProvideVmFileDownloaderFactory.create(vmApplicationModuleParam, vmFileDownloaderAndroidProvider));
      // Read by CallChatNew, Materials, ChatCommon and AttachmentViewer view models.
      this.downloadSharedFileUseCaseProvider = DownloadSharedFileUseCase_Factory.create(provideVmFileDownloaderProvider);
      // Wraps the cached CallRepository. CallChatNewViewModel is its only reader.
      this.fetchChatHistoryUseCaseProvider = FetchChatHistoryUseCase_Factory.create(provideCallRepositoryProvider);
      // Seven inputs, mixing call-repository use cases with the chats-backed upload use case.
      this.callChatNewViewModelProvider = CallChatNewViewModel_Factory.create(resourcesProvider,
          subscribeChatMessagesOldUseCaseProvider, subscribeChatMessagesNewUseCaseProvider,
          sendMessageNewUseCaseProvider, uploadFileUseCaseProvider, downloadSharedFileUseCaseProvider,
          fetchChatHistoryUseCaseProvider);
      // Uploads through ConfRepository, not through the chats-backed upload use case.
      this.uploadSharedFileUseCaseProvider = UploadSharedFileUseCase_Factory.create(provideCallConfRepositoryProvider);
      this.getConferenceMaterialsUseCaseProvider = GetConferenceMaterialsUseCase_Factory.create(provideCallConfRepositoryProvider);
      // Built from resources, download, shared-file upload and conference materials.
      this.materialsViewModelProvider = MaterialsViewModel_Factory.create(resourcesProvider,
          downloadSharedFileUseCaseProvider, uploadSharedFileUseCaseProvider, getConferenceMaterialsUseCaseProvider);
      // Wraps the cached CallRepository. MaterialViewerViewModel is its only reader.
      this.startDocumentSharingUseCaseProvider = StartDocumentSharingUseCase_Factory.create(provideCallRepositoryProvider);
      this.stopDocumentSharingUseCaseProvider = StopDocumentSharingUseCase_Factory.create(provideCallRepositoryProvider);
      // Cached and built from settings. MaterialViewerViewModel is its only reader.
      this.serviceUrlProvider = DoubleCheck.provider(VmApplicationModule_ServiceUrlProviderFactory.create(vmApplicationModuleParam, provideSettingsRepositoryProvider));
      // Six inputs, including both call-user subscriptions shared with other call screens.
      this.materialViewerViewModelProvider = MaterialViewerViewModel_Factory.create(startDocumentSharingUseCaseProvider,
          stopDocumentSharingUseCaseProvider, subscribeFileSharingUseCaseProvider, serviceUrlProvider,
          subscribeCallUserChangesUseCaseProvider, subscribeCallUsersChangesUseCaseProvider);
      // PollingViewModel is its only reader.
      this.subscribeSelfUserChangesUseCaseProvider = SubscribeSelfUserChangesUseCase_Factory.create(provideCallRepositoryProvider);
      // Unscoped and built from CyvalorApi. PollingMapper comes from an inline factory with no
      // inputs.
      this.pollingRepositoryImplProvider = PollingRepositoryImpl_Factory.create(provideCyvalorApiProvider, PollingMapper_Factory.create());
      // Cached. All six meeting-polling use cases below read this instance.
      this.providePollingRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvidePollingRepositoryFactory.create(vmApplicationModuleParam, pollingRepositoryImplProvider));
      this.meetingPollingGetListUseCaseProvider = MeetingPollingGetListUseCase_Factory.create(providePollingRepositoryProvider);
      this.meetingPollingStartUseCaseProvider = MeetingPollingStartUseCase_Factory.create(providePollingRepositoryProvider);
      this.meetingPollingFinishUseCaseProvider = MeetingPollingFinishUseCase_Factory.create(providePollingRepositoryProvider);
      this.meetingPollingRestartUseCaseProvider = MeetingPollingRestartUseCase_Factory.create(providePollingRepositoryProvider);
      this.meetingPollingDeleteUseCaseProvider = MeetingPollingDeleteUseCase_Factory.create(providePollingRepositoryProvider);
      this.meetingPollingSendAnswerUseCaseProvider = MeetingPollingSendAnswerUseCase_Factory.create(providePollingRepositoryProvider);
      // Eight inputs: resources, self-user changes and the six polling use cases.
      this.pollingViewModelProvider = PollingViewModel_Factory.create(resourcesProvider,
          subscribeSelfUserChangesUseCaseProvider, meetingPollingGetListUseCaseProvider,
          meetingPollingStartUseCaseProvider, meetingPollingFinishUseCaseProvider,
          meetingPollingRestartUseCaseProvider, meetingPollingDeleteUseCaseProvider,
          meetingPollingSendAnswerUseCaseProvider);
      // Reads the cached ConfRepository. UsersViewModel is its only reader.
      this.getBannedUsersUseCaseProvider = GetBannedUsersUseCase_Factory.create(provideCallConfRepositoryProvider);
      // Reads both ConfRepository and CallRepository.
      this.subscribeBannedUsersUseCaseProvider = SubscribeBannedUsersUseCase_Factory.create(provideCallConfRepositoryProvider, provideCallRepositoryProvider);
      // UserMenuFactory and UsersViewModel both receive this provider.
      this.turnOffSoundForAllUsersUseCaseProvider = TurnOffSoundForAllUsersUseCase_Factory.create(provideCallRepositoryProvider);
      this.letMeShareUseCaseProvider = LetMeShareUseCase_Factory.create(provideCallRepositoryProvider);
      this.setModeratorRightsUseCaseProvider = SetModeratorRightsUseCase_Factory.create(provideCallRepositoryProvider);
      this.setAsPresenterUseCaseProvider = SetAsPresenterUseCase_Factory.create(provideCallRepositoryProvider);
      this.setUserSoundEnabledUseCaseProvider = SetUserSoundEnabledUseCase_Factory.create(provideCallRepositoryProvider);
      this.setUserVideoEnabledUseCaseProvider = SetUserVideoEnabledUseCase_Factory.create(provideCallRepositoryProvider);
      this.setUserChatEnabledUseCaseProvider = SetUserChatEnabledUseCase_Factory.create(provideCallRepositoryProvider);
      this.unBanUserUseCaseProvider = UnBanUserUseCase_Factory.create(provideCallRepositoryProvider);
      this.banUserUseCaseProvider = BanUserUseCase_Factory.create(provideCallRepositoryProvider);
      this.banUserTemporaryUseCaseProvider = BanUserTemporaryUseCase_Factory.create(provideCallRepositoryProvider);
      this.kickUserUseCaseProvider = KickUserUseCase_Factory.create(provideCallRepositoryProvider);
      this.setAllUsersVideoAndSoundEnableUseCaseProvider = SetAllUsersVideoAndSoundEnableUseCase_Factory.create(provideCallRepositoryProvider);
      this.lowerAllUsersHandsUseCaseProvider = LowerAllUsersHandsUseCase_Factory.create(provideCallRepositoryProvider);
      this.lowerHandUseCaseProvider = LowerHandUseCase_Factory.create(provideCallRepositoryProvider);
      // Sixteen inputs in create() order. These are the same use-case providers the call screens
      // use, so menu actions and screen actions go through one CallRepository.
      this.userMenuFactoryProvider = UserMenuFactory_Factory.create(resourcesProvider, letMeSpeakUseCaseProvider,
          letMeShareUseCaseProvider, setModeratorRightsUseCaseProvider, setAsPresenterUseCaseProvider,
          setUserSoundEnabledUseCaseProvider, setUserVideoEnabledUseCaseProvider,
          setUserChatEnabledUseCaseProvider, unBanUserUseCaseProvider, banUserUseCaseProvider,
          banUserTemporaryUseCaseProvider, kickUserUseCaseProvider,
          setAllUsersVideoAndSoundEnableUseCaseProvider, turnOffSoundForAllUsersUseCaseProvider,
          lowerAllUsersHandsUseCaseProvider, lowerHandUseCaseProvider);
      // Read by UsersViewModel here, and by SelectContacts, NewChat and ContactList view models in
      // initialize3.
      this.getMyContactsUseCaseProvider = GetMyContactsUseCase_Factory.create(provideContactsRepositoryProvider);
      // Wraps the cached CallRepository. UsersViewModel is its only reader.
      this.inviteUsersToCallProvider = InviteUsersToCall_Factory.create(provideCallRepositoryProvider);
      // Nine inputs. The per-user actions arrive only through UserMenuFactory.
      this.usersViewModelProvider = UsersViewModel_Factory.create(resourcesProvider,
          subscribeCallUsersChangesUseCaseProvider, subscribeCallUserChangesUseCaseProvider,
          getBannedUsersUseCaseProvider, subscribeBannedUsersUseCaseProvider,
          turnOffSoundForAllUsersUseCaseProvider, userMenuFactoryProvider, getMyContactsUseCaseProvider,
          inviteUsersToCallProvider);
      // Navigator is its only reader. SplashImFragment gets its own instance from
      // isSignedInUseCase().
      this.isSignedInUseCaseProvider = IsSignedInUseCase_Factory.create(provideAuthRepositoryProvider);
      // Cached Navigator. It must follow IsSignedInUseCase and GetServerUiTypeUseCase, which are
      // both assigned above.
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(isSignedInUseCaseProvider, getServerUiTypeUseCaseProvider));
      // Reads the Navigator assigned on the line above. Swapping the two statements would pass a
      // null provider.
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(provideAuthRepositoryProvider, navigatorProvider,
          provideApplicationContextProvider);
      // Unscoped. It takes the session manager, device name, XMPP connection, settings and push
      // token repository.
      this.messengerRepositoryImplProvider = MessengerRepositoryImpl_Factory.create(provideSessionMangerProvider,
          provideDeviceNameProvider, myXmppConnectionProvider, provideSettingsRepositoryProvider,
          providePushTokenRepositoryProvider);
      // Cached. GetJaxmppUseCase is its only reader.
      this.provideMessengerRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideMessengerRepositoryFactory.create(vmApplicationModuleParam, messengerRepositoryImplProvider));
      // MessengerViewModel and Legacy83ViewModel both receive it.
      this.getJaxmppUseCaseProvider = GetJaxmppUseCase_Factory.create(provideMessengerRepositoryProvider);
      // Read by MessengerViewModel and ContactRequestViewModel.
      this.subscribeContactRequestsUseCaseProvider = SubscribeContactRequestsUseCase_Factory.create(provideContactsRepositoryProvider);
      // Reads the cached UnreadEventsRepository. MessengerViewModel is its only reader.
      this.subscribeAllUnreadEventsCountUseCaseProvider = SubscribeAllUnreadEventsCountUseCase_Factory.create(provideEventsRepositoryProvider);
      // Unscoped. It takes the XMPP connection, settings, user names, ApiServiceAlt and the avatar
      // generator.
      this.groupsRepositoryImplProvider = GroupsRepositoryImpl_Factory.create(myXmppConnectionProvider,
          provideSettingsRepositoryProvider, provideUserNameDataSourceProvider, provideApiServiceProvider,
          provideDefaultAvatarGeneratorProvider);
      // Cached groups repository. It is assigned before initialize3 reads it for the updater job
      // and group use cases.
      this.provideGroupsRepositoryProvider = DoubleCheck.provider(GroupsModule_ProvideGroupsRepositoryFactory.create(groupsModuleParam, groupsRepositoryImplProvider));
      // Unscoped and built on the XMPP connection.
      this.groupNameDataSourceImplProvider = GroupNameDataSourceImpl_Factory.create(myXmppConnectionProvider);
      // Cached. The recent-chats mapper on the next line is its only reader.
      this.provideRoomNameDataSourceProvider = DoubleCheck.provider(VmApplicationModule_ProvideRoomNameDataSourceFactory.create(vmApplicationModuleParam, groupNameDataSourceImplProvider));
      // Unscoped. It resolves both user and group names.
      this.recentChatDsMapperProvider = RecentChatDsMapper_Factory.create(provideUserNameDataSourceProvider, provideRoomNameDataSourceProvider);
      // Unscoped and built from ApiServiceAlt and the mapper.
      this.recentChatsRemoteDataSourceImplProvider = RecentChatsRemoteDataSourceImpl_Factory.create(provideApiServiceProvider, recentChatDsMapperProvider);
      // Cached remote source, read by RecentChatsRepositoryImpl in initialize3.
      this.provideRecentChatsRemoteDataSourceProvider = DoubleCheck.provider(RecentChatsModule_ProvideRecentChatsRemoteDataSourceFactory.create(recentChatsModuleParam, recentChatsRemoteDataSourceImplProvider));
      // Unscoped DAO provider, and the final statement of this pass. initialize3 reads it
      // immediately.
      this.provideRecentChatsDaoProvider = RecentChatsModule_ProvideRecentChatsDaoFactory.create(recentChatsModuleParam, provideAppDatabaseProvider);
    }

    // Wires repositories, use cases and view models from the given modules.
    private void initialize3(final DbModule dbModuleParam,
        final VmApplicationModule vmApplicationModuleParam,
        final VmNetworkModule vmNetworkModuleParam,
        final ChatEventsModule chatEventsModuleParam,
        final RecentChatsModule recentChatsModuleParam,
        final RecentCallsModule recentCallsModuleParam,
        final ContactsModule contactsModuleParam, final ConfLogsModule confLogsModuleParam,
        final ChannelsModule channelsModuleParam, final GroupsModule groupsModuleParam,
        final CallsModule callsModuleParam, final PushModule pushModuleParam,
        final ServerResponseTranslatorModule serverResponseTranslatorModuleParam) {
      // Reads the DAO provider that initialize2 assigned last.
      this.recentChatsLocalDataSourceRoomProvider = RecentChatsLocalDataSourceRoom_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideRecentChatsDaoProvider);
      // Cached local source, assigned before the repository that combines it with the remote one.
      this.provideRecentChatsLocalDataSourceProvider = DoubleCheck.provider(RecentChatsModule_ProvideRecentChatsLocalDataSourceFactory.create(recentChatsModuleParam, recentChatsLocalDataSourceRoomProvider));
      // Unscoped. It combines the IO dispatcher with both cached sources.
      this.recentChatsRepositoryImplProvider = RecentChatsRepositoryImpl_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideRecentChatsRemoteDataSourceProvider, provideRecentChatsLocalDataSourceProvider);
      // Cached recent-chats repository, assigned before the updater job and the recent-chats use
      // cases.
      this.provideRecentChatsRepositoryProvider = DoubleCheck.provider(RecentChatsModule_ProvideRecentChatsRepositoryFactory.create(recentChatsModuleParam, recentChatsRepositoryImplProvider));
      // Five cached repositories: groups, recent chats, chats, chat events and unread events.
      this.runUpdaterJobUseCaseProvider = RunUpdaterJobUseCase_Factory.create(provideGroupsRepositoryProvider, provideRecentChatsRepositoryProvider, provideChatsRepositoryProvider, provideChatEventsRepositoryProvider, provideEventsRepositoryProvider);
      // Reads the cached groups repository. MessengerViewModel and ChatCommonViewModel read it.
      this.joinToGroupUseCaseProvider = JoinToGroupUseCase_Factory.create(provideGroupsRepositoryProvider);
      // Reads the cached groups repository. MessengerViewModel is its only reader.
      this.getInviteEventsUseCaseProvider = GetInviteEventsUseCase_Factory.create(provideGroupsRepositoryProvider);
      // Reads the cached chats repository. MessengerViewModel is its only reader.
      this.setMyStatusUseCaseProvider = SetMyStatusUseCase_Factory.create(provideChatsRepositoryProvider);
      // Eight inputs, two of them from initialize2: logout and GetJaxmpp.
      this.messengerViewModelProvider = MessengerViewModel_Factory.create(logoutUseCaseProvider, getJaxmppUseCaseProvider, subscribeContactRequestsUseCaseProvider, subscribeAllUnreadEventsCountUseCaseProvider, runUpdaterJobUseCaseProvider, joinToGroupUseCaseProvider, getInviteEventsUseCaseProvider, setMyStatusUseCaseProvider);
      // Unscoped, like the remote-keys DAO on the next line. Each get() asks the module for a DAO
      // from the cached database.
      this.provideRecentCallsDaoProvider = RecentCallsModule_ProvideRecentCallsDaoFactory.create(recentCallsModuleParam, provideAppDatabaseProvider);
      this.provideRecentCallsRemoteKeysDaoProvider = RecentCallsModule_ProvideRecentCallsRemoteKeysDaoFactory.create(recentCallsModuleParam, provideAppDatabaseProvider);
      // Unscoped. It combines both DAOs.
      this.recentCallsLocalDataSourceImplProvider = RecentCallsLocalDataSourceImpl_Factory.create(provideRecentCallsDaoProvider, provideRecentCallsRemoteKeysDaoProvider);
      // Cached local source, read only by the repository impl.
      this.provideRecentCallsLocalDataSourceProvider = DoubleCheck.provider(RecentCallsModule_ProvideRecentCallsLocalDataSourceFactory.create(recentCallsModuleParam, recentCallsLocalDataSourceImplProvider));
      // Unscoped and built on the XMPP connection.
      this.recentCallsApiMapperProvider = RecentCallsApiMapper_Factory.create(myXmppConnectionProvider);
      // Unscoped and built from ApiServiceAlt and the mapper.
      this.recentCallsRemoteDataSourceImplProvider = RecentCallsRemoteDataSourceImpl_Factory.create(provideApiServiceProvider, recentCallsApiMapperProvider);
      // Cached. The remote mediator is its only reader.
      this.provideRecentCallsRemoteDataSourceProvider = DoubleCheck.provider(RecentCallsModule_ProvideRecentCallsRemoteDataSourceFactory.create(recentCallsModuleParam, recentCallsRemoteDataSourceImplProvider));
      // Unscoped. It reads the cached database directly, besides the remote source and network
      // state.
      this.recentCallsRemoteMediatorProvider = RecentCallsRemoteMediator_Factory.create(provideRecentCallsRemoteDataSourceProvider, provideNetworkStateProvider, provideAppDatabaseProvider);
      // Unscoped and built on the cached contacts repository.
      this.recentCallsMapperProvider = RecentCallsMapper_Factory.create(provideContactsRepositoryProvider);
      // Built from the cached local source, the mediator and the mapper.
      this.recentCallsRepositoryImplProvider = RecentCallsRepositoryImpl_Factory.create(provideRecentCallsLocalDataSourceProvider, recentCallsRemoteMediatorProvider, recentCallsMapperProvider);
      // Cached. It must be assigned before ClearAllCachesUseCase on the next line, which reads it.
      this.provideRecentCallsRepositoryProvider = DoubleCheck.provider(RecentCallsModule_ProvideRecentCallsRepositoryFactory.create(recentCallsModuleParam, recentCallsRepositoryImplProvider));
      // Four cached repositories: unread events, recent chats, chat events and recent calls.
      this.clearAllCachesUseCaseProvider = ClearAllCachesUseCase_Factory.create(provideEventsRepositoryProvider, provideRecentChatsRepositoryProvider, provideChatEventsRepositoryProvider, provideRecentCallsRepositoryProvider);
      // Built from the app scope and ClearAllCachesUseCase.
      this.launcherViewModelProvider = LauncherViewModel_Factory.create(provideAppScopeProvider, clearAllCachesUseCaseProvider);
      // Reads the cached auth repository. SignInViewModel is its only reader.
      this.signInUseCaseProvider = SignInUseCase_Factory.create(provideAuthRepositoryProvider);
      // Reads the cached server settings. SignInViewModel is its only reader.
      this.getOauthServicesUseCaseProvider = GetOauthServicesUseCase_Factory.create(provideServerSettingsRepositoryProvider);
      // Built from resources and server settings. SignIn and SignUp view models both read it.
      this.validateLoginUseCaseProvider = ValidateLoginUseCase_Factory.create(resourcesProvider, provideServerSettingsRepositoryProvider);
      // Same inputs and same readers as the login validator above.
      this.validatePasswordUseCaseProvider = ValidatePasswordUseCase_Factory.create(resourcesProvider, provideServerSettingsRepositoryProvider);
      // Five inputs, including the two validators that SignUpViewModel also uses.
      this.signInViewModelProvider = SignInViewModel_Factory.create(resourcesProvider, signInUseCaseProvider, getOauthServicesUseCaseProvider, validateLoginUseCaseProvider, validatePasswordUseCaseProvider);
      this.signInOauthUseCaseProvider = SignInOauthUseCase_Factory.create(provideAuthRepositoryProvider);
      // Built from the OAuth sign-in use case only.
      this.signInOauthViewModelProvider = SignInOauthViewModel_Factory.create(signInOauthUseCaseProvider);
      this.signUpUseCaseProvider = SignUpUseCase_Factory.create(provideAuthRepositoryProvider);
      // Built from resources only. SignUp and SignUpOauth view models share it.
      this.validateFirstNameUseCaseProvider = ValidateFirstNameUseCase_Factory.create(resourcesProvider);
      // Same inputs and same readers as the first-name validator.
      this.validateLastNameUseCaseProvider = ValidateLastNameUseCase_Factory.create(resourcesProvider);
      // Six inputs: resources, sign-up and four validators.
      this.signUpViewModelProvider = SignUpViewModel_Factory.create(resourcesProvider, signUpUseCaseProvider, validateLoginUseCaseProvider, validatePasswordUseCaseProvider, validateFirstNameUseCaseProvider, validateLastNameUseCaseProvider);
      this.signUpOauthUseCaseProvider = SignUpOauthUseCase_Factory.create(provideAuthRepositoryProvider);
      // Reuses the first-name and last-name validators but not the login or password ones.
      this.signUpOauthViewModelProvider = SignUpOauthViewModel_Factory.create(resourcesProvider, signUpOauthUseCaseProvider, validateFirstNameUseCaseProvider, validateLastNameUseCaseProvider);
      this.sendSignUpConfirmationUseCaseProvider = SendSignUpConfirmationUseCase_Factory.create(provideAuthRepositoryProvider);
      // Built from the confirmation use case only.
      this.signUpEmailSentViewModelProvider = SignUpEmailSentViewModel_Factory.create(sendSignUpConfirmationUseCaseProvider);
      // Reads the cached contacts repository. ContactRequestViewModel is its only reader.
      this.contactRequestApplyUseCaseProvider = ContactRequestApplyUseCase_Factory.create(provideContactsRepositoryProvider);
      this.contactRequestRejectUseCaseProvider = ContactRequestRejectUseCase_Factory.create(provideContactsRepositoryProvider);
      // Reuses the contact-request subscription that MessengerViewModel also reads.
      this.contactRequestViewModelProvider = ContactRequestViewModel_Factory.create(subscribeContactRequestsUseCaseProvider, contactRequestApplyUseCaseProvider, contactRequestRejectUseCaseProvider);
      // Built from the shared GetMyContactsUseCase provider.
      this.selectContactsViewModelProvider = SelectContactsViewModel_Factory.create(getMyContactsUseCaseProvider);
      // Reads the cached MeetingsRepository. MeetingsViewModel is its only reader.
      this.getMeetingsListPagingDataUseCaseProvider = GetMeetingsListPagingDataUseCase_Factory.create(provideMeetingsRepositoryProvider);
      // Built from settings, paging data and the current-user use case from initialize.
      this.meetingsViewModelProvider = MeetingsViewModel_Factory.create(provideSettingsRepositoryProvider, getMeetingsListPagingDataUseCaseProvider, getCurrentUserInfoUseCaseProvider);
      // Reads the recent-chats and chat-events repositories.
      this.updateRecentChatsUseCaseProvider = UpdateRecentChatsUseCase_Factory.create(provideRecentChatsRepositoryProvider, provideChatEventsRepositoryProvider);
      this.getRecentChatsFlowUseCaseProvider = GetRecentChatsFlowUseCase_Factory.create(provideRecentChatsRepositoryProvider);
      this.subscribeLastChatEventUseCaseProvider = SubscribeLastChatEventUseCase_Factory.create(provideChatEventsRepositoryProvider);
      // Unscoped and built on the XMPP connection.
      this.typingRepositoryImplProvider = TypingRepositoryImpl_Factory.create(myXmppConnectionProvider);
      // Cached typing repository, read by the subscribe and send typing use cases.
      this.provideTypingRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideTypingRepositoryFactory.create(vmApplicationModuleParam, typingRepositoryImplProvider));
      // Combines typing with the contacts repository. RecentChats and ChatCommon view models read
      // it.
      this.subscribeTypingUsersUseCaseProvider = SubscribeTypingUsersUseCase_Factory.create(provideTypingRepositoryProvider, provideContactsRepositoryProvider);
      // Read by RecentChats, ChatCommon and ContactInfo view models.
      this.subscribeContactStatusUseCaseProvider = SubscribeContactStatusUseCase_Factory.create(provideContactsRepositoryProvider);
      this.subscribeUnreadEventsCountUseCaseProvider = SubscribeUnreadEventsCountUseCase_Factory.create(provideEventsRepositoryProvider);
      // Seven inputs, starting with the IO dispatcher from DispatcherModule's static factory.
      this.recentChatsViewModelProvider = RecentChatsViewModel_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), updateRecentChatsUseCaseProvider, getRecentChatsFlowUseCaseProvider, subscribeLastChatEventUseCaseProvider, subscribeTypingUsersUseCaseProvider, subscribeContactStatusUseCaseProvider, subscribeUnreadEventsCountUseCaseProvider);
      // ChannelsApi is created from the main Retrofit, the same one behind ApiServiceAlt and
      // CyvalorApi.
      this.provideChannelApiProvider = DoubleCheck.provider(VmNetworkModule_ProvideChannelApiFactory.create(vmNetworkModuleParam, provideRetrofitProvider2));
      // Unscoped. It takes the XMPP connection, ChannelsApi, file URLs and user names.
      this.channelsRepositoryImplProvider = ChannelsRepositoryImpl_Factory.create(myXmppConnectionProvider, provideChannelApiProvider, provideFileUrlProvider, provideUserNameDataSourceProvider);
      // Cached. All channel use cases below read it.
      this.provideChannelsRepositoryProvider = DoubleCheck.provider(ChannelsModule_ProvideChannelsRepositoryFactory.create(channelsModuleParam, channelsRepositoryImplProvider));
      this.channelsGetSubscriptionsUseCaseProvider = ChannelsGetSubscriptionsUseCase_Factory.create(provideChannelsRepositoryProvider);
      // ChannelsMy and ChannelChat view models both read it.
      this.channelUnsubscribeUseCaseProvider = ChannelUnsubscribeUseCase_Factory.create(provideChannelsRepositoryProvider);
      // Built from the subscriptions list and unsubscribe use cases.
      this.channelsMyViewModelProvider = ChannelsMyViewModel_Factory.create(channelsGetSubscriptionsUseCaseProvider, channelUnsubscribeUseCaseProvider);
      this.channelsGetListUseCaseProvider = ChannelsGetListUseCase_Factory.create(provideChannelsRepositoryProvider);
      this.channelCreateUseCaseProvider = ChannelCreateUseCase_Factory.create(provideChannelsRepositoryProvider);
      // ChannelsAdd and ChannelChat view models both read it.
      this.channelSubscribeUseCaseProvider = ChannelSubscribeUseCase_Factory.create(provideChannelsRepositoryProvider);
      // Built from list, create and subscribe.
      this.channelsAddViewModelProvider = ChannelsAddViewModel_Factory.create(channelsGetListUseCaseProvider, channelCreateUseCaseProvider, channelSubscribeUseCaseProvider);
      this.channelGetHistoryUseCaseProvider = ChannelGetHistoryUseCase_Factory.create(provideChannelsRepositoryProvider);
      this.channelSendMessageUseCaseProvider = ChannelSendMessageUseCase_Factory.create(provideChannelsRepositoryProvider);
      this.channelGetNewMessagesFlowUseCaseProvider = ChannelGetNewMessagesFlowUseCase_Factory.create(provideChannelsRepositoryProvider);
      // Five inputs, reusing the subscribe and unsubscribe providers from the other channel
      // screens.
      this.channelChatViewModelProvider = ChannelChatViewModel_Factory.create(channelGetHistoryUseCaseProvider, channelSendMessageUseCaseProvider, channelGetNewMessagesFlowUseCaseProvider, channelSubscribeUseCaseProvider, channelUnsubscribeUseCaseProvider);
      // Built only from GetMyContactsUseCase.
      this.newChatViewModelProvider = NewChatViewModel_Factory.create(getMyContactsUseCaseProvider);
      // Reads the cached MeetingsRepository. ChatCommonViewModel is its only reader.
      this.getConferenceStatusUseCaseProvider = GetConferenceStatusUseCase_Factory.create(provideMeetingsRepositoryProvider);
      // Unscoped and built on the XMPP connection.
      this.groupCallRepositoryImplProvider = GroupCallRepositoryImpl_Factory.create(myXmppConnectionProvider);
      // Cached. The start-group-call use case on the next line is its only reader.
      this.provideGroupCallRepositoryProvider = DoubleCheck.provider(CallsModule_ProvideGroupCallRepositoryFactory.create(callsModuleParam, groupCallRepositoryImplProvider));
      this.startGroupCallUseCaseProvider = StartGroupCallUseCase_Factory.create(provideGroupCallRepositoryProvider);
      // Chat history, new-message flows, delete, files and opened-chat use cases all read the
      // cached chats repository.
      this.getGroupHistoryUseCaseProvider = GetGroupHistoryUseCase_Factory.create(provideChatsRepositoryProvider);
      this.getChatHistoryUseCaseProvider = GetChatHistoryUseCase_Factory.create(provideChatsRepositoryProvider);
      this.getChatNewMessagesFlowUseCaseProvider = GetChatNewMessagesFlowUseCase_Factory.create(provideChatsRepositoryProvider);
      this.getGroupNewMessagesFlowUseCaseProvider = GetGroupNewMessagesFlowUseCase_Factory.create(provideChatsRepositoryProvider);
      // Reads both the chats and chat-events repositories.
      this.messageSendUseCaseProvider = MessageSendUseCase_Factory.create(provideChatsRepositoryProvider, provideChatEventsRepositoryProvider);
      this.starContactUseCaseProvider = StarContactUseCase_Factory.create(provideContactsRepositoryProvider);
      // Reads the cached typing repository. ChatCommonViewModel is its only reader.
      this.sendTypingUseCaseProvider = SendTypingUseCase_Factory.create(provideTypingRepositoryProvider);
      this.getGroupByIdUseCaseProvider = GetGroupByIdUseCase_Factory.create(provideGroupsRepositoryProvider);
      this.messageDeleteUseCaseProvider = MessageDeleteUseCase_Factory.create(provideChatsRepositoryProvider);
      // Takes the unscoped NotificationHelper provider plus chats, unread events and the badge
      // helper.
      this.markChatAsReadUseCaseProvider = MarkChatAsReadUseCase_Factory.create(notificationHelperProvider, provideChatsRepositoryProvider, provideEventsRepositoryProvider, provideBadgeHelperProvider);
      // Assigned directly before ChatCommonViewModel, its only reader in the map.
      this.getCurrentOpenedChatIdUseCaseProvider = GetCurrentOpenedChatIdUseCase_Factory.create(provideChatsRepositoryProvider);
      // Twenty-four inputs. Several are shared with other screens: downloads, uploads, typing,
      // contact status and group join.
      this.chatCommonViewModelProvider = ChatCommonViewModel_Factory.create(provideAppScopeProvider, resourcesProvider, provideSettingsRepositoryProvider, provideSessionMangerProvider, getConferenceStatusUseCaseProvider, startGroupCallUseCaseProvider, joinToGroupUseCaseProvider, getGroupHistoryUseCaseProvider, getChatHistoryUseCaseProvider, getChatNewMessagesFlowUseCaseProvider, getGroupNewMessagesFlowUseCaseProvider, messageSendUseCaseProvider, starContactUseCaseProvider, downloadSharedFileUseCaseProvider, uploadFileUseCaseProvider, sendTypingUseCaseProvider, subscribeTypingUsersUseCaseProvider, subscribeContactStatusUseCaseProvider, getGroupByIdUseCaseProvider, getContactByLoginUseCaseProvider, messageDeleteUseCaseProvider, markChatAsReadUseCaseProvider, setCurrentOpenedChatIdUseCaseProvider, getCurrentOpenedChatIdUseCaseProvider);
      // Reads the cached contacts repository. ContactListViewModel is its only reader.
      this.deleteContactUseCaseProvider = DeleteContactUseCase_Factory.create(provideContactsRepositoryProvider);
      this.contactListViewModelProvider = ContactListViewModel_Factory.create(getMyContactsUseCaseProvider, deleteContactUseCaseProvider);
      // Reads the cached recent-calls repository. HomeViewModel also reads it in initialize4.
      this.getRecentCallsUseCaseProvider = GetRecentCallsUseCase_Factory.create(provideRecentCallsRepositoryProvider);
      this.recentCallsViewModelProvider = RecentCallsViewModel_Factory.create(getRecentCallsUseCaseProvider);
      // Reads the cached groups repository. GroupListViewModel is its only reader.
      this.getGroupsUseCaseProvider = GetGroupsUseCase_Factory.create(provideGroupsRepositoryProvider);
      this.groupListViewModelProvider = GroupListViewModel_Factory.create(getGroupsUseCaseProvider);
      // Four cached repositories: groups, unread events, recent chats and chat events.
      this.removeGroupUseCaseProvider = RemoveGroupUseCase_Factory.create(provideGroupsRepositoryProvider, provideEventsRepositoryProvider, provideRecentChatsRepositoryProvider, provideChatEventsRepositoryProvider);
      // Reads groups and unread events.
      this.leaveGroupUseCaseProvider = LeaveGroupUseCase_Factory.create(provideGroupsRepositoryProvider, provideEventsRepositoryProvider);
      this.addMembersUseCaseProvider = AddMembersUseCase_Factory.create(provideGroupsRepositoryProvider);
      this.removeMembersUseCaseProvider = RemoveMembersUseCase_Factory.create(provideGroupsRepositoryProvider);
      this.setGroupFavUseCaseProvider = SetGroupFavUseCase_Factory.create(provideGroupsRepositoryProvider);
      // Eight inputs, combining settings and session manager with six group use cases.
      this.groupDetailsViewModelProvider = GroupDetailsViewModel_Factory.create(provideSettingsRepositoryProvider, provideSessionMangerProvider, getGroupByIdUseCaseProvider, removeGroupUseCaseProvider, leaveGroupUseCaseProvider, addMembersUseCaseProvider, removeMembersUseCaseProvider, setGroupFavUseCaseProvider);
      // Reads the cached chats repository. ChatFilesViewModel is its only reader.
      this.getChatFilesUseCaseProvider = GetChatFilesUseCase_Factory.create(provideChatsRepositoryProvider);
      this.chatFilesViewModelProvider = ChatFilesViewModel_Factory.create(getChatFilesUseCaseProvider);
      // Built from resources and the shared download use case.
      this.attachmentViewerViewModelProvider = AttachmentViewerViewModel_Factory.create(resourcesProvider, downloadSharedFileUseCaseProvider);
      // Reads the cached contacts repository. ContactAddViewModel in initialize4 is its only
      // reader.
      this.searchUsersUseCaseProvider = SearchUsersUseCase_Factory.create(provideContactsRepositoryProvider);
      // The last statement of this pass. initialize4 begins by reading it.
      this.contactAddUseCaseProvider = ContactAddUseCase_Factory.create(provideContactsRepositoryProvider);
    }

    /**
     * Final pass: remaining meeting, conference, profile, video and contact view models, then the
     * ViewModel map and its factory, and last the licence repository. The map must follow every
     * view-model provider it lists.
     */
    private void initialize4(final DbModule dbModuleParam,
        final VmApplicationModule vmApplicationModuleParam, final VmNetworkModule vmNetworkModuleParam,
        final ChatEventsModule chatEventsModuleParam,
        final RecentChatsModule recentChatsModuleParam,
        final RecentCallsModule recentCallsModuleParam, final ContactsModule contactsModuleParam,
        final ConfLogsModule confLogsModuleParam, final ChannelsModule channelsModuleParam,
        final GroupsModule groupsModuleParam, final CallsModule callsModuleParam,
        final PushModule pushModuleParam,
        final ServerResponseTranslatorModule serverResponseTranslatorModuleParam) {
      // Reads the two providers assigned at the end of initialize3.
      this.contactAddViewModelProvider = ContactAddViewModel_Factory.create(searchUsersUseCaseProvider, contactAddUseCaseProvider);
      // Reads the cached MeetingsRepository. PlanMeetingViewModel is its only reader.
      this.planMeetingUseCaseProvider = PlanMeetingUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.editMeetingUseCaseProvider = EditMeetingUseCase_Factory.create(provideMeetingsRepositoryProvider);
      // Unscoped. It takes the session manager, TrustManagerProvider, network state and translator
      // repository, but no OkHttpClient or interceptor.
      this.aXmlRpcApiImplProvider = AXmlRpcApiImpl_Factory.create(provideSessionMangerProvider, trustManagerProvider, provideNetworkStateProvider, provideServerResponseTranslatorRepositoryProvider);
      // Cached. ConferenceRepositoryImpl on the next line is its only reader.
      this.provideXmlRpcApiProvider = DoubleCheck.provider(VmNetworkModule_ProvideXmlRpcApiFactory.create(vmNetworkModuleParam, aXmlRpcApiImplProvider));
      // Unscoped. It takes ApiServiceAlt, the XML-RPC API, settings and auth.
      this.conferenceRepositoryImplProvider = ConferenceRepositoryImpl_Factory.create(provideApiServiceProvider, provideXmlRpcApiProvider, provideSettingsRepositoryProvider, provideAuthRepositoryProvider);
      // Cached ConferenceRepository, read by the conference-info, delete and quick-create use
      // cases.
      this.provideConferenceRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideConferenceRepositoryFactory.create(vmApplicationModuleParam, conferenceRepositoryImplProvider));
      this.getConferenceInfoUseCaseProvider = GetConferenceInfoUseCase_Factory.create(provideConferenceRepositoryProvider);
      // Reuses GetServerUiTypeUseCase from initialize2.
      this.planMeetingViewModelProvider = PlanMeetingViewModel_Factory.create(getServerUiTypeUseCaseProvider, planMeetingUseCaseProvider, editMeetingUseCaseProvider, getConferenceInfoUseCaseProvider);
      this.getMeetingParticipantsUseCaseProvider = GetMeetingParticipantsUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.addMeetingParticipantsUseCaseProvider = AddMeetingParticipantsUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.deleteConferenceUseCaseProvider = DeleteConferenceUseCase_Factory.create(provideConferenceRepositoryProvider);
      this.endMeetingUseCaseProvider = EndMeetingUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.stopMeetingUseCaseProvider = StopMeetingUseCase_Factory.create(provideMeetingsRepositoryProvider);
      // Eight inputs, ending with the session manager and resources.
      this.meetingDetailsViewModelProvider = MeetingDetailsViewModel_Factory.create(getConferenceInfoUseCaseProvider, getMeetingParticipantsUseCaseProvider, addMeetingParticipantsUseCaseProvider, deleteConferenceUseCaseProvider, endMeetingUseCaseProvider, stopMeetingUseCaseProvider, provideSessionMangerProvider, resourcesProvider);
      // Reads contacts and unread events.
      this.getStarredContactsUseCaseProvider = GetStarredContactsUseCase_Factory.create(provideContactsRepositoryProvider, provideEventsRepositoryProvider);
      // Built from recent calls, starred contacts and settings.
      this.homeViewModelProvider = HomeViewModel_Factory.create(getRecentCallsUseCaseProvider, getStarredContactsUseCaseProvider, provideSettingsRepositoryProvider);
      // StartMeeting and SettingsPmi view models both read it.
      this.getPmiSettingsUseCaseProvider = GetPmiSettingsUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.createConferenceQuickUseCaseProvider = CreateConferenceQuickUseCase_Factory.create(provideConferenceRepositoryProvider);
      // Reads the cached MeetingsRepository. StartMeetingViewModel is its only reader.
      this.checkConfServerLoggedInUseCaseProvider = CheckConfServerLoggedInUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.getServerVersionUseCaseProvider = GetServerVersionUseCase_Factory.create(provideServerSettingsRepositoryProvider);
      // Seven inputs, including server version and logged-in checks.
      this.startMeetingViewModelProvider = StartMeetingViewModel_Factory.create(provideSettingsRepositoryProvider, provideSessionMangerProvider, resourcesProvider, getPmiSettingsUseCaseProvider, createConferenceQuickUseCaseProvider, checkConfServerLoggedInUseCaseProvider, getServerVersionUseCaseProvider);
      this.createGroupUseCaseProvider = CreateGroupUseCase_Factory.create(provideGroupsRepositoryProvider);
      // Built only from CreateGroupUseCase.
      this.createGroupViewModelProvider = CreateGroupViewModel_Factory.create(createGroupUseCaseProvider);
      this.editPmiSettingsUseCaseProvider = EditPmiSettingsUseCase_Factory.create(provideMeetingsRepositoryProvider);
      // Built from the get and edit use cases over the same MeetingsRepository.
      this.settingsPmiViewModelProvider = SettingsPmiViewModel_Factory.create(getPmiSettingsUseCaseProvider, editPmiSettingsUseCaseProvider);
      // Reuses the star, lookup and status providers that ChatCommonViewModel also reads.
      this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(starContactUseCaseProvider, getContactByLoginUseCaseProvider, subscribeContactStatusUseCaseProvider);
      // Unscoped and built on ApiServiceAlt.
      this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideApiServiceProvider);
      // Cached. EditProfileUseCase is its only reader.
      this.provideUserRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideUserRepositoryFactory.create(vmApplicationModuleParam, userRepositoryImplProvider));
      this.editProfileUseCaseProvider = EditProfileUseCase_Factory.create(provideUserRepositoryProvider);
      // Reuses GetCurrentUserInfoUseCase from initialize.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(getCurrentUserInfoUseCaseProvider, editProfileUseCaseProvider);
      // Raw bind and unbind use cases both wrap the cached CallRepository. VideoTestViewModel is
      // their only reader.
      this.bindVideoToViewRawUseCaseProvider = BindVideoToViewRawUseCase_Factory.create(provideCallRepositoryProvider);
      this.unbindVideoFromViewRawUseCaseProvider = UnbindVideoFromViewRawUseCase_Factory.create(provideCallRepositoryProvider);
      this.removeRenderersForUseCaseProvider = RemoveRenderersForUseCase_Factory.create(provideCallRepositoryProvider);
      // Six inputs, reusing set-view, incoming-sharing and video subscriptions from the other
      // video screens.
      this.videoTestViewModelProvider = VideoTestViewModel_Factory.create(setViewUseCaseProvider, bindVideoToViewRawUseCaseProvider, unbindVideoFromViewRawUseCaseProvider, subscribeIncomingSharingProvider, subscribeVideosUseCaseProvider, removeRenderersForUseCaseProvider);
      // Set, move and scale remote-window use cases each wrap the cached CallRepository.
      this.setRemoteWindowUseCaseProvider = SetRemoteWindowUseCase_Factory.create(provideCallRepositoryProvider);
      this.moveRemoteWindowUseCaseProvider = MoveRemoteWindowUseCase_Factory.create(provideCallRepositoryProvider);
      this.scaleRemoteWindowUseCaseProvider = ScaleRemoteWindowUseCase_Factory.create(provideCallRepositoryProvider);
      // Built from incoming sharing and the three remote-window use cases.
      this.videoSharedViewModelProvider = VideoSharedViewModel_Factory.create(subscribeIncomingSharingProvider, setRemoteWindowUseCaseProvider, moveRemoteWindowUseCaseProvider, scaleRemoteWindowUseCaseProvider);
      this.getRecentChatsUseCaseProvider = GetRecentChatsUseCase_Factory.create(provideRecentChatsRepositoryProvider);
      // Built only from GetRecentChatsUseCase over the cached recent-chats repository.
      this.selectChatViewModelProvider = SelectChatViewModel_Factory.create(getRecentChatsUseCaseProvider);
      // Unscoped and built from context.
      this.phoneContactsRepositoryImplProvider = PhoneContactsRepositoryImpl_Factory.create(provideApplicationContextProvider);
      // Cached phone-contacts repository.
      this.providePhoneContactsRepositoryProvider = DoubleCheck.provider(ContactsModule_ProvidePhoneContactsRepositoryFactory.create(contactsModuleParam, phoneContactsRepositoryImplProvider));
      this.getPhoneContactsUseCaseProvider = GetPhoneContactsUseCase_Factory.create(providePhoneContactsRepositoryProvider);
      // Built only from the phone-contacts use case.
      this.contactInviteViewModelProvider = ContactInviteViewModel_Factory.create(getPhoneContactsUseCaseProvider);
      // Receives the same logout and GetJaxmpp providers as MessengerViewModel.
      this.legacy83ViewModelProvider = Legacy83ViewModel_Factory.create(logoutUseCaseProvider, getJaxmppUseCaseProvider);
      this.resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(provideAuthRepositoryProvider);
      this.validateEmailUseCaseProvider = ValidateEmailUseCase_Factory.create(resourcesProvider);
      // Built from resources, the reset use case and the e-mail validator.
      this.passwordRecoveryViewModelProvider = PasswordRecoveryViewModel_Factory.create(resourcesProvider, resetPasswordUseCaseProvider, validateEmailUseCaseProvider);
      // Fifty entries, each keyed by a view-model class. Each value is a view-model provider cast
      // to raw Provider, so the compiler does not check that a value really produces its key's
      // type. WaitingRoomViewModel's factory takes no inputs. SplashImViewModel has no entry,
      // because SplashImFragment receives it directly.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(50).put(WaitingRoomViewModel.class, (Provider) WaitingRoomViewModel_Factory.create()).put(EnterConferenceViewModel.class, (Provider) enterConferenceViewModelProvider).put(OutgoingCallViewModel.class, (Provider) outgoingCallViewModelProvider).put(IncomingCallViewModel.class, (Provider) incomingCallViewModelProvider).put(ActiveCallViewModel.class, (Provider) activeCallViewModelProvider).put(VideoViewModel.class, (Provider) videoViewModelProvider).put(VideoViewModelMix.class, (Provider) videoViewModelMixProvider).put(CallChatViewModel.class, (Provider) callChatViewModelProvider).put(CallChatNewViewModel.class, (Provider) callChatNewViewModelProvider).put(MaterialsViewModel.class, (Provider) materialsViewModelProvider).put(MaterialViewerViewModel.class, (Provider) materialViewerViewModelProvider).put(PollingViewModel.class, (Provider) pollingViewModelProvider).put(UsersViewModel.class, (Provider) usersViewModelProvider).put(MessengerViewModel.class, (Provider) messengerViewModelProvider).put(LauncherViewModel.class, (Provider) launcherViewModelProvider).put(SignInViewModel.class, (Provider) signInViewModelProvider).put(SignInOauthViewModel.class, (Provider) signInOauthViewModelProvider).put(SignUpViewModel.class, (Provider) signUpViewModelProvider).put(SignUpOauthViewModel.class, (Provider) signUpOauthViewModelProvider).put(SignUpEmailSentViewModel.class, (Provider) signUpEmailSentViewModelProvider).put(ContactRequestViewModel.class, (Provider) contactRequestViewModelProvider).put(SelectContactsViewModel.class, (Provider) selectContactsViewModelProvider).put(MeetingsViewModel.class, (Provider) meetingsViewModelProvider).put(RecentChatsViewModel.class, (Provider) recentChatsViewModelProvider).put(ChannelsMyViewModel.class, (Provider) channelsMyViewModelProvider).put(ChannelsAddViewModel.class, (Provider) channelsAddViewModelProvider).put(ChannelChatViewModel.class, (Provider) channelChatViewModelProvider).put(NewChatViewModel.class, (Provider) newChatViewModelProvider).put(ChatCommonViewModel.class, (Provider) chatCommonViewModelProvider).put(ContactListViewModel.class, (Provider) contactListViewModelProvider).put(RecentCallsViewModel.class, (Provider) recentCallsViewModelProvider).put(GroupListViewModel.class, (Provider) groupListViewModelProvider).put(GroupDetailsViewModel.class, (Provider) groupDetailsViewModelProvider).put(ChatFilesViewModel.class, (Provider) chatFilesViewModelProvider).put(AttachmentViewerViewModel.class, (Provider) attachmentViewerViewModelProvider).put(ContactAddViewModel.class, (Provider) contactAddViewModelProvider).put(PlanMeetingViewModel.class, (Provider) planMeetingViewModelProvider).put(MeetingDetailsViewModel.class, (Provider) meetingDetailsViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(StartMeetingViewModel.class, (Provider) startMeetingViewModelProvider).put(CreateGroupViewModel.class, (Provider) createGroupViewModelProvider).put(SettingsPmiViewModel.class, (Provider) settingsPmiViewModelProvider).put(ContactInfoViewModel.class, (Provider) contactInfoViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(VideoTestViewModel.class, (Provider) videoTestViewModelProvider).put(VideoSharedViewModel.class, (Provider) videoSharedViewModelProvider).put(SelectChatViewModel.class, (Provider) selectChatViewModelProvider).put(ContactInviteViewModel.class, (Provider) contactInviteViewModelProvider).put(Legacy83ViewModel.class, (Provider) legacy83ViewModelProvider).put(PasswordRecoveryViewModel.class, (Provider) passwordRecoveryViewModelProvider).build();
      // DoubleCheck makes this one ViewModelFactory shared by every activity, fragment and dialog
      // injector below.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Unscoped. It takes settings, resources and context.
      this.licenceRepositoryImplProvider = LicenceRepositoryImpl_Factory.create(provideSettingsRepositoryProvider, resourcesProvider, provideApplicationContextProvider);
      // Cached, and assigned after the map because no view model reads it. Only the two licence
      // use-case helpers do.
      this.provideLicenceRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideLicenceRepositoryFactory.create(vmApplicationModuleParam, licenceRepositoryImplProvider));
    }

    /**
     * Sets six fields. NotificationHelper is built fresh here; the other five are cached
     * instances.
     */
    @SuppressWarnings("unchecked")
    private CallService injectCallService(CallService instance) {
      // notificationHelper() constructs a new helper from resolved instances. The helper given to
      // CallService is therefore distinct from those the push handler or MarkChatAsReadUseCase
      // obtain.
      CallService_MembersInjector.injectNotificationHelper(instance, notificationHelper());
      CallService_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      // Same cached P2P repository that the outgoing and incoming call use cases read.
      CallService_MembersInjector.injectP2PCallRepository(instance, provideP2PCallRepositoryProvider.get());
      CallService_MembersInjector.injectMeetingsRepository(instance, provideMeetingsRepositoryProvider.get());
      // Same cached CallRepository that every call-screen use case wraps.
      CallService_MembersInjector.injectCallRepository(instance, provideCallRepositoryProvider.get());
      CallService_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      return instance;
    }

    /**
     * Sets the push token repository and the handler set.
     */
    @SuppressWarnings("unchecked")
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectPushTokenRepository(instance, providePushTokenRepositoryProvider.get());
      // Receives a fresh ImmutableSet copy of the cached handler Set on each injection.
      MyFirebaseMessagingService_MembersInjector.injectPushMessageHandlers(instance, setOfPushMessageHandler());
      return instance;
    }

    /**
     * Each injection creates a new ContactsSectionsAdapter; only the ViewModelFactory is shared.
     */
    @SuppressWarnings("unchecked")
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new adapter per fragment instance, so two ContactsFragment instances never share list
      // state through it.
      ContactsFragment_MembersInjector.injectSectionsAdapter(instance, new ContactsSectionsAdapter());
      return instance;
    }

    /**
     * Each injection gets its own SharedFilesAdapter.
     */
    @SuppressWarnings("unchecked")
    private MaterialsFragment injectMaterialsFragment(MaterialsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MaterialsFragment_MembersInjector.injectSharedFilesAdapter(instance, new SharedFilesAdapter());
      return instance;
    }

    /**
     * ContactAdd, ContactList, NewChat, MeetingDetails and SelectContacts each receive a separate
     * new ContactsAdapter.
     */
    @SuppressWarnings("unchecked")
    private ContactAddFragment injectContactAddFragment(ContactAddFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ContactAddFragment_MembersInjector.injectAdapter(instance, new ContactsAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ContactListFragment injectContactListFragment(ContactListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ContactListFragment_MembersInjector.injectAdapter(instance, new ContactsAdapter());
      return instance;
    }

    /**
     * Receives a new SimpleAdapter; it is the only screen here given that adapter type.
     */
    @SuppressWarnings("unchecked")
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ContactInfoFragment_MembersInjector.injectAdapter(instance, new SimpleAdapter());
      return instance;
    }

    /**
     * Receives a new ContactInviteAdapter per injection.
     */
    @SuppressWarnings("unchecked")
    private ContactInviteFragment injectContactInviteFragment(ContactInviteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ContactInviteFragment_MembersInjector.injectAdapter(instance, new ContactInviteAdapter());
      return instance;
    }

    /**
     * Receives a new ContactRequestAdapter per injection.
     */
    @SuppressWarnings("unchecked")
    private ContactRequestFragment injectContactRequestFragment(ContactRequestFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ContactRequestFragment_MembersInjector.injectAdapter(instance, new ContactRequestAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private NewChatFragment injectNewChatFragment(NewChatFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      NewChatFragment_MembersInjector.injectAdapter(instance, new ContactsAdapter());
      return instance;
    }

    /**
     * Receives a new GroupsAdapter per injection.
     */
    @SuppressWarnings("unchecked")
    private GroupListFragment injectGroupListFragment(GroupListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      GroupListFragment_MembersInjector.injectAdapter(instance, new GroupsAdapter());
      return instance;
    }

    /**
     * Sets no adapter, only the factory and the cached session manager.
     */
    @SuppressWarnings("unchecked")
    private ChannelsMyFragment injectChannelsMyFragment(ChannelsMyFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChannelsMyFragment_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      return instance;
    }

    /**
     * Receives a new RecentCallsAdapter per injection.
     */
    @SuppressWarnings("unchecked")
    private RecentCallsFragment injectRecentCallsFragment(RecentCallsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RecentCallsFragment_MembersInjector.injectAdapter(instance, new RecentCallsAdapter());
      return instance;
    }

    /**
     * Besides the factory, it gets cached settings and a HeadsetReceiver built fresh by
     * headsetReceiver().
     */
    @SuppressWarnings("unchecked")
    private ActiveCallFragment injectActiveCallFragment(ActiveCallFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActiveCallFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      // Each injection builds a new HeadsetReceiver over the application context.
      ActiveCallFragment_MembersInjector.injectHeadsetReceiver(instance, headsetReceiver());
      return instance;
    }

    /**
     * Gets the factory and the shared Navigator.
     */
    @SuppressWarnings("unchecked")
    private OutgoingCallFragment injectOutgoingCallFragment(OutgoingCallFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      OutgoingCallFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * Uses BaseActivity_MembersInjector for the factory, then sets the Navigator, settings,
     * session manager and an opened-chat use case.
     */
    @SuppressWarnings("unchecked")
    private DrawerActivity injectDrawerActivity(DrawerActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DrawerActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      DrawerActivity_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      DrawerActivity_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      // A newly constructed use case, not the getCurrentOpenedChatIdUseCaseProvider field. It
      // still wraps the cached chats repository.
      DrawerActivity_MembersInjector.injectGetCurrentOpenedChatIdUseCase(instance, getCurrentOpenedChatIdUseCase());
      return instance;
    }

    /**
     * Sets the factory, Navigator and session manager; no settings or opened-chat use case.
     */
    @SuppressWarnings("unchecked")
    private Legacy83DrawerActivity injectLegacy83DrawerActivity(Legacy83DrawerActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      Legacy83DrawerActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      Legacy83DrawerActivity_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      return instance;
    }

    /**
     * Gets the factory, Navigator and a new ShowcaseAdapter.
     */
    @SuppressWarnings("unchecked")
    private LauncherFragment injectLauncherFragment(LauncherFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LauncherFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      LauncherFragment_MembersInjector.injectShowcaseAdapter(instance, new ShowcaseAdapter());
      return instance;
    }

    /**
     * Sets the session manager before the Navigator; both are cached instances.
     */
    @SuppressWarnings("unchecked")
    private Legacy83ActionsFragment injectLegacy83ActionsFragment(Legacy83ActionsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      Legacy83ActionsFragment_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      Legacy83ActionsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * Five fields: factory, Navigator, two new adapters and the session manager.
     */
    @SuppressWarnings("unchecked")
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      HomeFragment_MembersInjector.injectAdapterRecentCalls(instance, new HomeRecentCallsPagingAdapter());
      HomeFragment_MembersInjector.injectAdapterStarredFooter(instance, new HomeFooterAdapter());
      HomeFragment_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      return instance;
    }

    /**
     * Receives a new ChatAdapter per injection.
     */
    @SuppressWarnings("unchecked")
    private ChatFragment injectChatFragment(ChatFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChatFragment_MembersInjector.injectChatAdapter(instance, new ChatAdapter());
      return instance;
    }

    /**
     * Receives a new ChatFilesAdapter per injection.
     */
    @SuppressWarnings("unchecked")
    private ChatFilesFragment injectChatFilesFragment(ChatFilesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChatFilesFragment_MembersInjector.injectAdapter(instance, new ChatFilesAdapter());
      return instance;
    }

    /**
     * Gets the Navigator and a new GroupDetailsContactsAdapter.
     */
    @SuppressWarnings("unchecked")
    private GroupDetailsFragment injectGroupDetailsFragment(GroupDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      GroupDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      GroupDetailsFragment_MembersInjector.injectAdapter(instance, new GroupDetailsContactsAdapter());
      return instance;
    }

    /**
     * Gets the factory and cached settings only.
     */
    @SuppressWarnings("unchecked")
    private CallChatNewFragment injectCallChatNewFragment(CallChatNewFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CallChatNewFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets the factory, settings and session manager, with no adapter.
     */
    @SuppressWarnings("unchecked")
    private MeetingsFragment injectMeetingsFragment(MeetingsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MeetingsFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      MeetingsFragment_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      return instance;
    }

    /**
     * Gets a new ContactsAdapter plus settings and session manager.
     */
    @SuppressWarnings("unchecked")
    private MeetingDetailsFragment injectMeetingDetailsFragment(MeetingDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MeetingDetailsFragment_MembersInjector.injectAdapter(instance, new ContactsAdapter());
      MeetingDetailsFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      MeetingDetailsFragment_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      return instance;
    }

    /**
     * Receives a new SelectedContactsAdapter. SelectContactsFragment gets its own separate
     * instance of the same type.
     */
    @SuppressWarnings("unchecked")
    private PlanMeetingFragment injectPlanMeetingFragment(PlanMeetingFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PlanMeetingFragment_MembersInjector.injectContactsAdapter(instance, new SelectedContactsAdapter());
      return instance;
    }

    /**
     * Receives a new MeetingAdvancedOptionsAdapter. SettingsPmiFragment also gets a separate one.
     */
    @SuppressWarnings("unchecked")
    private PlanMeetingAdvancedOptionsFragment injectPlanMeetingAdvancedOptionsFragment(
        PlanMeetingAdvancedOptionsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PlanMeetingAdvancedOptionsFragment_MembersInjector.injectAdapter(instance, new MeetingAdvancedOptionsAdapter());
      return instance;
    }

    /**
     * Uses BasicFragment_MembersInjector for the factory, not BaseFragment_MembersInjector.
     */
    @SuppressWarnings("unchecked")
    private EnterConferenceByLinkFragment injectEnterConferenceByLinkFragment(
        EnterConferenceByLinkFragment instance) {
      BasicFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EnterConferenceByLinkFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      return instance;
    }

    /**
     * Also uses BasicFragment_MembersInjector, then sets cached settings.
     */
    @SuppressWarnings("unchecked")
    private EnterConferenceFragment injectEnterConferenceFragment(EnterConferenceFragment instance) {
      BasicFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EnterConferenceFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets the cached DefaultAvatarGenerator, the same instance contacts, groups and notifications
     * use.
     */
    private RecentChatsFragment injectRecentChatsFragment(RecentChatsFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      RecentChatsFragment_MembersInjector.injectDefaultAvatarGenerator(fragment, provideDefaultAvatarGeneratorProvider.get());
      return fragment;
    }

    /**
     * Gets the Navigator and two new adapters: one for all contacts, one for the selected ones.
     */
    private SelectContactsFragment injectSelectContactsFragment(SelectContactsFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      SelectContactsFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
      SelectContactsFragment_MembersInjector.injectContactsAdapter(fragment, new ContactsAdapter());
      SelectContactsFragment_MembersInjector.injectSelectedContactsAdapter(fragment, new SelectedContactsAdapter());
      return fragment;
    }

    /**
     * Receives its own new MeetingAdvancedOptionsAdapter.
     */
    private SettingsPmiFragment injectSettingsPmiFragment(SettingsPmiFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      SettingsPmiFragment_MembersInjector.injectAdapter(fragment, new MeetingAdvancedOptionsAdapter());
      return fragment;
    }

    /**
     * Gets the factory and the shared Navigator.
     */
    private SignInFragment injectSignInFragment(SignInFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      SignInFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
      return fragment;
    }

    private SignInOauthFragment injectSignInOauthFragment(SignInOauthFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      SignInOauthFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
      return fragment;
    }

    private SignUpFragment injectSignUpFragment(SignUpFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      SignUpFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
      return fragment;
    }

    private SignUpOauthFragment injectSignUpOauthFragment(SignUpOauthFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      SignUpOauthFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
      return fragment;
    }

    /**
     * Five fields. Besides the factory and Navigator, it gets three objects built fresh at this
     * call: IsSignedInUseCase, GetServerUiTypeUseCase and SplashImViewModel.
     */
    private SplashImFragment injectSplashImFragment(SplashImFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      SplashImFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
      // Built directly, so it is not the provider read by Navigator, though it wraps the same
      // cached auth repository.
      SplashImFragment_MembersInjector.injectIsSignedInUseCase(fragment, isSignedInUseCase());
      SplashImFragment_MembersInjector.injectGetUiType(fragment, getServerUiTypeUseCase());
      // This view model comes from splashImViewModel(), not the ViewModelFactory map. Each
      // injection constructs a new one.
      SplashImFragment_MembersInjector.injectViewModel(fragment, splashImViewModel());
      return fragment;
    }

    /**
     * Gets the factory and shared Navigator.
     */
    private StartMeetingFragment injectStartMeetingFragment(StartMeetingFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      StartMeetingFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
      return fragment;
    }

    /**
     * Gets two new adapters, one for current users and one for banned users.
     */
    private UsersFragment injectUsersFragment(UsersFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      UsersFragment_MembersInjector.injectUsersAdapter(fragment, new UsersAdapter());
      UsersFragment_MembersInjector.injectBannedUsersAdapter(fragment, new BannedUsersAdapter());
      return fragment;
    }

    /**
     * VideoActiveSpeaker and VideoCarousel fragments each receive their own
     * VideoCarouselAdapterSimple.
     */
    private VideoActiveSpeakerFragment injectVideoActiveSpeakerFragment(VideoActiveSpeakerFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      VideoActiveSpeakerFragment_MembersInjector.injectVideoCarouselAdapter(fragment, new VideoCarouselAdapterSimple());
      return fragment;
    }

    private VideoCarouselFragment injectVideoCarouselFragment(VideoCarouselFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      VideoCarouselFragment_MembersInjector.injectVideoCarouselAdapter(fragment, new VideoCarouselAdapterSimple());
      return fragment;
    }

    /**
     * Receives a new VideoCarouselAdapterGrid.
     */
    private VideoGridChildFragment injectVideoGridChildFragment(VideoGridChildFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      VideoGridChildFragment_MembersInjector.injectVideoAdapter(fragment, new VideoCarouselAdapterGrid());
      return fragment;
    }

    /**
     * Uses BasicFragment_MembersInjector, like the two enter-conference fragments, then sets the
     * Navigator.
     */
    private WaitingRoomFragment injectWaitingRoomFragment(WaitingRoomFragment fragment) {
      BasicFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      WaitingRoomFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
      return fragment;
    }

    /**
     * Sets only the logging repository on the application; see injectCyvaLorApplication.
     */
    @Override
    public void inject(CyvaLorApplication application) {
      injectCyvaLorApplication(application);
    }

    /**
     * Receives the modules in Builder.build() order and runs the four wiring passes. None of the
     * passes calls get(), so constructing the component creates no repository, connection or
     * database.
     */
    private VmApplicationComponentImpl(DbModule dbModuleParam,
        VmApplicationModule vmApplicationModuleParam, VmNetworkModule vmNetworkModuleParam,
        ChatEventsModule chatEventsModuleParam, RecentChatsModule recentChatsModuleParam,
        RecentCallsModule recentCallsModuleParam, ContactsModule contactsModuleParam,
        ConfLogsModule confLogsModuleParam, ChannelsModule channelsModuleParam,
        GroupsModule groupsModuleParam, CallsModule callsModuleParam,
        PushModule pushModuleParam, ServerResponseTranslatorModule serverResponseTranslatorModuleParam) {
      // First pass; it ends with confRepositoryImplProvider.
      initialize(dbModuleParam, vmApplicationModuleParam, vmNetworkModuleParam, chatEventsModuleParam, recentChatsModuleParam, recentCallsModuleParam, contactsModuleParam, confLogsModuleParam, channelsModuleParam, groupsModuleParam, callsModuleParam, pushModuleParam, serverResponseTranslatorModuleParam);
      // Second pass; it starts from confRepositoryImplProvider and ends with the recent-chats DAO.
      initialize2(dbModuleParam, vmApplicationModuleParam, vmNetworkModuleParam, chatEventsModuleParam, recentChatsModuleParam, recentCallsModuleParam, contactsModuleParam, confLogsModuleParam, channelsModuleParam, groupsModuleParam, callsModuleParam, pushModuleParam, serverResponseTranslatorModuleParam);
      // Third pass; it starts from the recent-chats DAO and ends with the contact search and add
      // use cases.
      initialize3(dbModuleParam, vmApplicationModuleParam, vmNetworkModuleParam, chatEventsModuleParam, recentChatsModuleParam, recentCallsModuleParam, contactsModuleParam, confLogsModuleParam, channelsModuleParam, groupsModuleParam, callsModuleParam, pushModuleParam, serverResponseTranslatorModuleParam);
      // Final pass; the ViewModel map and factory exist only after this returns, so no injection
      // may run before construction finishes.
      initialize4(dbModuleParam, vmApplicationModuleParam, vmNetworkModuleParam, chatEventsModuleParam, recentChatsModuleParam, recentCallsModuleParam, contactsModuleParam, confLogsModuleParam, channelsModuleParam, groupsModuleParam, callsModuleParam, pushModuleParam, serverResponseTranslatorModuleParam);
    }

    /**
     * Delegates to the injector that sets the push token repository and the handler copy.
     */
    @Override
    public void inject(MyFirebaseMessagingService service) {
      injectMyFirebaseMessagingService(service);
    }

    /**
     * Delegates to the six-field CallService injector.
     */
    @Override
    public void inject(CallService service) {
      injectCallService(service);
    }

    /**
     * InstallReferrer receives only cached settings.
     */
    @Override
    public void inject(InstallReferrer referrer) {
      injectInstallReferrer(referrer);
    }

    /**
     * SplashActivity receives only the factory, through BaseActivity_MembersInjector.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * CallActivity receives only the factory.
     */
    @Override
    public void inject(CallActivity activity) {
      injectCallActivity(activity);
    }

    /**
     * Only the factory is set; IncomingCallViewModel is reached through the map.
     */
    @Override
    public void inject(IncomingCallFragment fragment) {
      injectIncomingCallFragment(fragment);
    }

    @Override
    public void inject(ActiveCallFragment fragment) {
      injectActiveCallFragment(fragment);
    }

    @Override
    public void inject(EnterConferenceFragment fragment) {
      injectEnterConferenceFragment(fragment);
    }

    @Override
    public void inject(EnterConferenceByLinkFragment fragment) {
      injectEnterConferenceByLinkFragment(fragment);
    }

    /**
     * Only the factory is set; VideoViewModelMix is in the map.
     */
    @Override
    public void inject(VideoMixFragment fragment) {
      injectVideoMixFragment(fragment);
    }

    @Override
    public void inject(VideoCarouselFragment fragment) {
      injectVideoCarouselFragment(fragment);
    }

    /**
     * VideoFourFragment and VideoAutoFragment receive only the factory, with no adapter.
     */
    @Override
    public void inject(VideoFourFragment fragment) {
      injectVideoFourFragment(fragment);
    }

    @Override
    public void inject(VideoAutoFragment fragment) {
      injectVideoAutoFragment(fragment);
    }

    /**
     * Only the factory; VideoSharedViewModel is in the map.
     */
    @Override
    public void inject(VideoSharedFragment fragment) {
      injectVideoSharedFragment(fragment);
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    @Override
    public void inject(MaterialsFragment fragment) {
      injectMaterialsFragment(fragment);
    }

    @Override
    public void inject(UsersFragment fragment) {
      injectUsersFragment(fragment);
    }

    /**
     * Only the factory; MaterialViewerViewModel is in the map.
     */
    @Override
    public void inject(MaterialViewerFragment fragment) {
      injectMaterialViewerFragment(fragment);
    }

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    @Override
    public void inject(SignUpOauthFragment fragment) {
      injectSignUpOauthFragment(fragment);
    }

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    @Override
    public void inject(SignInOauthFragment fragment) {
      injectSignInOauthFragment(fragment);
    }

    /**
     * Only the factory; SignUpEmailSentViewModel is in the map.
     */
    @Override
    public void inject(SignUpEmailSentFragment fragment) {
      injectSignUpEmailSentFragment(fragment);
    }

    @Override
    public void inject(DrawerActivity activity) {
      injectDrawerActivity(activity);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(ContactsFragment fragment) {
      injectContactsFragment(fragment);
    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @Override
    public void inject(ContactRequestFragment fragment) {
      injectContactRequestFragment(fragment);
    }

    @Override
    public void inject(ContactAddFragment fragment) {
      injectContactAddFragment(fragment);
    }

    @Override
    public void inject(ContactInviteFragment fragment) {
      injectContactInviteFragment(fragment);
    }

    /**
     * Routes to the injector that builds a SplashImViewModel directly.
     */
    @Override
    public void inject(SplashImFragment fragment) {
      injectSplashImFragment(fragment);
    }

    @Override
    public void inject(LauncherFragment fragment) {
      injectLauncherFragment(fragment);
    }

    @Override
    public void inject(SelectContactsFragment fragment) {
      injectSelectContactsFragment(fragment);
    }

    @Override
    public void inject(MeetingsFragment fragment) {
      injectMeetingsFragment(fragment);
    }

    @Override
    public void inject(RecentChatsFragment fragment) {
      injectRecentChatsFragment(fragment);
    }

    @Override
    public void inject(NewChatFragment fragment) {
      injectNewChatFragment(fragment);
    }

    /**
     * Only the factory; ChatCommonViewModel, with its twenty-four inputs, is built when requested
     * from the map.
     */
    @Override
    public void inject(ChatCommonFragment fragment) {
      injectChatCommonFragment(fragment);
    }

    @Override
    public void inject(RecentCallsFragment fragment) {
      injectRecentCallsFragment(fragment);
    }

    @Override
    public void inject(ContactListFragment fragment) {
      injectContactListFragment(fragment);
    }

    @Override
    public void inject(GroupListFragment fragment) {
      injectGroupListFragment(fragment);
    }

    @Override
    public void inject(GroupDetailsFragment fragment) {
      injectGroupDetailsFragment(fragment);
    }

    @Override
    public void inject(ChatFilesFragment fragment) {
      injectChatFilesFragment(fragment);
    }

    /**
     * Only the factory, through BaseActivity_MembersInjector.
     */
    @Override
    public void inject(AttachmentViewerActivity activity) {
      injectAttachmentViewerActivity(activity);
    }

    @Override
    public void inject(OutgoingCallFragment fragment) {
      injectOutgoingCallFragment(fragment);
    }

    @Override
    public void inject(PlanMeetingFragment fragment) {
      injectPlanMeetingFragment(fragment);
    }

    /**
     * Only the factory; no PlanRepeat view model is in the map.
     */
    @Override
    public void inject(PlanRepeatFragment fragment) {
      injectPlanRepeatFragment(fragment);
    }

    @Override
    public void inject(MeetingDetailsFragment fragment) {
      injectMeetingDetailsFragment(fragment);
    }

    @Override
    public void inject(StartMeetingFragment fragment) {
      injectStartMeetingFragment(fragment);
    }

    /**
     * Only the factory; CreateGroupViewModel is in the map.
     */
    @Override
    public void inject(CreateGroupFragment fragment) {
      injectCreateGroupFragment(fragment);
    }

    @Override
    public void inject(SettingsPmiFragment fragment) {
      injectSettingsPmiFragment(fragment);
    }

    @Override
    public void inject(PlanMeetingAdvancedOptionsFragment fragment) {
      injectPlanMeetingAdvancedOptionsFragment(fragment);
    }

    /**
     * Only the factory; ProfileViewModel is in the map.
     */
    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * Only the factory; VideoTestViewModel is in the map.
     */
    @Override
    public void inject(VideoTestFragment fragment) {
      injectVideoTestFragment(fragment);
    }

    @Override
    public void inject(ChannelsMyFragment fragment) {
      injectChannelsMyFragment(fragment);
    }

    /**
     * ChannelsAddFragment and ChannelChatFragment get only the factory; ChannelsMyFragment also
     * gets the session manager.
     */
    @Override
    public void inject(ChannelsAddFragment fragment) {
      injectChannelsAddFragment(fragment);
    }

    @Override
    public void inject(ChannelChatFragment fragment) {
      injectChannelChatFragment(fragment);
    }

    /**
     * A new UpdateRepositoryImpl on each call, built from the context and the cached server
     * settings.
     */
    private UpdateRepositoryImpl updateRepositoryImpl() {
      return new UpdateRepositoryImpl(provideApplicationContextProvider.get(), provideServerSettingsRepositoryProvider.get());
    }

    /**
     * A new use case wrapping a new update repository. It is used only by splashImViewModel().
     */
    private CheckForUpdateUseCase checkForUpdateUseCase() {
      return new CheckForUpdateUseCase(updateRepositoryImpl());
    }

    /**
     * Both licence use cases receive the same cached LicenceRepository.
     */
    private ApplyLicenceAgreementUseCase applyLicenceAgreementUseCase() {
      return new ApplyLicenceAgreementUseCase(provideLicenceRepositoryProvider.get());
    }

    /**
     * A new instance each call, over the shared licence repository.
     */
    private CheckLicenceAgreementUseCase checkLicenceAgreementUseCase() {
      return new CheckLicenceAgreementUseCase(provideLicenceRepositoryProvider.get());
    }

    /**
     * A new use case each call. DrawerActivity is the only caller.
     */
    private GetCurrentOpenedChatIdUseCase getCurrentOpenedChatIdUseCase() {
      return new GetCurrentOpenedChatIdUseCase(provideChatsRepositoryProvider.get());
    }

    /**
     * Builds a new SplashImViewModel from three newly built use cases. Nothing caches it here, so
     * each SplashImFragment injection gets its own.
     */
    private SplashImViewModel splashImViewModel() {
      return new SplashImViewModel(checkLicenceAgreementUseCase(), applyLicenceAgreementUseCase(), checkForUpdateUseCase());
    }

    /**
     * A new instance each call, wrapping the cached auth repository. It is used by
     * SplashImFragment.
     */
    private IsSignedInUseCase isSignedInUseCase() {
      return new IsSignedInUseCase(provideAuthRepositoryProvider.get());
    }

    /**
     * Builds a separate ServerSettingsRepositoryImpl with a new ServerSettingsMapper. It is not
     * the cached ServerSettingsRepository, so any state held inside the impl is not shared with
     * that one.
     */
    private ServerSettingsRepositoryImpl serverSettingsRepositoryImpl() {
      return new ServerSettingsRepositoryImpl(provideSettingsRepositoryProvider.get(), new ServerSettingsMapper(), provideApiServiceProvider.get());
    }

    /**
     * Sets only cached settings.
     */
    private InstallReferrer injectInstallReferrer(InstallReferrer instance) {
      InstallReferrer_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      return instance;
    }

    /**
     * A new receiver each call, built over the application context.
     */
    private HeadsetReceiver headsetReceiver() {
      return new HeadsetReceiver(provideApplicationContextProvider.get());
    }

    /**
     * Six inputs. The IO dispatcher is taken as a value from the static providesIoDispatcher(),
     * not through a provider. The server settings come from serverSettingsRepositoryImpl(), not
     * from the cached binding.
     */
    private LoggingRepositoryImpl loggingRepositoryImpl() {
      return new LoggingRepositoryImpl(provideAppDatabaseProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), provideAppScopeProvider.get(), provideApiServiceProvider.get(), serverSettingsRepositoryImpl(), provideApplicationContextProvider.get());
    }

    /**
     * Each call builds a new LoggingRepositoryImpl, so injecting the application twice would
     * replace its logging repository with another instance.
     */
    private CyvaLorApplication injectCyvaLorApplication(CyvaLorApplication instance) {
      // The database, app scope and ApiServiceAlt are resolved here. Injecting the application
      // therefore forces those cached bindings to be created.
      CyvaLorApplication_MembersInjector.injectLoggingRepo(instance, loggingRepositoryImpl());
      return instance;
    }

    /**
     * Copies the cached Set into an ImmutableSet on every call. Guava's copyOf rejects null
     * elements with NullPointerException and keeps the source iteration order.
     */
    private Set<PushMessageHandler> setOfPushMessageHandler() {
      return ImmutableSet.copyOf(providePushHandlersProvider.get());
    }

    /**
     * A new use case each call over cached server settings. It is used by SplashImFragment.
     */
    private GetServerUiTypeUseCase getServerUiTypeUseCase() {
      return new GetServerUiTypeUseCase(provideServerSettingsRepositoryProvider.get());
    }

    /**
     * Same nine inputs as notificationHelperProvider, but resolved to instances now. The
     * dispatchers come from the static provides methods.
     */
    private NotificationHelper notificationHelper() {
      return new NotificationHelper(provideAppScopeProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), provideApplicationContextProvider.get(), provideSettingsRepositoryProvider.get(), provideDefaultAvatarGeneratorProvider.get(), provideChatEventsRepositoryProvider.get(), provideEventsRepositoryProvider.get(), provideBadgeHelperProvider.get());
    }

    /**
     * Only the factory, through BaseActivity_MembersInjector.
     */
    private AttachmentViewerActivity injectAttachmentViewerActivity(
        AttachmentViewerActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the factory; CallActivity sets no other field.
     */
    private CallActivity injectCallActivity(CallActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ChannelChatFragment injectChannelChatFragment(ChannelChatFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ChannelsAddFragment injectChannelsAddFragment(ChannelsAddFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ChatCommonFragment injectChatCommonFragment(ChatCommonFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private IncomingCallFragment injectIncomingCallFragment(IncomingCallFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private MaterialViewerFragment injectMaterialViewerFragment(MaterialViewerFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the factory; PasswordRecoveryViewModel is in the map.
     */
    private PasswordRecoveryFragment injectPasswordRecoveryFragment(PasswordRecoveryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PlanRepeatFragment injectPlanRepeatFragment(PlanRepeatFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the factory; PollingViewModel is in the map.
     */
    private PollingListFragment injectPollingListFragment(PollingListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Uses SelectChatFragmentDialog's own members injector for the factory, not the Base or Basic
     * fragment injector.
     */
    private SelectChatFragmentDialog injectSelectChatFragmentDialog(
        SelectChatFragmentDialog instance) {
      SelectChatFragmentDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SignUpEmailSentFragment injectSignUpEmailSentFragment(SignUpEmailSentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the factory, through BaseActivity_MembersInjector.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private VideoAutoFragment injectVideoAutoFragment(VideoAutoFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private VideoFourFragment injectVideoFourFragment(VideoFourFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private VideoMixFragment injectVideoMixFragment(VideoMixFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private VideoSharedFragment injectVideoSharedFragment(VideoSharedFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private VideoTestFragment injectVideoTestFragment(VideoTestFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the dialog-specific injector above.
     */
    @Override
    public void inject(SelectChatFragmentDialog dialog) {
      injectSelectChatFragmentDialog(dialog);
    }

    /**
     * Delegates to the injector that adds a VideoCarouselAdapterSimple.
     */
    @Override
    public void inject(VideoActiveSpeakerFragment fragment) {
      injectVideoActiveSpeakerFragment(fragment);
    }

    /**
     * Delegates to the injector that adds a VideoCarouselAdapterGrid.
     */
    @Override
    public void inject(VideoGridChildFragment fragment) {
      injectVideoGridChildFragment(fragment);
    }

    /**
     * Delegates to the injector that sets the session manager and Navigator.
     */
    @Override
    public void inject(Legacy83ActionsFragment fragment) {
      injectLegacy83ActionsFragment(fragment);
    }

    /**
     * Delegates to the activity injector that sets the factory, Navigator and session manager.
     */
    @Override
    public void inject(Legacy83DrawerActivity activity) {
      injectLegacy83DrawerActivity(activity);
    }

    @Override
    public void inject(PasswordRecoveryFragment fragment) {
      injectPasswordRecoveryFragment(fragment);
    }

    /**
     * Delegates to the injector that adds cached settings.
     */
    @Override
    public void inject(CallChatNewFragment fragment) {
      injectCallChatNewFragment(fragment);
    }

    /**
     * Delegates to the BasicFragment-based injector that also sets the Navigator.
     */
    @Override
    public void inject(WaitingRoomFragment fragment) {
      injectWaitingRoomFragment(fragment);
    }

    /**
     * Delegates to the injector that sets only the factory.
     */
    @Override
    public void inject(PollingListFragment fragment) {
      injectPollingListFragment(fragment);
    }
  }
}
