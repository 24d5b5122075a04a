package com.cyvalor.core.di;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.repository.ChannelsRepositoryImpl;
import com.cyvalor.core.data.repository.ChannelsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.TypingRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.calls.GroupCallRepositoryImpl;
import com.cyvalor.core.data.repository.calls.GroupCallRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.recent_calls.RecentCallsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSourceImpl_Factory;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSourceImpl_Factory;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.mapper.RecentCallsApiMapper_Factory;
import com.cyvalor.core.data.repository.recent_calls.mapper.RecentCallsMapper_Factory;
import com.cyvalor.core.data.repository.recent_calls.paging.RecentCallsRemoteMediator_Factory;
import com.cyvalor.core.data.repository.recents_chats.RecentChatsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSourceRoom_Factory;
import com.cyvalor.core.di.modules.CallsModule;
import com.cyvalor.core.di.modules.CallsModule_ProvideGroupCallRepositoryFactory;
import com.cyvalor.core.di.modules.ChannelsModule;
import com.cyvalor.core.di.modules.ChannelsModule_ProvideChannelsRepositoryFactory;
import com.cyvalor.core.di.modules.ChatEventsModule;
import com.cyvalor.core.di.modules.ConfLogsModule;
import com.cyvalor.core.di.modules.ContactsModule;
import com.cyvalor.core.di.modules.DbModule;
import com.cyvalor.core.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import com.cyvalor.core.di.modules.GroupsModule;
import com.cyvalor.core.di.modules.PushModule;
import com.cyvalor.core.di.modules.RecentCallsModule;
import com.cyvalor.core.di.modules.RecentCallsModule_ProvideRecentCallsDaoFactory;
import com.cyvalor.core.di.modules.RecentCallsModule_ProvideRecentCallsLocalDataSourceFactory;
import com.cyvalor.core.di.modules.RecentCallsModule_ProvideRecentCallsRemoteDataSourceFactory;
import com.cyvalor.core.di.modules.RecentCallsModule_ProvideRecentCallsRemoteKeysDaoFactory;
import com.cyvalor.core.di.modules.RecentCallsModule_ProvideRecentCallsRepositoryFactory;
import com.cyvalor.core.di.modules.RecentChatsModule;
import com.cyvalor.core.di.modules.RecentChatsModule_ProvideRecentChatsLocalDataSourceFactory;
import com.cyvalor.core.di.modules.RecentChatsModule_ProvideRecentChatsRepositoryFactory;
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule;
import com.cyvalor.core.di.modules.VmApplicationModule;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideTypingRepositoryFactory;
import com.cyvalor.core.di.modules.VmNetworkModule;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideChannelApiFactory;
import com.cyvalor.core.domain.usecase.GetJaxmppUseCase;
import com.cyvalor.core.domain.usecase.RunUpdaterJobUseCase_Factory;
import com.cyvalor.core.domain.usecase.SubscribeLastChatEventUseCase_Factory;
import com.cyvalor.core.domain.usecase.SubscribeUnreadEventsCountUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.ClearAllCachesUseCase;
import com.cyvalor.core.domain.usecase.auth.ClearAllCachesUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.GetOauthServicesUseCase;
import com.cyvalor.core.domain.usecase.auth.GetOauthServicesUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase;
import com.cyvalor.core.domain.usecase.auth.SendSignUpConfirmationUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.SignInOauthUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.SignInUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.SignUpOauthUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.SignUpUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.StartGroupCallUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase;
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
import com.cyvalor.core.domain.usecase.chats.SendTypingUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.SetMyStatusUseCase_Factory;
import com.cyvalor.core.domain.usecase.chats.SubscribeTypingUsersUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.GetConferenceStatusUseCase;
import com.cyvalor.core.domain.usecase.conference.GetConferenceStatusUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.ContactAddUseCase;
import com.cyvalor.core.domain.usecase.contacts.ContactAddUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestApplyUseCase;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestApplyUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestRejectUseCase;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestRejectUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.DeleteContactUseCase;
import com.cyvalor.core.domain.usecase.contacts.DeleteContactUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase;
import com.cyvalor.core.domain.usecase.contacts.SearchUsersUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.StarContactUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.AddMembersUseCase;
import com.cyvalor.core.domain.usecase.groups.AddMembersUseCase_Factory;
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
import com.cyvalor.core.domain.usecase.groups.RemoveGroupUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.RemoveMembersUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.SetGroupFavUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.GetMeetingsListPagingDataUseCase;
import com.cyvalor.core.domain.usecase.meetings.GetMeetingsListPagingDataUseCase_Factory;
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase;
import com.cyvalor.core.domain.usecase.recent_calls.GetRecentCallsUseCase;
import com.cyvalor.core.domain.usecase.recent_calls.GetRecentCallsUseCase_Factory;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsFlowUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsFlowUseCase_Factory;
import com.cyvalor.core.domain.usecase.recent_chats.UpdateRecentChatsUseCase_Factory;
import com.cyvalor.core.domain.usecase.validation.ValidateFirstNameUseCase_Factory;
import com.cyvalor.core.domain.usecase.validation.ValidateLastNameUseCase_Factory;
import com.cyvalor.core.domain.usecase.validation.ValidateLoginUseCase_Factory;
import com.cyvalor.core.domain.usecase.validation.ValidatePasswordUseCase_Factory;
import com.cyvalor.features.channels.ChannelChatViewModel;
import com.cyvalor.features.channels.ChannelChatViewModel_Factory;
import com.cyvalor.features.channels.ChannelsAddViewModel;
import com.cyvalor.features.channels.ChannelsAddViewModel_Factory;
import com.cyvalor.features.channels.ChannelsMyViewModel;
import com.cyvalor.features.channels.ChannelsMyViewModel_Factory;
import com.cyvalor.features.im.MessengerViewModel;
import com.cyvalor.features.im.MessengerViewModel_Factory;
import com.cyvalor.features.im.chats.AttachmentViewerViewModel;
import com.cyvalor.features.im.chats.AttachmentViewerViewModel_Factory;
import com.cyvalor.features.im.chats.ChatFilesViewModel;
import com.cyvalor.features.im.chats.ChatFilesViewModel_Factory;
import com.cyvalor.features.im.chats.NewChatViewModel;
import com.cyvalor.features.im.chats.NewChatViewModel_Factory;
import com.cyvalor.features.im.chats.RecentChatsViewModel_Factory;
import com.cyvalor.features.im.chats.chat.ChatCommonViewModel;
import com.cyvalor.features.im.chats.chat.ChatCommonViewModel_Factory;
import com.cyvalor.features.im.contacts.ContactListViewModel;
import com.cyvalor.features.im.contacts.ContactListViewModel_Factory;
import com.cyvalor.features.im.contacts.SelectContactsViewModel_Factory;
import com.cyvalor.features.im.contacts.recent.RecentCallsViewModel_Factory;
import com.cyvalor.features.im.contacts.request.ContactRequestViewModel;
import com.cyvalor.features.im.contacts.request.ContactRequestViewModel_Factory;
import com.cyvalor.features.im.groups.GroupListViewModel;
import com.cyvalor.features.im.groups.GroupListViewModel_Factory;
import com.cyvalor.features.im.groups.details.GroupDetailsViewModel;
import com.cyvalor.features.im.groups.details.GroupDetailsViewModel_Factory;
import com.cyvalor.features.im.meetings.MeetingsViewModel;
import com.cyvalor.features.im.meetings.MeetingsViewModel_Factory;
import com.cyvalor.features.launch.LauncherViewModel;
import com.cyvalor.features.launch.LauncherViewModel_Factory;
import com.cyvalor.features.launch.SignInOauthViewModel_Factory;
import com.cyvalor.features.launch.SignInViewModel_Factory;
import com.cyvalor.features.launch.SignUpEmailSentViewModel_Factory;
import com.cyvalor.features.launch.SignUpOauthViewModel_Factory;
import com.cyvalor.features.launch.SignUpViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * This outer class holds the application component implementation.
 */
