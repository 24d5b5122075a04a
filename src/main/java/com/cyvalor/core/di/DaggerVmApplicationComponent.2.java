package com.cyvalor.core.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.api.CyvalorApi;
import com.cyvalor.core.data.datasource.api.interceptor.NetworkConnectionInterceptor;
import com.cyvalor.core.data.datasource.api.server_response_translator.ServerResponseTranslatorApi;
import com.cyvalor.core.data.datasource.events.ChatEventsDataSource;
import com.cyvalor.core.data.datasource.groupname.GroupNameDataSource;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSource;
import com.cyvalor.core.data.datasource.username.UserNameDataSource;
import com.cyvalor.core.data.datasource.xmlrpc.XmlRpcApi;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.dbroom.AppDatabase;
import com.cyvalor.core.data.filedownloader.VmFileDownloader;
import com.cyvalor.core.data.provider.NetworkStateProviderAndroid;
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider;
import com.cyvalor.core.data.provider.network_bandwidth.NetworkBandwidthProviderImpl;
import com.cyvalor.core.data.repository.MessengerRepositoryImpl;
import com.cyvalor.core.data.repository.PhoneContactsRepositoryImpl;
import com.cyvalor.core.data.repository.calls.P2PCallRepositoryImpl;
import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSource;
import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSource;
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemote;
import com.cyvalor.core.data.repository.licence.LicenceRepositoryImpl;
import com.cyvalor.core.data.repository.meetings.MeetingsRepositoryImpl;
import com.cyvalor.core.data.repository.polling.PollingRepositoryImpl;
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository;
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepositoryImpl;
import com.cyvalor.core.data.repository.recent_calls.RecentCallsRepositoryImpl;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSource;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSourceImpl;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsDao;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsRemoteKeysDao;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSource;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSourceImpl;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.mapper.RecentCallsApiMapper;
import com.cyvalor.core.data.repository.recent_calls.mapper.RecentCallsMapper;
import com.cyvalor.core.data.repository.recent_calls.paging.RecentCallsRemoteMediator;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSource;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSourceRoom;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.dao.RecentChatsDao;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSource;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.mapper.RecentChatDsMapper;
import com.cyvalor.core.domain.provider.AppStateProvider;
import com.cyvalor.core.domain.provider.AppVersionProvider;
import com.cyvalor.core.domain.provider.DeviceNameProvider;
import com.cyvalor.core.domain.provider.NetworkBandwidthProvider;
import com.cyvalor.core.domain.provider.NetworkStateProvider;
import com.cyvalor.core.domain.provider.OsVersionProvider;
import com.cyvalor.core.domain.provider.ScreenStateProvider;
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
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase;
import com.cyvalor.core.domain.usecase.calls.MoveRemoteWindowUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.MarkCallChatAllMessagesAsReadUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingDeleteUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingFinishUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingGetListUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingRestartUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingSendAnswerUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingStartUseCase;
import com.cyvalor.core.domain.usecase.calls.users.KickUserUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LetMeShareUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LetMeSpeakUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LowerAllUsersHandsUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LowerHandUseCase;
import com.cyvalor.core.domain.usecase.chats.MarkChatAsReadUseCase;
import com.cyvalor.core.domain.usecase.chats.MessageDeleteUseCase;
import com.cyvalor.core.domain.usecase.chats.MessageSendUseCase;
import com.cyvalor.core.domain.usecase.conference.LoadStoredConferenceUseCase;
import com.cyvalor.core.domain.usecase.groups.LeaveGroupUseCase;
import com.cyvalor.core.domain.usecase.meetings.PlanMeetingUseCase;
import com.cyvalor.core.presentation.navigation.Navigator;
import com.cyvalor.core.services.push.PushMessageHandler;
import com.cyvalor.core.util.DefaultAvatarGenerator;
import com.cyvalor.core.util.NotificationHelper;
import com.cyvalor.core.util.badger.BadgerHelper;
import com.cyvalor.features.call.OutgoingCallViewModel;
import com.cyvalor.features.call.materials.MaterialViewerViewModel;
import com.cyvalor.features.call.materials.MaterialsViewModel;
import com.cyvalor.features.call.polling.PollingViewModel;
import com.cyvalor.features.im.MessengerViewModel;
import com.cyvalor.features.im.chats.NewChatViewModel;
import com.cyvalor.features.im.contacts.recent.RecentCallsViewModel;
import com.cyvalor.features.im.meetings.MeetingsViewModel;
import com.cyvalor.features.im.meetings.details.MeetingDetailsViewModel;
import com.cyvalor.features.im.meetings.plan.PlanMeetingViewModel;
import com.cyvalor.features.im.profile.ProfileViewModel;
import com.cyvalor.features.launch.LauncherViewModel;
import com.cyvalor.features.launch.password_recovery.PasswordRecoveryViewModel;
import com.cyvalor.features.legacy83.Legacy83ViewModel;
import com.cyvalor.sdk.chat.channels.ChannelsApi;

import dagger.internal.DaggerGenerated;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Container type for the application-wide component; the component itself is the nested
 * implementation below.
 */
