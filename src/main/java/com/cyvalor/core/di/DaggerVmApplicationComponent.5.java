package com.cyvalor.core.di;

import android.content.Context;
import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.api.mapper.PollingMapper_Factory;
import com.cyvalor.core.data.datasource.groupname.GroupNameDataSourceImpl;
import com.cyvalor.core.data.datasource.groupname.GroupNameDataSourceImpl_Factory;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.dbroom.AppDatabase;
import com.cyvalor.core.data.filedownloader.VmFileDownloaderAndroid_Factory;
import com.cyvalor.core.data.repository.MessengerRepositoryImpl;
import com.cyvalor.core.data.repository.MessengerRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.calls.ConfRepositoryImpl;
import com.cyvalor.core.data.repository.groups.GroupsRepositoryImpl;
import com.cyvalor.core.data.repository.groups.GroupsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.polling.PollingRepositoryImpl;
import com.cyvalor.core.data.repository.polling.PollingRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSourceImpl_Factory;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.mapper.RecentChatDsMapper_Factory;
import com.cyvalor.core.di.modules.CallsModule;
import com.cyvalor.core.di.modules.CallsModule_ProvideCallConfRepositoryFactory;
import com.cyvalor.core.di.modules.ChannelsModule;
import com.cyvalor.core.di.modules.ChatEventsModule;
import com.cyvalor.core.di.modules.ConfLogsModule;
import com.cyvalor.core.di.modules.ContactsModule;
import com.cyvalor.core.di.modules.DbModule;
import com.cyvalor.core.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import com.cyvalor.core.di.modules.GroupsModule;
import com.cyvalor.core.di.modules.GroupsModule_ProvideGroupsRepositoryFactory;
import com.cyvalor.core.di.modules.PushModule;
import com.cyvalor.core.di.modules.RecentCallsModule;
import com.cyvalor.core.di.modules.RecentChatsModule;
import com.cyvalor.core.di.modules.RecentChatsModule_ProvideRecentChatsDaoFactory;
import com.cyvalor.core.di.modules.RecentChatsModule_ProvideRecentChatsRemoteDataSourceFactory;
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule;
import com.cyvalor.core.di.modules.VmApplicationModule;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideMessengerRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvidePollingRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideRoomNameDataSourceFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideVmFileDownloaderFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ServiceUrlProviderFactory;
import com.cyvalor.core.di.modules.VmNetworkModule;
import com.cyvalor.core.domain.provider.DeviceNameProvider;
import com.cyvalor.core.domain.provider.NetworkStateProvider;
import com.cyvalor.core.domain.repository.AuthRepository;
import com.cyvalor.core.domain.repository.CallRepository;
import com.cyvalor.core.domain.repository.ChatsRepository;
import com.cyvalor.core.domain.repository.ConfRepository;
import com.cyvalor.core.domain.repository.ContactsRepository;
import com.cyvalor.core.domain.repository.CookiesRepository;
import com.cyvalor.core.domain.repository.GroupsRepository;
import com.cyvalor.core.domain.repository.MessengerRepository;
import com.cyvalor.core.domain.repository.PollingRepository;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;
import com.cyvalor.core.domain.usecase.GetJaxmppUseCase;
import com.cyvalor.core.domain.usecase.GetJaxmppUseCase_Factory;
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase;
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase_Factory;
import com.cyvalor.core.domain.usecase.SubscribeAllUnreadEventsCountUseCase_Factory;
import com.cyvalor.core.domain.usecase.UploadFileUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.IsSignedInUseCase;
import com.cyvalor.core.domain.usecase.auth.IsSignedInUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase;
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewUseCase;
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.FreeAllRenderersUseCase;
import com.cyvalor.core.domain.usecase.calls.FreeAllRenderersUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.GetMixModeUseCase;
import com.cyvalor.core.domain.usecase.calls.GetMixModeUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.GetSelfParticipantUseCase;
import com.cyvalor.core.domain.usecase.calls.GetSelfParticipantUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.RequestVideoUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetActiveCameraUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetAudioOutputUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetMaxVisibleParticipantUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetMicStateUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetMixModeUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetSendVideoStateUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetSoundStateUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetVideoStateUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetViewUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SubscribeActiveSpeakerUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SubscribeVideosUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.UpdateRendererUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.EndConferenceForAllUseCase;
import com.cyvalor.core.domain.usecase.calls.call.EndConferenceForAllUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.HangupUseCase;
import com.cyvalor.core.domain.usecase.calls.call.HangupUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.StartCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.SubscribeCallStartUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.FetchChatHistoryUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.FetchChatHistoryUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.MarkCallChatAllMessagesAsReadUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.MarkCallChatAllMessagesAsReadUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.SendCallChatMessageUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.SendMessageNewUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeCallChatMessagesUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesNewUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesOldUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.GetConferenceMaterialsUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.GetConferenceMaterialsUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.StartDocumentSharingUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.StopDocumentSharingUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.SubscribeFileSharingUseCase_Factory;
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
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StartScreenSharingUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StopScreenSharingUseCase_Factory;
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
import com.cyvalor.core.domain.usecase.calls.users.SetAllUsersVideoAndSoundEnableUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetAsPresenterUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetModeratorRightsUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetUserChatEnabledUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetUserSoundEnabledUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SetUserVideoEnabledUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeBannedUsersUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeSelfUserChangesUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.TurnOffSoundForAllUsersUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.users.UnBanUserUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.SetCurrentOpenedChatIdUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactRequestsUseCase_Factory;
import com.cyvalor.core.presentation.navigation.Navigator;
import com.cyvalor.core.presentation.navigation.Navigator_Factory;
import com.cyvalor.core.util.DefaultAvatarGenerator;
import com.cyvalor.features.call.ActiveCallViewModel;
import com.cyvalor.features.call.ActiveCallViewModel_Factory;
import com.cyvalor.features.call.chat.CallChatNewViewModel;
import com.cyvalor.features.call.chat.CallChatNewViewModel_Factory;
import com.cyvalor.features.call.chat.CallChatViewModel;
import com.cyvalor.features.call.chat.CallChatViewModel_Factory;
import com.cyvalor.features.call.materials.MaterialViewerViewModel;
import com.cyvalor.features.call.materials.MaterialViewerViewModel_Factory;
import com.cyvalor.features.call.materials.MaterialsViewModel;
import com.cyvalor.features.call.materials.MaterialsViewModel_Factory;
import com.cyvalor.features.call.polling.PollingViewModel;
import com.cyvalor.features.call.polling.PollingViewModel_Factory;
import com.cyvalor.features.call.users.UsersViewModel_Factory;
import com.cyvalor.features.call.users.users_menu.UserMenuFactory_Factory;
import com.cyvalor.features.call.video.VideoViewModelMix_Factory;
import com.cyvalor.features.call.video.VideoViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger component holder. The nested implementation owns every provider field and wires them
 * once, before any binding is requested.
 */
