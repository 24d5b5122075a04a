package com.cyvalor.core.di;

import com.cyvalor.core.data.datasource.api.interceptor.HostInterceptor;
import com.cyvalor.core.data.datasource.api.mapper.ChatFileMapper;
import com.cyvalor.core.data.datasource.events.ChatEventMapper;
import com.cyvalor.core.data.datasource.events.ChatEventsDataSourceXmpp;
import com.cyvalor.core.data.datasource.groupname.GroupNameDataSourceImpl;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSourceXmpp;
import com.cyvalor.core.data.datasource.xmlrpc.AXmlRpcApiImpl;
import com.cyvalor.core.data.fileuploader.FileUploader;
import com.cyvalor.core.data.provider.fileurl.FileUrlProviderImpl;
import com.cyvalor.core.data.repository.AuthRepositoryImpl;
import com.cyvalor.core.data.repository.ChannelsRepositoryImpl;
import com.cyvalor.core.data.repository.calls.CallController;
import com.cyvalor.core.data.repository.calls.ConfRepositoryImpl;
import com.cyvalor.core.data.repository.calls.GroupCallRepositoryImpl;
import com.cyvalor.core.data.repository.chat_events.ChatEventsRepositoryImpl;
import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSourceImpl;
import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSourceImpl;
import com.cyvalor.core.data.repository.chats.ChatsRepositoryImpl;
import com.cyvalor.core.data.repository.conference.ConferenceRepositoryImpl;
import com.cyvalor.core.data.repository.conference_logs.ConferenceLogsRepositoryImpl;
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemoteImpl;
import com.cyvalor.core.data.repository.contacts.ContactsRepositoryImpl;
import com.cyvalor.core.data.repository.groups.GroupsRepositoryImpl;
import com.cyvalor.core.domain.usecase.GetJaxmppUseCase;
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase;
import com.cyvalor.core.domain.usecase.GetServerVersionUseCase;
import com.cyvalor.core.domain.usecase.auth.ClearAllCachesUseCase;
import com.cyvalor.core.domain.usecase.auth.GetOauthServicesUseCase;
import com.cyvalor.core.domain.usecase.auth.IsSignedInUseCase;
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewRawUseCase;
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewUseCase;
import com.cyvalor.core.domain.usecase.calls.FreeAllRenderersUseCase;
import com.cyvalor.core.domain.usecase.calls.GetMixModeUseCase;
import com.cyvalor.core.domain.usecase.calls.GetSelfParticipantUseCase;
import com.cyvalor.core.domain.usecase.calls.call.AcceptP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.CancelP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.EndConferenceForAllUseCase;
import com.cyvalor.core.domain.usecase.calls.call.GetActiveP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.HangupUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.FetchChatHistoryUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.GetConferenceMaterialsUseCase;
import com.cyvalor.core.domain.usecase.calls.users.BanUserTemporaryUseCase;
import com.cyvalor.core.domain.usecase.calls.users.BanUserUseCase;
import com.cyvalor.core.domain.usecase.calls.users.GetBannedUsersUseCase;
import com.cyvalor.core.domain.usecase.calls.users.InviteUsersToCall;
import com.cyvalor.core.domain.usecase.channels.ChannelCreateUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelGetHistoryUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelGetNewMessagesFlowUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelSendMessageUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelSubscribeUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelUnsubscribeUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelsGetListUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelsGetSubscriptionsUseCase;
import com.cyvalor.core.domain.usecase.chats.GetChatFilesUseCase;
import com.cyvalor.core.domain.usecase.chats.GetChatHistoryUseCase;
import com.cyvalor.core.domain.usecase.chats.GetChatNewMessagesFlowUseCase;
import com.cyvalor.core.domain.usecase.chats.GetCurrentOpenedChatIdUseCase;
import com.cyvalor.core.domain.usecase.chats.GetGroupHistoryUseCase;
import com.cyvalor.core.domain.usecase.chats.GetGroupNewMessagesFlowUseCase;
import com.cyvalor.core.domain.usecase.conference.CreateConferenceQuickUseCase;
import com.cyvalor.core.domain.usecase.conference.DeleteConferenceUseCase;
import com.cyvalor.core.domain.usecase.conference.GetConferenceInfoUseCase;
import com.cyvalor.core.domain.usecase.conference.GetConferenceStatusUseCase;
import com.cyvalor.core.domain.usecase.contacts.ContactAddUseCase;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestApplyUseCase;
import com.cyvalor.core.domain.usecase.contacts.ContactRequestRejectUseCase;
import com.cyvalor.core.domain.usecase.contacts.DeleteContactUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetPhoneContactsUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetStarredContactsUseCase;
import com.cyvalor.core.domain.usecase.groups.AddMembersUseCase;
import com.cyvalor.core.domain.usecase.groups.CreateGroupUseCase;
import com.cyvalor.core.domain.usecase.groups.GetGroupByIdUseCase;
import com.cyvalor.core.domain.usecase.groups.GetGroupsUseCase;
import com.cyvalor.core.domain.usecase.groups.GetInviteEventsUseCase;
import com.cyvalor.core.domain.usecase.groups.JoinToGroupUseCase;
import com.cyvalor.core.domain.usecase.meetings.AddMeetingParticipantsUseCase;
import com.cyvalor.core.domain.usecase.meetings.CheckConfServerLoggedInUseCase;
import com.cyvalor.core.domain.usecase.meetings.EditMeetingUseCase;
import com.cyvalor.core.domain.usecase.meetings.EditPmiSettingsUseCase;
import com.cyvalor.core.domain.usecase.meetings.EndMeetingUseCase;
import com.cyvalor.core.domain.usecase.meetings.GetMeetingParticipantsUseCase;
import com.cyvalor.core.domain.usecase.meetings.GetMeetingsListPagingDataUseCase;
import com.cyvalor.core.domain.usecase.meetings.GetPmiSettingsUseCase;
import com.cyvalor.core.domain.usecase.profile.EditProfileUseCase;
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase;
import com.cyvalor.core.domain.usecase.recent_calls.GetRecentCallsUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsFlowUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsUseCase;
import com.cyvalor.core.services.push.CallPushHandler;
import com.cyvalor.core.services.push.ChatMessagePushHandler;
import com.cyvalor.core.util.ConfLogger;
import com.cyvalor.core.util.badger.BadgerHelperImpl;
import com.cyvalor.features.call.ActiveCallViewModel;
import com.cyvalor.features.call.IncomingCallViewModel;
import com.cyvalor.features.call.chat.CallChatNewViewModel;
import com.cyvalor.features.call.chat.CallChatViewModel;
import com.cyvalor.features.channels.ChannelChatViewModel;
import com.cyvalor.features.channels.ChannelsAddViewModel;
import com.cyvalor.features.channels.ChannelsMyViewModel;
import com.cyvalor.features.im.chats.AttachmentViewerViewModel;
import com.cyvalor.features.im.chats.ChatFilesViewModel;
import com.cyvalor.features.im.chats.chat.ChatCommonViewModel;
import com.cyvalor.features.im.contacts.ContactAddViewModel;
import com.cyvalor.features.im.contacts.ContactInviteViewModel;
import com.cyvalor.features.im.contacts.ContactListViewModel;
import com.cyvalor.features.im.contacts.info.ContactInfoViewModel;
import com.cyvalor.features.im.contacts.request.ContactRequestViewModel;
import com.cyvalor.features.im.groups.CreateGroupViewModel;
import com.cyvalor.features.im.groups.GroupListViewModel;
import com.cyvalor.features.im.groups.details.GroupDetailsViewModel;
import com.cyvalor.features.im.home.HomeViewModel;
import com.cyvalor.features.im.meetings.enter.EnterConferenceViewModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Dagger writes this class from the component interface and its modules, so hand edits here are
 * overwritten the next time annotation processing runs. Change the bindings instead of this file.
 */