@DaggerGenerated
public final class DaggerVmApplicationComponent {

  /**
   * Each binding is held as a javax.inject.Provider, not as an instance, so nothing is created
   * until get() is called on it. Whether a get() returns a shared or a new object is not decided
   * in this class.
   */
  public static final class VmApplicationComponentImpl implements VmApplicationComponent {
    private Provider<Context> provideApplicationContextProvider;

    private Provider<CoroutineScope> provideAppScopeProvider;

    private Provider<SessionManager.Local> localProvider;

    private Provider<ServerResponseTranslatorApi> provideServerResponseTranslatorApiProvider;

    private Provider<ServerResponseTranslatorRepository> provideServerResponseTranslatorRepositoryProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

    private Provider<SessionManager> provideSessionMangerProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The CookieJar is its own binding, apart from both OkHttpClient providers. Whether a client
     * uses it depends on how that client is built.
     */
    private Provider<CookieJar> provideCookieJarProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiServiceAlt> provideApiServiceProvider;

    /**
     * This is a second OkHttpClient binding, separate from provideOkHttpClientProvider. Both share
     * one Java type and differ only by field name, so wiring one in place of the other still
     * compiles but sends calls through the other client.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    /**
     * The same rule applies to this second Retrofit binding and provideRetrofitProvider: they
     * share a type, so a mix-up is not caught at compile time.
     */
    private Provider<Retrofit> provideRetrofitProvider2;

    private Provider<XmlRpcApi> provideXmlRpcApiProvider;

    private Provider<CyvalorApi> provideCyvalorApiProvider;

    private Provider<ChatHistoryDataSource> provideChatHistoryDataSourceProvider;

    private Provider<ChatEventsLocalDataSource> provideChatEventsLocalDataSourceProvider;

    private Provider<ChatEventsRemoteDataSource> provideChatEventsRemoteDataSourceProvider;

    private Provider<ChatEventsDataSource> provideChatEventsDataSourceProvider;

    private Provider<ChatEventsRepository> provideChatEventsRepositoryProvider;

    private Provider<UnreadEventsRepository> provideEventsRepositoryProvider;

    private Provider<MyXmppConnection> myXmppConnectionProvider;

    private Provider<UserNameDataSource> provideUserNameDataSourceProvider;

    private Provider<GroupNameDataSource> provideRoomNameDataSourceProvider;

    private Provider<ChannelsApi> provideChannelApiProvider;

    private Provider<ConferenceLogsDataSourceRemote> provideConferenceLogsDataSourceProvider;

    private Provider<ConferenceLogsRepository> provideConferenceLogsRepositoryProvider;

    private Provider<DefaultAvatarGenerator> provideDefaultAvatarGeneratorProvider;

    private Provider<Navigator> navigatorProvider;

    /**
     * Concrete implementations such as MessengerRepositoryImpl keep their own providers next to
     * the interface provider that follows them. If the implementation class is renamed or
     * replaced, both fields have to change together.
     */
    private Provider<MessengerRepositoryImpl> messengerRepositoryImplProvider;

    private Provider<MessengerRepository> provideMessengerRepositoryProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    /**
     * The push handlers arrive as a Set. Set promises no iteration order and holds no duplicates,
     * so handlers must not rely on running in any order, and two equal handlers collapse into one.
     */
    private Provider<Set<PushMessageHandler>> providePushHandlersProvider;

    private Provider<PushTokenRepositoryImpl> pushTokenRepositoryImplProvider;

    private Provider<PushTokenRepository> providePushTokenRepositoryProvider;

    private Provider<AppStateProvider> provideAppStateProvider;

    private Provider<LoadStoredConferenceUseCase> loadStoredConferenceUseCaseProvider;

    private Provider<MarkCallChatAllMessagesAsReadUseCase> markCallChatAllMessagesAsReadUseCaseProvider;

    private Provider<P2PCallRepositoryImpl> p2PCallRepositoryImplProvider;

    private Provider<P2PCallRepository> provideP2PCallRepositoryProvider;

    private Provider<CallRepository> provideCallRepositoryProvider;

    private Provider<ConfRepository> provideCallConfRepositoryProvider;

    private Provider<ConferenceRepository> provideConferenceRepositoryProvider;

    private Provider<GroupCallRepository> provideGroupCallRepositoryProvider;

    private Provider<MoveRemoteWindowUseCase> moveRemoteWindowUseCaseProvider;

    private Provider<LowerAllUsersHandsUseCase> lowerAllUsersHandsUseCaseProvider;

    private Provider<LowerHandUseCase> lowerHandUseCaseProvider;

    private Provider<LetMeSpeakUseCase> letMeSpeakUseCaseProvider;

    private Provider<LetMeShareUseCase> letMeShareUseCaseProvider;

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

    private Provider<PollingRepository> providePollingRepositoryProvider;

    private Provider<BadgerHelper> provideBadgeHelperProvider;

    private Provider<OutgoingCallViewModel> outgoingCallViewModelProvider;