@DaggerGenerated
public final class DaggerVmApplicationComponent {

  /**
   * Bindings built through DoubleCheck return one instance for the lifetime of this object.
   * Bindings built straight from a factory return a new instance on each get().
   */
  public static final class VmApplicationComponentImpl implements VmApplicationComponent {
    private Provider<ActiveCallViewModel> activeCallViewModelProvider;

    private Provider<BanUserTemporaryUseCase> banUserTemporaryUseCaseProvider;

    private Provider<BanUserUseCase> banUserUseCaseProvider;

    private Provider<BindVideoToViewUseCase> bindVideoToViewUseCaseProvider;

    private Provider<CallChatNewViewModel> callChatNewViewModelProvider;

    private Provider<CallChatViewModel> callChatViewModelProvider;

    private Provider<ConfRepositoryImpl> confRepositoryImplProvider;

    private Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider;

    private Provider<EndConferenceForAllUseCase> endConferenceForAllUseCaseProvider;

    private Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider;

    private Provider<FreeAllRenderersUseCase> freeAllRenderersUseCaseProvider;

    private Provider<GetBannedUsersUseCase> getBannedUsersUseCaseProvider;

    private Provider<GetConferenceMaterialsUseCase> getConferenceMaterialsUseCaseProvider;

    private Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider;