@DaggerGenerated
public final class DaggerVmApplicationComponent {
  /**
   * The constructor is private, so this outer class is never instantiated. It only hosts builder()
   * and the nested implementation.
   */
  private DaggerVmApplicationComponent() {
  }

  /**
   * This is the only public way to start building the component.
   */
  public static Builder builder() {
    // Each call creates a new Builder, so two callers of builder() never share builder state.
    return new Builder();
  }

  /**
   * Every dependency in this component is held as a javax.inject.Provider rather than as an
   * instance. Nothing is constructed until get() is called. Whether repeated get() calls return
   * one shared object or a new one each time is decided by the binding's scope, not by the field.
   */
  public static final class VmApplicationComponentImpl implements VmApplicationComponent {
    private Provider<HostInterceptor> hostInterceptorProvider;

    private Provider<ConfLogger> confLoggerProvider;

    private Provider<AXmlRpcApiImpl> aXmlRpcApiImplProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<GetServerVersionUseCase> getServerVersionUseCaseProvider;

    private Provider<GetOauthServicesUseCase> getOauthServicesUseCaseProvider;

    private Provider<GetServerUiTypeUseCase> getServerUiTypeUseCaseProvider;

    private Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider;

    private Provider<IsSignedInUseCase> isSignedInUseCaseProvider;