@DaggerGenerated
public final class DaggerVmApplicationComponent {

  /**
   * Implements VmApplicationComponent with one Provider field per binding. Scoped bindings are
   * wrapped in DoubleCheck and yield one instance for this component. Unwrapped factories build a
   * new object on every get().
   */
  public static final class VmApplicationComponentImpl
      implements VmApplicationComponent {
    /**
     * Provider fields stay null until the initialize methods assign them. A factory created with a
     * field that is still null keeps that null.
     */
    private Provider<AddMembersUseCase> addMembersUseCaseProvider;

    private Provider<AttachmentViewerViewModel> attachmentViewerViewModelProvider;

    private Provider<ChannelChatViewModel> channelChatViewModelProvider;

    private Provider<ChannelCreateUseCase> channelCreateUseCaseProvider;

    private Provider<ChannelGetHistoryUseCase> channelGetHistoryUseCaseProvider;

    private Provider<ChannelGetNewMessagesFlowUseCase> channelGetNewMessagesFlowUseCaseProvider;

    private Provider<ChannelSendMessageUseCase> channelSendMessageUseCaseProvider;

    private Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

    private Provider<ChannelUnsubscribeUseCase> channelUnsubscribeUseCaseProvider;

    private Provider<ChannelsAddViewModel> channelsAddViewModelProvider;

    private Provider<ChannelsGetListUseCase> channelsGetListUseCaseProvider;

    private Provider<ChannelsGetSubscriptionsUseCase> channelsGetSubscriptionsUseCaseProvider;

    private Provider<ChannelsMyViewModel> channelsMyViewModelProvider;

    private Provider<ChannelsRepositoryImpl> channelsRepositoryImplProvider;

    private Provider<ChatCommonViewModel> chatCommonViewModelProvider;

    private Provider<ChatFilesViewModel> chatFilesViewModelProvider;

    private Provider<ClearAllCachesUseCase> clearAllCachesUseCaseProvider;

    private Provider<ContactAddUseCase> contactAddUseCaseProvider;

    private Provider<ContactListViewModel> contactListViewModelProvider;

    private Provider<ContactRequestApplyUseCase> contactRequestApplyUseCaseProvider;

    private Provider<ContactRequestRejectUseCase> contactRequestRejectUseCaseProvider;

    private Provider<ContactRequestViewModel> contactRequestViewModelProvider;

    private Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

    private Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider;

    private Provider<GetChatFilesUseCase> getChatFilesUseCaseProvider;

    private Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider;

    private Provider<GetChatNewMessagesFlowUseCase> getChatNewMessagesFlowUseCaseProvider;

    private Provider<GetConferenceStatusUseCase> getConferenceStatusUseCaseProvider;

    private Provider<GetContactByLoginUseCase> getContactByLoginUseCaseProvider;

    private Provider<GetCurrentOpenedChatIdUseCase> getCurrentOpenedChatIdUseCaseProvider;

    private Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider;

    private Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

    private Provider<GetGroupHistoryUseCase> getGroupHistoryUseCaseProvider;

    private Provider<GetGroupNewMessagesFlowUseCase> getGroupNewMessagesFlowUseCaseProvider;

    private Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

    private Provider<GetInviteEventsUseCase> getInviteEventsUseCaseProvider;

    private Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider;

    private Provider<GetMeetingsListPagingDataUseCase> getMeetingsListPagingDataUseCaseProvider;

    private Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider;

    private Provider<GetOauthServicesUseCase> getOauthServicesUseCaseProvider;

    private Provider<GetRecentCallsUseCase> getRecentCallsUseCaseProvider;

    private Provider<GetRecentChatsFlowUseCase> getRecentChatsFlowUseCaseProvider;

    private Provider<GroupCallRepositoryImpl> groupCallRepositoryImplProvider;

    private Provider<GroupDetailsViewModel> groupDetailsViewModelProvider;

    private Provider<GroupListViewModel> groupListViewModelProvider;

    private Provider<JoinToGroupUseCase> joinToGroupUseCaseProvider;

    private Provider<LauncherViewModel> launcherViewModelProvider;

    private Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider;

    private Provider<MeetingsViewModel> meetingsViewModelProvider;

    private Provider<MessageDeleteUseCase> messageDeleteUseCaseProvider;

    private Provider<MessageSendUseCase> messageSendUseCaseProvider;

    private Provider<MessengerViewModel> messengerViewModelProvider;

    /**
     * This field is read by several factories in initialize3, so it must be assigned before that
     * method runs.
     */
    private Provider<MyXmppConnection> myXmppConnectionProvider;

    private Provider<NewChatViewModel> newChatViewModelProvider;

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
      // The recent-chats chain is built bottom-up: Room data source, scoped local source,
      // repository implementation, scoped repository. Each line reads the provider field assigned
      // on the line before it, so reordering them would hand a null provider to the next factory.
      this.recentChatsLocalDataSourceRoomProvider = RecentChatsLocalDataSourceRoom_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideRecentChatsDaoProvider);
      // DoubleCheck memoizes. The first get() runs the module method, and every later get()
      // returns that same object, so all consumers share one local data source. The unwrapped
      // recentChatsLocalDataSourceRoomProvider would build a fresh instance on each get().
      this.provideRecentChatsLocalDataSourceProvider = DoubleCheck.provider(RecentChatsModule_ProvideRecentChatsLocalDataSourceFactory.create(recentChatsModuleParam, recentChatsLocalDataSourceRoomProvider));
      this.recentChatsRepositoryImplProvider = RecentChatsRepositoryImpl_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideRecentChatsRemoteDataSourceProvider, provideRecentChatsLocalDataSourceProvider);
      // Consumers read this scoped provider, not recentChatsRepositoryImplProvider. That way
      // runUpdaterJob, clearAllCaches, updateRecentChats, getRecentChatsFlow and removeGroup all
      // get the same repository instance.
      this.provideRecentChatsRepositoryProvider = DoubleCheck.provider(RecentChatsModule_ProvideRecentChatsRepositoryFactory.create(recentChatsModuleParam, recentChatsRepositoryImplProvider));
      // The updater job reads five repository providers: groups, recent chats, chats, chat events
      // and events. All five must be non-null by this point.
      this.runUpdaterJobUseCaseProvider = RunUpdaterJobUseCase_Factory.create(provideGroupsRepositoryProvider, provideRecentChatsRepositoryProvider, provideChatsRepositoryProvider, provideChatEventsRepositoryProvider, provideEventsRepositoryProvider);
      this.joinToGroupUseCaseProvider = JoinToGroupUseCase_Factory.create(provideGroupsRepositoryProvider);
      this.getInviteEventsUseCaseProvider = GetInviteEventsUseCase_Factory.create(provideGroupsRepositoryProvider);
      this.setMyStatusUseCaseProvider = SetMyStatusUseCase_Factory.create(provideChatsRepositoryProvider);
      // MessengerViewModel takes three providers built just above. It also takes logout,
      // getJaxmpp, contact-request and unread-count providers that must already be assigned when
      // this line runs. It is unscoped, so each get() builds a new view model.
      this.messengerViewModelProvider = MessengerViewModel_Factory.create(logoutUseCaseProvider, getJaxmppUseCaseProvider, subscribeContactRequestsUseCaseProvider, subscribeAllUnreadEventsCountUseCaseProvider, runUpdaterJobUseCaseProvider, joinToGroupUseCaseProvider, getInviteEventsUseCaseProvider, setMyStatusUseCaseProvider);
      // Both DAO providers are unscoped and read the same app database provider. Each get() asks
      // the module for a DAO again.
      this.provideRecentCallsDaoProvider = RecentCallsModule_ProvideRecentCallsDaoFactory.create(recentCallsModuleParam, provideAppDatabaseProvider);
      this.provideRecentCallsRemoteKeysDaoProvider = RecentCallsModule_ProvideRecentCallsRemoteKeysDaoFactory.create(recentCallsModuleParam, provideAppDatabaseProvider);
      // The recent-calls local source needs both DAOs, so the two lines above must come first.
      this.recentCallsLocalDataSourceImplProvider = RecentCallsLocalDataSourceImpl_Factory.create(provideRecentCallsDaoProvider, provideRecentCallsRemoteKeysDaoProvider);
      this.provideRecentCallsLocalDataSourceProvider = DoubleCheck.provider(RecentCallsModule_ProvideRecentCallsLocalDataSourceFactory.create(recentCallsModuleParam, recentCallsLocalDataSourceImplProvider));
      // myXmppConnectionProvider is also read by the typing, channels and group-call repository
      // factories below. It must be assigned before any of them.
      this.recentCallsApiMapperProvider = RecentCallsApiMapper_Factory.create(myXmppConnectionProvider);
      this.recentCallsRemoteDataSourceImplProvider = RecentCallsRemoteDataSourceImpl_Factory.create(provideApiServiceProvider, recentCallsApiMapperProvider);
      this.provideRecentCallsRemoteDataSourceProvider = DoubleCheck.provider(RecentCallsModule_ProvideRecentCallsRemoteDataSourceFactory.create(recentCallsModuleParam, recentCallsRemoteDataSourceImplProvider));
      // The remote mediator combines the scoped remote source, network state and the app database.
      // It is not wrapped in DoubleCheck, so each get() yields a new mediator.
      this.recentCallsRemoteMediatorProvider = RecentCallsRemoteMediator_Factory.create(provideRecentCallsRemoteDataSourceProvider, provideNetworkStateProvider, provideAppDatabaseProvider);
      this.recentCallsMapperProvider = RecentCallsMapper_Factory.create(provideContactsRepositoryProvider);
      // The repository implementation receives the scoped local source, the mediator and the
      // mapper. All three are assigned above.
      this.recentCallsRepositoryImplProvider = RecentCallsRepositoryImpl_Factory.create(provideRecentCallsLocalDataSourceProvider, recentCallsRemoteMediatorProvider, recentCallsMapperProvider);
      // Both clearAllCaches and getRecentCalls read this scoped provider, so it has to be assigned
      // before either.
      this.provideRecentCallsRepositoryProvider = DoubleCheck.provider(RecentCallsModule_ProvideRecentCallsRepositoryFactory.create(recentCallsModuleParam, recentCallsRepositoryImplProvider));
      // ClearAllCaches spans four stores: events, recent chats, chat events and recent calls. It
      // reads provideRecentCallsRepositoryProvider, so the whole recent-calls block above has to
      // be wired first. Moving this line above that block would pass null.
      this.clearAllCachesUseCaseProvider = ClearAllCachesUseCase_Factory.create(provideEventsRepositoryProvider, provideRecentChatsRepositoryProvider, provideChatEventsRepositoryProvider, provideRecentCallsRepositoryProvider);
      // The launcher view model needs the app scope and the clear-all-caches use case assigned on
      // the previous line.
      this.launcherViewModelProvider = LauncherViewModel_Factory.create(provideAppScopeProvider, clearAllCachesUseCaseProvider);
      this.signInUseCaseProvider = SignInUseCase_Factory.create(provideAuthRepositoryProvider);
      this.getOauthServicesUseCaseProvider = GetOauthServicesUseCase_Factory.create(provideServerSettingsRepositoryProvider);
      // The login and password validators are unscoped and are reused by the sign-up view model.
      // As a result, sign-in and sign-up each get their own validator instances. Both validators
      // read resources and server settings.
      this.validateLoginUseCaseProvider = ValidateLoginUseCase_Factory.create(resourcesProvider, provideServerSettingsRepositoryProvider);
      this.validatePasswordUseCaseProvider = ValidatePasswordUseCase_Factory.create(resourcesProvider, provideServerSettingsRepositoryProvider);
      this.signInViewModelProvider = SignInViewModel_Factory.create(resourcesProvider, signInUseCaseProvider, getOauthServicesUseCaseProvider, validateLoginUseCaseProvider, validatePasswordUseCaseProvider);
      this.signInOauthUseCaseProvider = SignInOauthUseCase_Factory.create(provideAuthRepositoryProvider);
      this.signInOauthViewModelProvider = SignInOauthViewModel_Factory.create(signInOauthUseCaseProvider);
      this.signUpUseCaseProvider = SignUpUseCase_Factory.create(provideAuthRepositoryProvider);
      // The first- and last-name validators are shared by the sign-up and OAuth sign-up view
      // models. Each get() still builds a new validator.
      this.validateFirstNameUseCaseProvider = ValidateFirstNameUseCase_Factory.create(resourcesProvider);
      this.validateLastNameUseCaseProvider = ValidateLastNameUseCase_Factory.create(resourcesProvider);
      this.signUpViewModelProvider = SignUpViewModel_Factory.create(resourcesProvider, signUpUseCaseProvider, validateLoginUseCaseProvider, validatePasswordUseCaseProvider, validateFirstNameUseCaseProvider, validateLastNameUseCaseProvider);
      this.signUpOauthUseCaseProvider = SignUpOauthUseCase_Factory.create(provideAuthRepositoryProvider);
      this.signUpOauthViewModelProvider = SignUpOauthViewModel_Factory.create(resourcesProvider, signUpOauthUseCaseProvider, validateFirstNameUseCaseProvider, validateLastNameUseCaseProvider);
      this.sendSignUpConfirmationUseCaseProvider = SendSignUpConfirmationUseCase_Factory.create(provideAuthRepositoryProvider);
      this.signUpEmailSentViewModelProvider = SignUpEmailSentViewModel_Factory.create(sendSignUpConfirmationUseCaseProvider);
      this.contactRequestApplyUseCaseProvider = ContactRequestApplyUseCase_Factory.create(provideContactsRepositoryProvider);
      this.contactRequestRejectUseCaseProvider = ContactRequestRejectUseCase_Factory.create(provideContactsRepositoryProvider);
      // subscribeContactRequestsUseCaseProvider is the same provider MessengerViewModel takes. It
      // must be assigned before both.
      this.contactRequestViewModelProvider = ContactRequestViewModel_Factory.create(subscribeContactRequestsUseCaseProvider, contactRequestApplyUseCaseProvider, contactRequestRejectUseCaseProvider);
      this.selectContactsViewModelProvider = SelectContactsViewModel_Factory.create(getMyContactsUseCaseProvider);
      this.getMeetingsListPagingDataUseCaseProvider = GetMeetingsListPagingDataUseCase_Factory.create(provideMeetingsRepositoryProvider);
      // The meetings view model reads settings, the meetings paging use case and the current-user
      // use case. The last must already be assigned here.
      this.meetingsViewModelProvider = MeetingsViewModel_Factory.create(provideSettingsRepositoryProvider, getMeetingsListPagingDataUseCaseProvider, getCurrentUserInfoUseCaseProvider);
      this.updateRecentChatsUseCaseProvider = UpdateRecentChatsUseCase_Factory.create(provideRecentChatsRepositoryProvider, provideChatEventsRepositoryProvider);
      this.getRecentChatsFlowUseCaseProvider = GetRecentChatsFlowUseCase_Factory.create(provideRecentChatsRepositoryProvider);
      this.subscribeLastChatEventUseCaseProvider = SubscribeLastChatEventUseCase_Factory.create(provideChatEventsRepositoryProvider);
      this.typingRepositoryImplProvider = TypingRepositoryImpl_Factory.create(myXmppConnectionProvider);
      // The typing repository is scoped, so subscribeTypingUsers (below) and sendTyping (further
      // down) share one instance. Both of those lines read this field, so it has to stay above
      // them.
      this.provideTypingRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideTypingRepositoryFactory.create(vmApplicationModuleParam, typingRepositoryImplProvider));
      this.subscribeTypingUsersUseCaseProvider = SubscribeTypingUsersUseCase_Factory.create(provideTypingRepositoryProvider, provideContactsRepositoryProvider);
      this.subscribeContactStatusUseCaseProvider = SubscribeContactStatusUseCase_Factory.create(provideContactsRepositoryProvider);
      this.subscribeUnreadEventsCountUseCaseProvider = SubscribeUnreadEventsCountUseCase_Factory.create(provideEventsRepositoryProvider);
      // RecentChatsViewModel takes the IO dispatcher factory directly, plus six use cases assigned
      // just above it.
      this.recentChatsViewModelProvider = RecentChatsViewModel_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), updateRecentChatsUseCaseProvider, getRecentChatsFlowUseCaseProvider, subscribeLastChatEventUseCaseProvider, subscribeTypingUsersUseCaseProvider, subscribeContactStatusUseCaseProvider, subscribeUnreadEventsCountUseCaseProvider);
      // The channel API is built from provideRetrofitProvider2 and is scoped, so the channels
      // repository always sees one API object.
      this.provideChannelApiProvider = DoubleCheck.provider(VmNetworkModule_ProvideChannelApiFactory.create(vmNetworkModuleParam, provideRetrofitProvider2));
      this.channelsRepositoryImplProvider = ChannelsRepositoryImpl_Factory.create(myXmppConnectionProvider, provideChannelApiProvider, provideFileUrlProvider, provideUserNameDataSourceProvider);
      // This scoped channels repository is the one instance behind every channel use case wired
      // below it. Those lines read it, so it must be assigned first.
      this.provideChannelsRepositoryProvider = DoubleCheck.provider(ChannelsModule_ProvideChannelsRepositoryFactory.create(channelsModuleParam, channelsRepositoryImplProvider));
      this.channelsGetSubscriptionsUseCaseProvider = ChannelsGetSubscriptionsUseCase_Factory.create(provideChannelsRepositoryProvider);
      this.channelUnsubscribeUseCaseProvider = ChannelUnsubscribeUseCase_Factory.create(provideChannelsRepositoryProvider);
      // channelUnsubscribeUseCaseProvider is reused by the channel chat view model, so this line
      // must stay above that one.
      this.channelsMyViewModelProvider = ChannelsMyViewModel_Factory.create(channelsGetSubscriptionsUseCaseProvider, channelUnsubscribeUseCaseProvider);
      this.channelsGetListUseCaseProvider = ChannelsGetListUseCase_Factory.create(provideChannelsRepositoryProvider);
      this.channelCreateUseCaseProvider = ChannelCreateUseCase_Factory.create(provideChannelsRepositoryProvider);
      // channelSubscribeUseCaseProvider feeds both the add-channel and the channel chat view
      // models.
      this.channelSubscribeUseCaseProvider = ChannelSubscribeUseCase_Factory.create(provideChannelsRepositoryProvider);
      this.channelsAddViewModelProvider = ChannelsAddViewModel_Factory.create(channelsGetListUseCaseProvider, channelCreateUseCaseProvider, channelSubscribeUseCaseProvider);
      this.channelGetHistoryUseCaseProvider = ChannelGetHistoryUseCase_Factory.create(provideChannelsRepositoryProvider);
      this.channelSendMessageUseCaseProvider = ChannelSendMessageUseCase_Factory.create(provideChannelsRepositoryProvider);
      this.channelGetNewMessagesFlowUseCaseProvider = ChannelGetNewMessagesFlowUseCase_Factory.create(provideChannelsRepositoryProvider);
      // The channel chat view model combines history, send, new-message flow, subscribe and
      // unsubscribe. Every one of those must be assigned first.
      this.channelChatViewModelProvider = ChannelChatViewModel_Factory.create(channelGetHistoryUseCaseProvider, channelSendMessageUseCaseProvider, channelGetNewMessagesFlowUseCaseProvider, channelSubscribeUseCaseProvider, channelUnsubscribeUseCaseProvider);
      this.newChatViewModelProvider = NewChatViewModel_Factory.create(getMyContactsUseCaseProvider);
      this.getConferenceStatusUseCaseProvider = GetConferenceStatusUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.groupCallRepositoryImplProvider = GroupCallRepositoryImpl_Factory.create(myXmppConnectionProvider);
      // The group-call repository is scoped. startGroupCall reads only this scoped provider, never
      // the impl provider.
      this.provideGroupCallRepositoryProvider = DoubleCheck.provider(CallsModule_ProvideGroupCallRepositoryFactory.create(callsModuleParam, groupCallRepositoryImplProvider));
      this.startGroupCallUseCaseProvider = StartGroupCallUseCase_Factory.create(provideGroupCallRepositoryProvider);
      this.getGroupHistoryUseCaseProvider = GetGroupHistoryUseCase_Factory.create(provideChatsRepositoryProvider);
      this.getChatHistoryUseCaseProvider = GetChatHistoryUseCase_Factory.create(provideChatsRepositoryProvider);
      this.getChatNewMessagesFlowUseCaseProvider = GetChatNewMessagesFlowUseCase_Factory.create(provideChatsRepositoryProvider);
      this.getGroupNewMessagesFlowUseCaseProvider = GetGroupNewMessagesFlowUseCase_Factory.create(provideChatsRepositoryProvider);
      // Sending a message reads both the chats and the chat-events repositories.
      this.messageSendUseCaseProvider = MessageSendUseCase_Factory.create(provideChatsRepositoryProvider, provideChatEventsRepositoryProvider);
      this.starContactUseCaseProvider = StarContactUseCase_Factory.create(provideContactsRepositoryProvider);
      // sendTyping uses the same scoped typing repository as subscribeTypingUsers.
      this.sendTypingUseCaseProvider = SendTypingUseCase_Factory.create(provideTypingRepositoryProvider);
      this.getGroupByIdUseCaseProvider = GetGroupByIdUseCase_Factory.create(provideGroupsRepositoryProvider);
      this.messageDeleteUseCaseProvider = MessageDeleteUseCase_Factory.create(provideChatsRepositoryProvider);
      // Marking a chat as read involves the notification helper, the chats and events repositories
      // and the badge helper. All four providers must be set before this line.
      this.markChatAsReadUseCaseProvider = MarkChatAsReadUseCase_Factory.create(notificationHelperProvider, provideChatsRepositoryProvider, provideEventsRepositoryProvider, provideBadgeHelperProvider);
      this.getCurrentOpenedChatIdUseCaseProvider = GetCurrentOpenedChatIdUseCase_Factory.create(provideChatsRepositoryProvider);
      // This call passes 24 providers by position, in the order the factory's create expects.
      // downloadSharedFile, uploadFile, getContactByLogin and setCurrentOpenedChatId must already
      // be assigned when this line runs. joinToGroup, subscribeTypingUsers and
      // subscribeContactStatus are the same provider objects handed to other view models.
      this.chatCommonViewModelProvider = ChatCommonViewModel_Factory.create(provideAppScopeProvider, resourcesProvider, provideSettingsRepositoryProvider, provideSessionMangerProvider, getConferenceStatusUseCaseProvider, startGroupCallUseCaseProvider, joinToGroupUseCaseProvider, getGroupHistoryUseCaseProvider, getChatHistoryUseCaseProvider, getChatNewMessagesFlowUseCaseProvider, getGroupNewMessagesFlowUseCaseProvider, messageSendUseCaseProvider, starContactUseCaseProvider, downloadSharedFileUseCaseProvider, uploadFileUseCaseProvider, sendTypingUseCaseProvider, subscribeTypingUsersUseCaseProvider, subscribeContactStatusUseCaseProvider, getGroupByIdUseCaseProvider, getContactByLoginUseCaseProvider, messageDeleteUseCaseProvider, markChatAsReadUseCaseProvider, setCurrentOpenedChatIdUseCaseProvider, getCurrentOpenedChatIdUseCaseProvider);
      this.deleteContactUseCaseProvider = DeleteContactUseCase_Factory.create(provideContactsRepositoryProvider);
      this.contactListViewModelProvider = ContactListViewModel_Factory.create(getMyContactsUseCaseProvider, deleteContactUseCaseProvider);
      this.getRecentCallsUseCaseProvider = GetRecentCallsUseCase_Factory.create(provideRecentCallsRepositoryProvider);
      this.recentCallsViewModelProvider = RecentCallsViewModel_Factory.create(getRecentCallsUseCaseProvider);
      this.getGroupsUseCaseProvider = GetGroupsUseCase_Factory.create(provideGroupsRepositoryProvider);
      this.groupListViewModelProvider = GroupListViewModel_Factory.create(getGroupsUseCaseProvider);
      // Removing a group touches four stores: groups, events, recent chats and chat events.
      this.removeGroupUseCaseProvider = RemoveGroupUseCase_Factory.create(provideGroupsRepositoryProvider, provideEventsRepositoryProvider, provideRecentChatsRepositoryProvider, provideChatEventsRepositoryProvider);
      // Leaving a group reads only the groups and events repositories.
      this.leaveGroupUseCaseProvider = LeaveGroupUseCase_Factory.create(provideGroupsRepositoryProvider, provideEventsRepositoryProvider);
      this.addMembersUseCaseProvider = AddMembersUseCase_Factory.create(provideGroupsRepositoryProvider);
      this.removeMembersUseCaseProvider = RemoveMembersUseCase_Factory.create(provideGroupsRepositoryProvider);
      this.setGroupFavUseCaseProvider = SetGroupFavUseCase_Factory.create(provideGroupsRepositoryProvider);
      // The group details view model needs the five group use cases assigned just above, plus
      // settings, the session manager and getGroupById.
      this.groupDetailsViewModelProvider = GroupDetailsViewModel_Factory.create(provideSettingsRepositoryProvider, provideSessionMangerProvider, getGroupByIdUseCaseProvider, removeGroupUseCaseProvider, leaveGroupUseCaseProvider, addMembersUseCaseProvider, removeMembersUseCaseProvider, setGroupFavUseCaseProvider);
      this.getChatFilesUseCaseProvider = GetChatFilesUseCase_Factory.create(provideChatsRepositoryProvider);
      this.chatFilesViewModelProvider = ChatFilesViewModel_Factory.create(getChatFilesUseCaseProvider);
      // downloadSharedFileUseCaseProvider is shared with the chat common view model, so it must be
      // assigned before either.
      this.attachmentViewerViewModelProvider = AttachmentViewerViewModel_Factory.create(resourcesProvider, downloadSharedFileUseCaseProvider);
      // searchUsers and contactAdd are assigned last. Nothing in this method reads them.
      this.searchUsersUseCaseProvider = SearchUsersUseCase_Factory.create(provideContactsRepositoryProvider);
      this.contactAddUseCaseProvider = ContactAddUseCase_Factory.create(provideContactsRepositoryProvider);
    }
  }
}