    private Provider<GetMixModeUseCase> getMixModeUseCaseProvider;

    private Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider;

    private Provider<GetSelfParticipantUseCase> getSelfParticipantUseCaseProvider;

    private Provider<GetServerUiTypeUseCase> getServerUiTypeUseCaseProvider;

    private Provider<GroupNameDataSourceImpl> groupNameDataSourceImplProvider;

    private Provider<GroupsRepositoryImpl> groupsRepositoryImplProvider;

    private Provider<HangupUseCase> hangupUseCaseProvider;

    private Provider<InviteUsersToCall> inviteUsersToCallProvider;

    private Provider<IsSignedInUseCase> isSignedInUseCaseProvider;

    private Provider<KickUserUseCase> kickUserUseCaseProvider;

    private Provider<LetMeShareUseCase> letMeShareUseCaseProvider;

    private Provider<LetMeSpeakUseCase> letMeSpeakUseCaseProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<LowerAllUsersHandsUseCase> lowerAllUsersHandsUseCaseProvider;

    private Provider<LowerHandUseCase> lowerHandUseCaseProvider;

    private Provider<MarkCallChatAllMessagesAsReadUseCase> markCallChatAllMessagesAsReadUseCaseProvider;

    private Provider<MaterialViewerViewModel> materialViewerViewModelProvider;

    private Provider<MaterialsViewModel> materialsViewModelProvider;

    private Provider<MeetingPollingDeleteUseCase> meetingPollingDeleteUseCaseProvider;

    private Provider<MeetingPollingFinishUseCase> meetingPollingFinishUseCaseProvider;

    private Provider<MeetingPollingGetListUseCase> meetingPollingGetListUseCaseProvider;

    private Provider<MeetingPollingRestartUseCase> meetingPollingRestartUseCaseProvider;

    private Provider<MeetingPollingSendAnswerUseCase> meetingPollingSendAnswerUseCaseProvider;

    private Provider<MeetingPollingStartUseCase> meetingPollingStartUseCaseProvider;

    private Provider<MessengerRepositoryImpl> messengerRepositoryImplProvider;

    private Provider<MyXmppConnection> myXmppConnectionProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<PollingRepositoryImpl> pollingRepositoryImplProvider;

    private Provider<PollingViewModel> pollingViewModelProvider;

    private Provider<ApiServiceAlt> provideApiServiceProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<CoroutineScope> provideAppScopeProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    /**
     * Cached ConfRepository binding. It is the only path by which the use cases in this method
     * reach the conference repository.
     */
    private Provider<ConfRepository> provideCallConfRepositoryProvider;

    private Provider<CallRepository> provideCallRepositoryProvider;

    private Provider<ChatsRepository> provideChatsRepositoryProvider;

    private Provider<ContactsRepository> provideContactsRepositoryProvider;

    private Provider<CookiesRepository> provideCookiesRepositoryProvider;

    private Provider<DefaultAvatarGenerator> provideDefaultAvatarGeneratorProvider;

    private Provider<DeviceNameProvider> provideDeviceNameProvider;

    private Provider<UnreadEventsRepository> provideEventsRepositoryProvider;

    private Provider<GroupsRepository> provideGroupsRepositoryProvider;

    private Provider<MessengerRepository> provideMessengerRepositoryProvider;

    private Provider<NetworkStateProvider> provideNetworkStateProvider;

    private Provider<PollingRepository> providePollingRepositoryProvider;