    private Provider<PollingViewModel> pollingViewModelProvider;

    private Provider<MaterialViewerViewModel> materialViewerViewModelProvider;

    private Provider<GroupsRepository> provideGroupsRepositoryProvider;

    private Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

    private Provider<MeetingsRepositoryImpl> meetingsRepositoryImplProvider;

    private Provider<MeetingsRepository> provideMeetingsRepositoryProvider;

    private Provider<MeetingDetailsViewModel> meetingDetailsViewModelProvider;

    private Provider<MeetingsViewModel> meetingsViewModelProvider;

    private Provider<PlanMeetingUseCase> planMeetingUseCaseProvider;

    private Provider<PlanMeetingViewModel> planMeetingViewModelProvider;

    private Provider<MessageSendUseCase> messageSendUseCaseProvider;

    private Provider<MessageDeleteUseCase> messageDeleteUseCaseProvider;

    private Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider;

    /**
     * The database binding is listed apart from the DAO providers for recent chats and recent
     * calls. Each DAO keeps its own field, so adding a DAO means adding another provider field.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<VmFileDownloader> provideVmFileDownloaderProvider;

    private Provider<NetworkBandwidthProviderImpl> networkBandwidthProviderImplProvider;

    private Provider<NetworkBandwidthProvider> provideNetworkBandwidthProvider;

    private Provider<TypingRepository> provideTypingRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ChatsRepository> provideChatsRepositoryProvider;

    /**
     * MessengerViewModel and the other ViewModel providers are normally reached through the
     * class-keyed map above. A ViewModel added here without an entry in that map cannot be found
     * by class.
     */
    private Provider<MessengerViewModel> messengerViewModelProvider;

    private Provider<NewChatViewModel> newChatViewModelProvider;

    private Provider<DeviceNameProvider> provideDeviceNameProvider;

    private Provider<AppVersionProvider> provideAppVersionProvider;

    private Provider<OsVersionProvider> provideOsVersionProvider;

    private Provider<CookiesRepository> provideCookiesRepositoryProvider;

    private Provider<ServerSettingsRepository> provideServerSettingsRepositoryProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<NetworkStateProviderAndroid> networkStateProviderAndroidProvider;

    private Provider<NetworkStateProvider> provideNetworkStateProvider;

    private Provider<ScreenStateProvider> provideScreenStateProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<LicenceRepositoryImpl> licenceRepositoryImplProvider;

    private Provider<LicenceRepository> provideLicenceRepositoryProvider;

    private Provider<LauncherViewModel> launcherViewModelProvider;

    private Provider<PasswordRecoveryViewModel> passwordRecoveryViewModelProvider;

    private Provider<RecentChatsDao> provideRecentChatsDaoProvider;

    private Provider<RecentChatsLocalDataSourceRoom> recentChatsLocalDataSourceRoomProvider;

    private Provider<RecentChatDsMapper> recentChatDsMapperProvider;

    private Provider<RecentChatsRemoteDataSource> provideRecentChatsRemoteDataSourceProvider;

    private Provider<RecentChatsLocalDataSource> provideRecentChatsLocalDataSourceProvider;

    private Provider<RecentChatsRepository> provideRecentChatsRepositoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<Legacy83ViewModel> legacy83ViewModelProvider;

    private Provider<RecentCallsApiMapper> recentCallsApiMapperProvider;

    private Provider<RecentCallsRemoteDataSourceImpl> recentCallsRemoteDataSourceImplProvider;

    private Provider<RecentCallsRemoteDataSource> provideRecentCallsRemoteDataSourceProvider;

    private Provider<RecentCallsMapper> recentCallsMapperProvider;

    private Provider<RecentCallsDao> provideRecentCallsDaoProvider;

    private Provider<RecentCallsRemoteKeysDao> provideRecentCallsRemoteKeysDaoProvider;

    private Provider<RecentCallsLocalDataSourceImpl> recentCallsLocalDataSourceImplProvider;

    private Provider<RecentCallsLocalDataSource> provideRecentCallsLocalDataSourceProvider;

    /**
     * The remote mediator for recent calls has its own provider, next to the local and remote data
     * source providers for recent calls.
     */
    private Provider<RecentCallsRemoteMediator> recentCallsRemoteMediatorProvider;

    private Provider<RecentCallsRepositoryImpl> recentCallsRepositoryImplProvider;

    private Provider<RecentCallsRepository> provideRecentCallsRepositoryProvider;

    private Provider<ChannelsRepository> provideChannelsRepositoryProvider;

    private Provider<ContactsRepository> provideContactsRepositoryProvider;

    private Provider<PhoneContactsRepositoryImpl> phoneContactsRepositoryImplProvider;

    private Provider<PhoneContactsRepository> providePhoneContactsRepositoryProvider;

    private Provider<RecentCallsViewModel> recentCallsViewModelProvider;

    /**
     * This maps each ViewModel class to a deferred provider, so a ViewModel is built only when its
     * entry's get() is called. Lookup uses Class equality: a subclass or a class with no entry is
     * not matched, and Map.get returns null for it.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
  }
}