    private Provider<ClearAllCachesUseCase> clearAllCachesUseCaseProvider;

    private Provider<BadgerHelperImpl> badgerHelperImplProvider;

    private Provider<ChatsRepositoryImpl> chatsRepositoryImplProvider;

    private Provider<GetCurrentOpenedChatIdUseCase> getCurrentOpenedChatIdUseCaseProvider;

    private Provider<ChatMessagePushHandler> chatMessagePushHandlerProvider;

    private Provider<CallPushHandler> callPushHandlerProvider;

    private Provider<ContactsRepositoryImpl> contactsRepositoryImplProvider;

    private Provider<GroupsRepositoryImpl> groupsRepositoryImplProvider;

    /**
     * GroupNameDataSourceImpl has its own provider, distinct from GroupsRepositoryImpl.
     */
    private Provider<GroupNameDataSourceImpl> groupNameDataSourceImplProvider;

    private Provider<ChannelsRepositoryImpl> channelsRepositoryImplProvider;

    private Provider<ConferenceRepositoryImpl> conferenceRepositoryImplProvider;

    /**
     * ConfRepositoryImpl, from the calls package, and ConferenceRepositoryImpl, from the
     * conference package, are distinct types with their own providers. Asking for one never yields
     * the other, so check which one a consumer names before changing either.
     */
    private Provider<ConfRepositoryImpl> confRepositoryImplProvider;

    private Provider<CheckConfServerLoggedInUseCase> checkConfServerLoggedInUseCaseProvider;

    private Provider<GetMeetingsListPagingDataUseCase> getMeetingsListPagingDataUseCaseProvider;

    private Provider<FileUrlProviderImpl> fileUrlProviderImplProvider;

    private Provider<AttachmentViewerViewModel> attachmentViewerViewModelProvider;

    private Provider<ChatCommonViewModel> chatCommonViewModelProvider;

    private Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider;

    private Provider<EditProfileUseCase> editProfileUseCaseProvider;

    private Provider<ChatFileMapper> chatFileMapperProvider;

    private Provider<GetChatFilesUseCase> getChatFilesUseCaseProvider;

    private Provider<ChatFilesViewModel> chatFilesViewModelProvider;

    private Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

    private Provider<BanUserTemporaryUseCase> banUserTemporaryUseCaseProvider;

    private Provider<BanUserUseCase> banUserUseCaseProvider;

    private Provider<GetBannedUsersUseCase> getBannedUsersUseCaseProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<JoinToGroupUseCase> joinToGroupUseCaseProvider;

    private Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

    private Provider<ChannelsGetSubscriptionsUseCase> channelsGetSubscriptionsUseCaseProvider;

    private Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

    private Provider<ChannelUnsubscribeUseCase> channelUnsubscribeUseCaseProvider;

    private Provider<FileUploader> fileUploaderProvider;

    /**
     * ChannelGetNewMessagesFlowUseCase is bound apart from the chat and group message-flow use
     * cases, so channel message delivery can change without touching those bindings.
     */
    private Provider<ChannelGetNewMessagesFlowUseCase> channelGetNewMessagesFlowUseCaseProvider;

    private Provider<ChannelSendMessageUseCase> channelSendMessageUseCaseProvider;

    private Provider<ChannelChatViewModel> channelChatViewModelProvider;

    private Provider<ChannelGetHistoryUseCase> channelGetHistoryUseCaseProvider;

    private Provider<ChannelsMyViewModel> channelsMyViewModelProvider;

    private Provider<ChannelsGetListUseCase> channelsGetListUseCaseProvider;

    private Provider<ChannelCreateUseCase> channelCreateUseCaseProvider;

    private Provider<ChannelsAddViewModel> channelsAddViewModelProvider;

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

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<GetConferenceInfoUseCase> getConferenceInfoUseCaseProvider;

    private Provider<GetMeetingParticipantsUseCase> getMeetingParticipantsUseCaseProvider;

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

    private Provider<GetRecentCallsUseCase> getRecentCallsUseCaseProvider;

    private Provider<EnterConferenceViewModel> enterConferenceViewModelProvider;