    /**
     * Wires the second batch of providers. Each X_Factory.create call stores the Provider object
     * it is given, not the field, so every provider field read here must already be assigned when
     * its line runs, either earlier in this method or before the method is called. If an
     * assignment moves below a line that reads it, the dependent factory keeps null, and the
     * failure only appears on the first get(), not during wiring.
     */
    private void initialize2(DbModule dbModuleParam, VmApplicationModule vmApplicationModuleParam,
        VmNetworkModule vmNetworkModuleParam, ChatEventsModule chatEventsModuleParam,
        RecentChatsModule recentChatsModuleParam, RecentCallsModule recentCallsModuleParam,
        ContactsModule contactsModuleParam, ConfLogsModule confLogsModuleParam,
        ChannelsModule channelsModuleParam, GroupsModule groupsModuleParam, CallsModule callsModuleParam,
        PushModule pushModuleParam, ServerResponseTranslatorModule serverResponseTranslatorModuleParam) {
      this.provideCallConfRepositoryProvider = DoubleCheck.provider(CallsModule_ProvideCallConfRepositoryFactory.create(callsModuleParam, confRepositoryImplProvider));
      this.setMixModeUseCaseProvider = SetMixModeUseCase_Factory.create(provideCallConfRepositoryProvider);
      this.getMixModeUseCaseProvider = GetMixModeUseCase_Factory.create(provideCallConfRepositoryProvider);
      this.subscribeCallUsersChangesUseCaseProvider = SubscribeCallUsersChangesUseCase_Factory.create(provideCallRepositoryProvider);
      this.subscribeCallUserChangesUseCaseProvider = SubscribeCallUserChangesUseCase_Factory.create(provideCallRepositoryProvider);
      this.subscribeIncomingSharingProvider = SubscribeIncomingSharing_Factory.create(provideCallRepositoryProvider);
      this.subscribeFileSharingUseCaseProvider = SubscribeFileSharingUseCase_Factory.create(provideCallRepositoryProvider);
      this.subscribeCallChatMessagesUseCaseProvider = SubscribeCallChatMessagesUseCase_Factory.create(provideCallRepositoryProvider);
      this.subscribeChatMessagesNewUseCaseProvider = SubscribeChatMessagesNewUseCase_Factory.create(provideCallRepositoryProvider);
      this.subscribeVideosUseCaseProvider = SubscribeVideosUseCase_Factory.create(provideCallRepositoryProvider);
      // This is the only use case in the first block that takes both the call repository and the
      // conference repository. Both fields must be set before this line.
      this.startCallUseCaseProvider = StartCallUseCase_Factory.create(provideCallRepositoryProvider, provideCallConfRepositoryProvider);
      this.endConferenceForAllUseCaseProvider = EndConferenceForAllUseCase_Factory.create(provideCallRepositoryProvider);
      this.setActiveCameraUseCaseProvider = SetActiveCameraUseCase_Factory.create(provideCallRepositoryProvider);
      this.setSoundStateUseCaseProvider = SetSoundStateUseCase_Factory.create(provideCallRepositoryProvider);
      this.setMicStateUseCaseProvider = SetMicStateUseCase_Factory.create(provideCallRepositoryProvider);
      this.setVideoStateUseCaseProvider = SetVideoStateUseCase_Factory.create(provideCallRepositoryProvider);
      this.setSendVideoStateUseCaseProvider = SetSendVideoStateUseCase_Factory.create(provideCallRepositoryProvider);
      this.setAudioOutputUseCaseProvider = SetAudioOutputUseCase_Factory.create(provideCallRepositoryProvider);
      this.hangupUseCaseProvider = HangupUseCase_Factory.create(provideCallRepositoryProvider);
      this.startScreenSharingUseCaseProvider = StartScreenSharingUseCase_Factory.create(provideCallRepositoryProvider);
      this.stopScreenSharingUseCaseProvider = StopScreenSharingUseCase_Factory.create(provideCallRepositoryProvider);
      this.freeAllRenderersUseCaseProvider = FreeAllRenderersUseCase_Factory.create(provideCallRepositoryProvider);
      this.letMeSpeakUseCaseProvider = LetMeSpeakUseCase_Factory.create(provideCallRepositoryProvider);
      // Uses the chats repository rather than the call repository, so it relies on
      // provideChatsRepositoryProvider being assigned before this method runs.
      this.setCurrentOpenedChatIdUseCaseProvider = SetCurrentOpenedChatIdUseCase_Factory.create(provideChatsRepositoryProvider);
      this.setMaxVisibleParticipantUseCaseProvider = SetMaxVisibleParticipantUseCase_Factory.create(provideCallRepositoryProvider);
      this.getServerUiTypeUseCaseProvider = GetServerUiTypeUseCase_Factory.create(provideServerSettingsRepositoryProvider);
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
      this.getSelfParticipantUseCaseProvider = GetSelfParticipantUseCase_Factory.create(provideCallRepositoryProvider);
      this.requestVideoUseCaseProvider = RequestVideoUseCase_Factory.create(provideCallRepositoryProvider);
      this.subscribeActiveSpeakerUseCaseProvider = SubscribeActiveSpeakerUseCase_Factory.create(provideCallRepositoryProvider);
      this.bindVideoToViewUseCaseProvider = BindVideoToViewUseCase_Factory.create(provideCallRepositoryProvider);
      this.updateRendererUseCaseProvider = UpdateRendererUseCase_Factory.create(provideCallRepositoryProvider);
      this.videoViewModelProvider = VideoViewModel_Factory.create(getSelfParticipantUseCaseProvider,
          requestVideoUseCaseProvider, subscribeVideosUseCaseProvider, subscribeActiveSpeakerUseCaseProvider,
          bindVideoToViewUseCaseProvider, updateRendererUseCaseProvider);
      this.setViewUseCaseProvider = SetViewUseCase_Factory.create(provideCallRepositoryProvider);
      this.subscribeCallStartUseCaseProvider = SubscribeCallStartUseCase_Factory.create(provideCallRepositoryProvider);
      // VideoViewModelMix needs only the view setter and the call-start subscription, both
      // assigned on the two lines just above.
      this.videoViewModelMixProvider = VideoViewModelMix_Factory.create(setViewUseCaseProvider, subscribeCallStartUseCaseProvider);
      this.sendCallChatMessageUseCaseProvider = SendCallChatMessageUseCase_Factory.create(provideCallRepositoryProvider);
      this.markCallChatAllMessagesAsReadUseCaseProvider = MarkCallChatAllMessagesAsReadUseCase_Factory.create(provideCallRepositoryProvider);
      this.callChatViewModelProvider = CallChatViewModel_Factory.create(subscribeCallChatMessagesUseCaseProvider,
          subscribeCallUserChangesUseCaseProvider, subscribeCallUsersChangesUseCaseProvider,
          sendCallChatMessageUseCaseProvider, markCallChatAllMessagesAsReadUseCaseProvider,
          provideSettingsRepositoryProvider, provideSessionMangerProvider);
      this.subscribeChatMessagesOldUseCaseProvider = SubscribeChatMessagesOldUseCase_Factory.create(provideCallRepositoryProvider);
      this.sendMessageNewUseCaseProvider = SendMessageNewUseCase_Factory.create(provideCallRepositoryProvider);
      this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(provideChatsRepositoryProvider);
      // The downloader needs the application context, an IO dispatcher and the cookies repository.
      // The dispatcher factory's create() takes no module instance, unlike the module-backed
      // factories in this method.
      this.vmFileDownloaderAndroidProvider = VmFileDownloaderAndroid_Factory.create(provideApplicationContextProvider,
          DispatcherModule_ProvidesIoDispatcherFactory.create(), provideCookiesRepositoryProvider);
      this.provideVmFileDownloaderProvider = DoubleCheck.provider(VmApplicationModule_ProvideVmFileDownloaderFactory.create(vmApplicationModuleParam, vmFileDownloaderAndroidProvider));
      this.downloadSharedFileUseCaseProvider = DownloadSharedFileUseCase_Factory.create(provideVmFileDownloaderProvider);
      this.fetchChatHistoryUseCaseProvider = FetchChatHistoryUseCase_Factory.create(provideCallRepositoryProvider);
      this.callChatNewViewModelProvider = CallChatNewViewModel_Factory.create(resourcesProvider,
          subscribeChatMessagesOldUseCaseProvider, subscribeChatMessagesNewUseCaseProvider,
          sendMessageNewUseCaseProvider, uploadFileUseCaseProvider, downloadSharedFileUseCaseProvider,
          fetchChatHistoryUseCaseProvider);
      this.uploadSharedFileUseCaseProvider = UploadSharedFileUseCase_Factory.create(provideCallConfRepositoryProvider);
      this.getConferenceMaterialsUseCaseProvider = GetConferenceMaterialsUseCase_Factory.create(provideCallConfRepositoryProvider);
      this.materialsViewModelProvider = MaterialsViewModel_Factory.create(resourcesProvider,
          downloadSharedFileUseCaseProvider, uploadSharedFileUseCaseProvider, getConferenceMaterialsUseCaseProvider);
      this.startDocumentSharingUseCaseProvider = StartDocumentSharingUseCase_Factory.create(provideCallRepositoryProvider);
      this.stopDocumentSharingUseCaseProvider = StopDocumentSharingUseCase_Factory.create(provideCallRepositoryProvider);
      // Cached by DoubleCheck, so the module method reads the settings repository only on the
      // first get(). The value returned then is reused for the lifetime of the component and is
      // not rebuilt from later settings through this provider.
      this.serviceUrlProvider = DoubleCheck.provider(VmApplicationModule_ServiceUrlProviderFactory.create(vmApplicationModuleParam, provideSettingsRepositoryProvider));
      this.materialViewerViewModelProvider = MaterialViewerViewModel_Factory.create(startDocumentSharingUseCaseProvider,
          stopDocumentSharingUseCaseProvider, subscribeFileSharingUseCaseProvider, serviceUrlProvider,
          subscribeCallUserChangesUseCaseProvider, subscribeCallUsersChangesUseCaseProvider);
      this.subscribeSelfUserChangesUseCaseProvider = SubscribeSelfUserChangesUseCase_Factory.create(provideCallRepositoryProvider);
      this.pollingRepositoryImplProvider = PollingRepositoryImpl_Factory.create(provideCyvalorApiProvider, PollingMapper_Factory.create());
      this.providePollingRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvidePollingRepositoryFactory.create(vmApplicationModuleParam, pollingRepositoryImplProvider));
      this.meetingPollingGetListUseCaseProvider = MeetingPollingGetListUseCase_Factory.create(providePollingRepositoryProvider);
      this.meetingPollingStartUseCaseProvider = MeetingPollingStartUseCase_Factory.create(providePollingRepositoryProvider);
      this.meetingPollingFinishUseCaseProvider = MeetingPollingFinishUseCase_Factory.create(providePollingRepositoryProvider);
      this.meetingPollingRestartUseCaseProvider = MeetingPollingRestartUseCase_Factory.create(providePollingRepositoryProvider);
      this.meetingPollingDeleteUseCaseProvider = MeetingPollingDeleteUseCase_Factory.create(providePollingRepositoryProvider);
      this.meetingPollingSendAnswerUseCaseProvider = MeetingPollingSendAnswerUseCase_Factory.create(providePollingRepositoryProvider);
      this.pollingViewModelProvider = PollingViewModel_Factory.create(resourcesProvider,
          subscribeSelfUserChangesUseCaseProvider, meetingPollingGetListUseCaseProvider,
          meetingPollingStartUseCaseProvider, meetingPollingFinishUseCaseProvider,
          meetingPollingRestartUseCaseProvider, meetingPollingDeleteUseCaseProvider,
          meetingPollingSendAnswerUseCaseProvider);
      this.getBannedUsersUseCaseProvider = GetBannedUsersUseCase_Factory.create(provideCallConfRepositoryProvider);
      this.subscribeBannedUsersUseCaseProvider = SubscribeBannedUsersUseCase_Factory.create(provideCallConfRepositoryProvider, provideCallRepositoryProvider);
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
      // The factory receives resources plus fifteen use-case providers, each built from the call
      // repository. This provider is unscoped, so every UsersViewModel gets its own menu factory.
      this.userMenuFactoryProvider = UserMenuFactory_Factory.create(resourcesProvider, letMeSpeakUseCaseProvider,
          letMeShareUseCaseProvider, setModeratorRightsUseCaseProvider, setAsPresenterUseCaseProvider,
          setUserSoundEnabledUseCaseProvider, setUserVideoEnabledUseCaseProvider,
          setUserChatEnabledUseCaseProvider, unBanUserUseCaseProvider, banUserUseCaseProvider,
          banUserTemporaryUseCaseProvider, kickUserUseCaseProvider,
          setAllUsersVideoAndSoundEnableUseCaseProvider, turnOffSoundForAllUsersUseCaseProvider,
          lowerAllUsersHandsUseCaseProvider, lowerHandUseCaseProvider);
      this.getMyContactsUseCaseProvider = GetMyContactsUseCase_Factory.create(provideContactsRepositoryProvider);
      this.inviteUsersToCallProvider = InviteUsersToCall_Factory.create(provideCallRepositoryProvider);
      this.usersViewModelProvider = UsersViewModel_Factory.create(resourcesProvider,
          subscribeCallUsersChangesUseCaseProvider, subscribeCallUserChangesUseCaseProvider,
          getBannedUsersUseCaseProvider, subscribeBannedUsersUseCaseProvider,
          turnOffSoundForAllUsersUseCaseProvider, userMenuFactoryProvider, getMyContactsUseCaseProvider,
          inviteUsersToCallProvider);
      this.isSignedInUseCaseProvider = IsSignedInUseCase_Factory.create(provideAuthRepositoryProvider);
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(isSignedInUseCaseProvider, getServerUiTypeUseCaseProvider));
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(provideAuthRepositoryProvider, navigatorProvider,
          provideApplicationContextProvider);
      this.messengerRepositoryImplProvider = MessengerRepositoryImpl_Factory.create(provideSessionMangerProvider,
          provideDeviceNameProvider, myXmppConnectionProvider, provideSettingsRepositoryProvider,
          providePushTokenRepositoryProvider);
      this.provideMessengerRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideMessengerRepositoryFactory.create(vmApplicationModuleParam, messengerRepositoryImplProvider));
      this.getJaxmppUseCaseProvider = GetJaxmppUseCase_Factory.create(provideMessengerRepositoryProvider);
      this.subscribeContactRequestsUseCaseProvider = SubscribeContactRequestsUseCase_Factory.create(provideContactsRepositoryProvider);
      this.subscribeAllUnreadEventsCountUseCaseProvider = SubscribeAllUnreadEventsCountUseCase_Factory.create(provideEventsRepositoryProvider);
      this.groupsRepositoryImplProvider = GroupsRepositoryImpl_Factory.create(myXmppConnectionProvider,
          provideSettingsRepositoryProvider, provideUserNameDataSourceProvider, provideApiServiceProvider,
          provideDefaultAvatarGeneratorProvider);
      this.provideGroupsRepositoryProvider = DoubleCheck.provider(GroupsModule_ProvideGroupsRepositoryFactory.create(groupsModuleParam, groupsRepositoryImplProvider));
      this.groupNameDataSourceImplProvider = GroupNameDataSourceImpl_Factory.create(myXmppConnectionProvider);
      this.provideRoomNameDataSourceProvider = DoubleCheck.provider(VmApplicationModule_ProvideRoomNameDataSourceFactory.create(vmApplicationModuleParam, groupNameDataSourceImplProvider));
      this.recentChatDsMapperProvider = RecentChatDsMapper_Factory.create(provideUserNameDataSourceProvider, provideRoomNameDataSourceProvider);
      this.recentChatsRemoteDataSourceImplProvider = RecentChatsRemoteDataSourceImpl_Factory.create(provideApiServiceProvider, recentChatDsMapperProvider);
      // Cached per component, while the impl and mapper providers beneath it stay unscoped.
      this.provideRecentChatsRemoteDataSourceProvider = DoubleCheck.provider(RecentChatsModule_ProvideRecentChatsRemoteDataSourceFactory.create(recentChatsModuleParam, recentChatsRemoteDataSourceImplProvider));
      // Not wrapped in DoubleCheck, so each get() calls the module method again against the
      // AppDatabase from provideAppDatabaseProvider instead of reusing a stored DAO.
      this.provideRecentChatsDaoProvider = RecentChatsModule_ProvideRecentChatsDaoFactory.create(recentChatsModuleParam, provideAppDatabaseProvider);
    }
  }
}