    private Provider<InviteUsersToCall> inviteUsersToCallProvider;

    private Provider<GetSelfParticipantUseCase> getSelfParticipantUseCaseProvider;

    /**
     * CallChatNewViewModel and CallChatViewModel are separate bindings. Changing the dependencies
     * of one leaves the other's construction untouched.
     */
    private Provider<CallChatNewViewModel> callChatNewViewModelProvider;

    private Provider<CreateGroupUseCase> createGroupUseCaseProvider;

    private Provider<CreateGroupViewModel> createGroupViewModelProvider;

    private Provider<CallChatViewModel> callChatViewModelProvider;

    private Provider<ActiveCallViewModel> activeCallViewModelProvider;

    private Provider<IncomingCallViewModel> incomingCallViewModelProvider;

    private Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

    private Provider<GetInviteEventsUseCase> getInviteEventsUseCaseProvider;

    private Provider<AddMembersUseCase> addMembersUseCaseProvider;

    private Provider<GroupListViewModel> groupListViewModelProvider;

    private Provider<GroupDetailsViewModel> groupDetailsViewModelProvider;

    private Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider;

    private Provider<GetChatNewMessagesFlowUseCase> getChatNewMessagesFlowUseCaseProvider;

    /**
     * FetchChatHistoryUseCase, in the calls.chat package, is a different type from
     * GetChatHistoryUseCase, in the chats package. They are bound separately despite the similar
     * names.
     */
    private Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider;

    private Provider<AcceptP2PCallUseCase> acceptP2PCallUseCaseProvider;

    private Provider<CancelP2PCallUseCase> cancelP2PCallUseCaseProvider;

    private Provider<GetGroupHistoryUseCase> getGroupHistoryUseCaseProvider;

    /**
     * GetGroupNewMessagesFlowUseCase and GetChatNewMessagesFlowUseCase are separate bindings, as
     * are the group and chat history use cases. Group and one-to-one chat paths are not wired
     * through a shared provider here.
     */
    private Provider<GetGroupNewMessagesFlowUseCase> getGroupNewMessagesFlowUseCaseProvider;

    private Provider<GetActiveP2PCallUseCase> getActiveP2PCallUseCaseProvider;

    private Provider<HangupUseCase> hangupUseCaseProvider;

    private Provider<GetRecentChatsUseCase> getRecentChatsUseCaseProvider;

    /**
     * GetRecentChatsFlowUseCase and GetRecentChatsUseCase are two distinct bindings. Replacing one
     * does not replace the other.
     */
    private Provider<GetRecentChatsFlowUseCase> getRecentChatsFlowUseCaseProvider;

    private Provider<ChatHistoryDataSourceXmpp> chatHistoryDataSourceXmppProvider;

    /**
     * GroupCallRepositoryImpl and CallController each get their own provider, separate from
     * ConfRepositoryImpl in the same calls package.
     */
    private Provider<GroupCallRepositoryImpl> groupCallRepositoryImplProvider;

    private Provider<CallController> callControllerProvider;

    private Provider<BindVideoToViewUseCase> bindVideoToViewUseCaseProvider;

    /**
     * BindVideoToViewRawUseCase and BindVideoToViewUseCase are independent bindings, each with its
     * own provider.
     */
    private Provider<BindVideoToViewRawUseCase> bindVideoToViewRawUseCaseProvider;

    private Provider<GetMixModeUseCase> getMixModeUseCaseProvider;

    private Provider<FreeAllRenderersUseCase> freeAllRenderersUseCaseProvider;

    private Provider<GetConferenceStatusUseCase> getConferenceStatusUseCaseProvider;

    private Provider<GetConferenceMaterialsUseCase> getConferenceMaterialsUseCaseProvider;

    private Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider;

    private Provider<ChatEventsLocalDataSourceImpl> chatEventsLocalDataSourceImplProvider;

    private Provider<ChatEventsRemoteDataSourceImpl> chatEventsRemoteDataSourceImplProvider;

    private Provider<ChatEventsRepositoryImpl> chatEventsRepositoryImplProvider;

    private Provider<ChatEventMapper> chatEventMapperProvider;

    /**
     * ChatEventsDataSourceXmpp is bound separately from the chat_events local and remote data
     * sources and from ChatEventsRepositoryImpl, so each of these types resolves through its own
     * provider.
     */
    private Provider<ChatEventsDataSourceXmpp> chatEventsDataSourceXmppProvider;
  }
}
