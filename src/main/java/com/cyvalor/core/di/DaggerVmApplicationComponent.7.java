package com.cyvalor.core.di;

import androidx.lifecycle.ViewModel;
import com.cyvalor.core.data.datasource.xmlrpc.AXmlRpcApiImpl;
import com.cyvalor.core.data.datasource.xmlrpc.AXmlRpcApiImpl_Factory;
import com.cyvalor.core.data.repository.PhoneContactsRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.UserRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.conference.ConferenceRepositoryImpl;
import com.cyvalor.core.data.repository.conference.ConferenceRepositoryImpl_Factory;
import com.cyvalor.core.data.repository.licence.LicenceRepositoryImpl;
import com.cyvalor.core.data.repository.licence.LicenceRepositoryImpl_Factory;
import com.cyvalor.core.di.modules.CallsModule;
import com.cyvalor.core.di.modules.ChannelsModule;
import com.cyvalor.core.di.modules.ChatEventsModule;
import com.cyvalor.core.di.modules.ConfLogsModule;
import com.cyvalor.core.di.modules.ContactsModule;
import com.cyvalor.core.di.modules.ContactsModule_ProvidePhoneContactsRepositoryFactory;
import com.cyvalor.core.di.modules.DbModule;
import com.cyvalor.core.di.modules.GroupsModule;
import com.cyvalor.core.di.modules.PushModule;
import com.cyvalor.core.di.modules.RecentCallsModule;
import com.cyvalor.core.di.modules.RecentChatsModule;
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule;
import com.cyvalor.core.di.modules.VmApplicationModule;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideConferenceRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideLicenceRepositoryFactory;
import com.cyvalor.core.di.modules.VmApplicationModule_ProvideUserRepositoryFactory;
import com.cyvalor.core.di.modules.VmNetworkModule;
import com.cyvalor.core.di.modules.VmNetworkModule_ProvideXmlRpcApiFactory;
import com.cyvalor.core.di.modules.viewmodel.ViewModelFactory_Factory;
import com.cyvalor.core.domain.usecase.GetJaxmppUseCase;
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase;
import com.cyvalor.core.domain.usecase.GetServerVersionUseCase;
import com.cyvalor.core.domain.usecase.GetServerVersionUseCase_Factory;
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase;
import com.cyvalor.core.domain.usecase.auth.ResetPasswordUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewRawUseCase;
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewRawUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.MoveRemoteWindowUseCase;
import com.cyvalor.core.domain.usecase.calls.MoveRemoteWindowUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.ScaleRemoteWindowUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.SetRemoteWindowUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.UnbindVideoFromViewRawUseCase_Factory;
import com.cyvalor.core.domain.usecase.calls.call.RemoveRenderersForUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.CreateConferenceQuickUseCase;
import com.cyvalor.core.domain.usecase.conference.CreateConferenceQuickUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.DeleteConferenceUseCase;
import com.cyvalor.core.domain.usecase.conference.DeleteConferenceUseCase_Factory;
import com.cyvalor.core.domain.usecase.conference.GetConferenceInfoUseCase;
import com.cyvalor.core.domain.usecase.conference.GetConferenceInfoUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.ContactAddUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetPhoneContactsUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetPhoneContactsUseCase_Factory;
import com.cyvalor.core.domain.usecase.contacts.GetStarredContactsUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetStarredContactsUseCase_Factory;
import com.cyvalor.core.domain.usecase.groups.CreateGroupUseCase;
import com.cyvalor.core.domain.usecase.groups.CreateGroupUseCase_Factory;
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
import com.cyvalor.core.domain.usecase.meetings.GetPmiSettingsUseCase;
import com.cyvalor.core.domain.usecase.meetings.GetPmiSettingsUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.PlanMeetingUseCase_Factory;
import com.cyvalor.core.domain.usecase.meetings.StopMeetingUseCase_Factory;
import com.cyvalor.core.domain.usecase.profile.EditProfileUseCase;
import com.cyvalor.core.domain.usecase.profile.EditProfileUseCase_Factory;
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase;
import com.cyvalor.core.domain.usecase.recent_calls.GetRecentCallsUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsUseCase_Factory;
import com.cyvalor.core.domain.usecase.validation.ValidateEmailUseCase_Factory;
import com.cyvalor.features.call.ActiveCallViewModel;
import com.cyvalor.features.call.IncomingCallViewModel;
import com.cyvalor.features.call.OutgoingCallViewModel;
import com.cyvalor.features.call.chat.CallChatNewViewModel;
import com.cyvalor.features.call.chat.CallChatViewModel;
import com.cyvalor.features.call.materials.MaterialViewerViewModel;
import com.cyvalor.features.call.materials.MaterialsViewModel;
import com.cyvalor.features.call.polling.PollingViewModel;
import com.cyvalor.features.call.users.UsersViewModel;
import com.cyvalor.features.call.video.VideoSharedViewModel;
import com.cyvalor.features.call.video.VideoSharedViewModel_Factory;
import com.cyvalor.features.call.video.VideoViewModel;
import com.cyvalor.features.call.video.VideoViewModelMix;
import com.cyvalor.features.call.video.test.VideoTestViewModel;
import com.cyvalor.features.call.video.test.VideoTestViewModel_Factory;
import com.cyvalor.features.channels.ChannelChatViewModel;
import com.cyvalor.features.channels.ChannelsAddViewModel;
import com.cyvalor.features.channels.ChannelsMyViewModel;
import com.cyvalor.features.im.MessengerViewModel;
import com.cyvalor.features.im.chats.AttachmentViewerViewModel;
import com.cyvalor.features.im.chats.ChatFilesViewModel;
import com.cyvalor.features.im.chats.NewChatViewModel;
import com.cyvalor.features.im.chats.RecentChatsViewModel;
import com.cyvalor.features.im.chats.SelectChatViewModel;
import com.cyvalor.features.im.chats.SelectChatViewModel_Factory;
import com.cyvalor.features.im.chats.chat.ChatCommonViewModel;
import com.cyvalor.features.im.contacts.ContactAddViewModel;
import com.cyvalor.features.im.contacts.ContactAddViewModel_Factory;
import com.cyvalor.features.im.contacts.ContactInviteViewModel;
import com.cyvalor.features.im.contacts.ContactInviteViewModel_Factory;
import com.cyvalor.features.im.contacts.ContactListViewModel;
import com.cyvalor.features.im.contacts.SelectContactsViewModel;
import com.cyvalor.features.im.contacts.info.ContactInfoViewModel;
import com.cyvalor.features.im.contacts.info.ContactInfoViewModel_Factory;
import com.cyvalor.features.im.contacts.recent.RecentCallsViewModel;
import com.cyvalor.features.im.contacts.request.ContactRequestViewModel;
import com.cyvalor.features.im.groups.CreateGroupViewModel;
import com.cyvalor.features.im.groups.CreateGroupViewModel_Factory;
import com.cyvalor.features.im.groups.GroupListViewModel;
import com.cyvalor.features.im.groups.details.GroupDetailsViewModel;
import com.cyvalor.features.im.home.HomeViewModel;
import com.cyvalor.features.im.home.HomeViewModel_Factory;
import com.cyvalor.features.im.meetings.MeetingsViewModel;
import com.cyvalor.features.im.meetings.details.MeetingDetailsViewModel;
import com.cyvalor.features.im.meetings.details.MeetingDetailsViewModel_Factory;
import com.cyvalor.features.im.meetings.enter.EnterConferenceViewModel;
import com.cyvalor.features.im.meetings.enter.WaitingRoomViewModel;
import com.cyvalor.features.im.meetings.enter.WaitingRoomViewModel_Factory;
import com.cyvalor.features.im.meetings.plan.PlanMeetingViewModel;
import com.cyvalor.features.im.meetings.plan.PlanMeetingViewModel_Factory;
import com.cyvalor.features.im.meetings.start.StartMeetingViewModel;
import com.cyvalor.features.im.meetings.start.StartMeetingViewModel_Factory;
import com.cyvalor.features.im.profile.ProfileViewModel;
import com.cyvalor.features.im.profile.ProfileViewModel_Factory;
import com.cyvalor.features.im.settings.SettingsPmiViewModel;
import com.cyvalor.features.im.settings.SettingsPmiViewModel_Factory;
import com.cyvalor.features.launch.LauncherViewModel;
import com.cyvalor.features.launch.SignInOauthViewModel;
import com.cyvalor.features.launch.SignInViewModel;
import com.cyvalor.features.launch.SignUpEmailSentViewModel;
import com.cyvalor.features.launch.SignUpOauthViewModel;
import com.cyvalor.features.launch.SignUpViewModel;
import com.cyvalor.features.launch.password_recovery.PasswordRecoveryViewModel;
import com.cyvalor.features.launch.password_recovery.PasswordRecoveryViewModel_Factory;
import com.cyvalor.features.legacy83.Legacy83ViewModel;
import com.cyvalor.features.legacy83.Legacy83ViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Entry point for the application's dependency graph. Every binding below is a Provider. Bindings
 * wrapped in DoubleCheck act as singletons for the lifetime of one component instance. Bindings
 * from a bare Factory.create build a new object on every get().
 */
@DaggerGenerated
public final class DaggerVmApplicationComponent {
  /**
   * Holds one Provider field per binding. The fields are assigned across the initialize methods. A
   * field must be assigned before any later create() call takes it as an argument, because the
   * factory keeps the reference it was handed at that moment.
   */
  public static final class VmApplicationComponentImpl implements VmApplicationComponent {
    /**
     * Unscoped. Instance sharing comes from provideXmlRpcApiProvider, which wraps this provider.
     */
    private Provider<AXmlRpcApiImpl> aXmlRpcApiImplProvider;

    private Provider<ActiveCallViewModel> activeCallViewModelProvider;

    private Provider<AddMeetingParticipantsUseCase> addMeetingParticipantsUseCaseProvider;

    private Provider<AttachmentViewerViewModel> attachmentViewerViewModelProvider;

    private Provider<BindVideoToViewRawUseCase> bindVideoToViewRawUseCaseProvider;

    private Provider<CallChatNewViewModel> callChatNewViewModelProvider;

    private Provider<CallChatViewModel> callChatViewModelProvider;

    private Provider<ChannelChatViewModel> channelChatViewModelProvider;

    private Provider<ChannelsAddViewModel> channelsAddViewModelProvider;

    private Provider<ChannelsMyViewModel> channelsMyViewModelProvider;

    private Provider<ChatCommonViewModel> chatCommonViewModelProvider;

    private Provider<ChatFilesViewModel> chatFilesViewModelProvider;

    private Provider<CheckConfServerLoggedInUseCase> checkConfServerLoggedInUseCaseProvider;

    private Provider<ConferenceRepositoryImpl> conferenceRepositoryImplProvider;

    private Provider<ContactAddUseCase> contactAddUseCaseProvider;

    private Provider<ContactAddViewModel> contactAddViewModelProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<ContactInviteViewModel> contactInviteViewModelProvider;

    private Provider<ContactListViewModel> contactListViewModelProvider;

    private Provider<ContactRequestViewModel> contactRequestViewModelProvider;

    private Provider<CreateConferenceQuickUseCase> createConferenceQuickUseCaseProvider;

    private Provider<CreateGroupUseCase> createGroupUseCaseProvider;

    private Provider<CreateGroupViewModel> createGroupViewModelProvider;

    private Provider<DeleteConferenceUseCase> deleteConferenceUseCaseProvider;

    private Provider<EditMeetingUseCase> editMeetingUseCaseProvider;

    private Provider<EditPmiSettingsUseCase> editPmiSettingsUseCaseProvider;

    private Provider<EditProfileUseCase> editProfileUseCaseProvider;

    private Provider<EndMeetingUseCase> endMeetingUseCaseProvider;

    private Provider<EnterConferenceViewModel> enterConferenceViewModelProvider;

    private Provider<GetConferenceInfoUseCase> getConferenceInfoUseCaseProvider;

    private Provider<GetContactByLoginUseCase> getContactByLoginUseCaseProvider;

    private Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider;

    private Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider;

    private Provider<GetMeetingParticipantsUseCase> getMeetingParticipantsUseCaseProvider;

    private Provider<GetPhoneContactsUseCase> getPhoneContactsUseCaseProvider;

    private Provider<GetPmiSettingsUseCase> getPmiSettingsUseCaseProvider;

    private Provider<GetRecentCallsUseCase> getRecentCallsUseCaseProvider;

    private Provider<GetRecentChatsUseCase> getRecentChatsUseCaseProvider;

    private Provider<GetServerUiTypeUseCase> getServerUiTypeUseCaseProvider;

    private Provider<GetServerVersionUseCase> getServerVersionUseCaseProvider;

    private Provider<GetStarredContactsUseCase> getStarredContactsUseCaseProvider;

    private Provider<GroupDetailsViewModel> groupDetailsViewModelProvider;

    private Provider<GroupListViewModel> groupListViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IncomingCallViewModel> incomingCallViewModelProvider;

    private Provider<LauncherViewModel> launcherViewModelProvider;

    private Provider<Legacy83ViewModel> legacy83ViewModelProvider;

    private Provider<LicenceRepositoryImpl> licenceRepositoryImplProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    /**
     * Keys are ViewModel classes, values are their providers. Assigned once, after all ViewModel
     * providers it refers to exist.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MaterialViewerViewModel> materialViewerViewModelProvider;

    private Provider<MaterialsViewModel> materialsViewModelProvider;

    private Provider<MeetingDetailsViewModel> meetingDetailsViewModelProvider;

    private Provider<MeetingsViewModel> meetingsViewModelProvider;

    private Provider<MessengerViewModel> messengerViewModelProvider;

    private Provider<MoveRemoteWindowUseCase> moveRemoteWindowUseCaseProvider;

    private Provider<NewChatViewModel> newChatViewModelProvider;

    private Provider<OutgoingCallViewModel> outgoingCallViewModelProvider;

    private Provider<PasswordRecoveryViewModel> passwordRecoveryViewModelProvider;

    /**
     * Wires the conference, meeting, profile, video, contact and password-recovery bindings and
     * then the ViewModel map. It reads provider fields it does not assign here, such as
     * searchUsersUseCaseProvider, provideMeetingsRepositoryProvider and
     * provideSessionMangerProvider. It must therefore run after those fields are set. Within this
     * method the order of statements is the dependency order: each provider is created before the
     * first create() call that uses it.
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
      // Relies on contactAddUseCaseProvider and searchUsersUseCaseProvider being assigned earlier.
      this.contactAddViewModelProvider = ContactAddViewModel_Factory.create(searchUsersUseCaseProvider, contactAddUseCaseProvider);
      // Plan, edit, participant, end, stop, PMI and server-login checks all go through
      // provideMeetingsRepositoryProvider, so that field must already be set here.
      this.planMeetingUseCaseProvider = PlanMeetingUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.editMeetingUseCaseProvider = EditMeetingUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.aXmlRpcApiImplProvider = AXmlRpcApiImpl_Factory.create(provideSessionMangerProvider, trustManagerProvider, provideNetworkStateProvider, provideServerResponseTranslatorRepositoryProvider);
      // DoubleCheck caches the first XmlRpcApi built, so every consumer of this binding shares one
      // AXmlRpcApiImpl, even though aXmlRpcApiImplProvider on its own is unscoped. Must follow the
      // line above, or the factory would hold a null delegate.
      this.provideXmlRpcApiProvider = DoubleCheck.provider(VmNetworkModule_ProvideXmlRpcApiFactory.create(vmNetworkModuleParam, aXmlRpcApiImplProvider));
      this.conferenceRepositoryImplProvider = ConferenceRepositoryImpl_Factory.create(provideApiServiceProvider, provideXmlRpcApiProvider, provideSettingsRepositoryProvider, provideAuthRepositoryProvider);
      // ConferenceRepositoryImpl_Factory builds a fresh repository on each get(). Wrapping the
      // module binding in DoubleCheck is what makes all conference use cases below share one
      // repository. This needs provideXmlRpcApiProvider from two lines up.
      this.provideConferenceRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideConferenceRepositoryFactory.create(vmApplicationModuleParam, conferenceRepositoryImplProvider));
      this.getConferenceInfoUseCaseProvider = GetConferenceInfoUseCase_Factory.create(provideConferenceRepositoryProvider);
      // Needs getConferenceInfoUseCaseProvider, which is assigned only on the line above, so this
      // line cannot move up past it.
      this.planMeetingViewModelProvider = PlanMeetingViewModel_Factory.create(getServerUiTypeUseCaseProvider, planMeetingUseCaseProvider, editMeetingUseCaseProvider, getConferenceInfoUseCaseProvider);
      this.getMeetingParticipantsUseCaseProvider = GetMeetingParticipantsUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.addMeetingParticipantsUseCaseProvider = AddMeetingParticipantsUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.deleteConferenceUseCaseProvider = DeleteConferenceUseCase_Factory.create(provideConferenceRepositoryProvider);
      this.endMeetingUseCaseProvider = EndMeetingUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.stopMeetingUseCaseProvider = StopMeetingUseCase_Factory.create(provideMeetingsRepositoryProvider);
      // Takes eight providers. The use cases among them are unscoped, so each new
      // MeetingDetailsViewModel receives its own use-case objects. The meetings and conference
      // repositories behind them are whatever their own bindings supply.
      this.meetingDetailsViewModelProvider = MeetingDetailsViewModel_Factory.create(getConferenceInfoUseCaseProvider, getMeetingParticipantsUseCaseProvider, addMeetingParticipantsUseCaseProvider, deleteConferenceUseCaseProvider, endMeetingUseCaseProvider, stopMeetingUseCaseProvider, provideSessionMangerProvider, resourcesProvider);
      this.getStarredContactsUseCaseProvider = GetStarredContactsUseCase_Factory.create(provideContactsRepositoryProvider, provideEventsRepositoryProvider);
      // getStarredContactsUseCaseProvider comes from the line above and reads both the contacts
      // and events repositories.
      this.homeViewModelProvider = HomeViewModel_Factory.create(getRecentCallsUseCaseProvider, getStarredContactsUseCaseProvider, provideSettingsRepositoryProvider);
      this.getPmiSettingsUseCaseProvider = GetPmiSettingsUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.createConferenceQuickUseCaseProvider = CreateConferenceQuickUseCase_Factory.create(provideConferenceRepositoryProvider);
      this.checkConfServerLoggedInUseCaseProvider = CheckConfServerLoggedInUseCase_Factory.create(provideMeetingsRepositoryProvider);
      this.getServerVersionUseCaseProvider = GetServerVersionUseCase_Factory.create(provideServerSettingsRepositoryProvider);
      // Depends on getServerVersionUseCaseProvider and checkConfServerLoggedInUseCaseProvider from
      // the two lines above. It also uses getPmiSettingsUseCaseProvider, which
      // settingsPmiViewModelProvider further down shares.
      this.startMeetingViewModelProvider = StartMeetingViewModel_Factory.create(provideSettingsRepositoryProvider, provideSessionMangerProvider, resourcesProvider, getPmiSettingsUseCaseProvider, createConferenceQuickUseCaseProvider, checkConfServerLoggedInUseCaseProvider, getServerVersionUseCaseProvider);
      this.createGroupUseCaseProvider = CreateGroupUseCase_Factory.create(provideGroupsRepositoryProvider);
      // createGroupUseCaseProvider is assigned on the line above.
      this.createGroupViewModelProvider = CreateGroupViewModel_Factory.create(createGroupUseCaseProvider);
      this.editPmiSettingsUseCaseProvider = EditPmiSettingsUseCase_Factory.create(provideMeetingsRepositoryProvider);
      // Reuses getPmiSettingsUseCaseProvider created for StartMeetingViewModel instead of making a
      // second provider.
      this.settingsPmiViewModelProvider = SettingsPmiViewModel_Factory.create(getPmiSettingsUseCaseProvider, editPmiSettingsUseCaseProvider);
      // starContactUseCaseProvider, getContactByLoginUseCaseProvider and
      // subscribeContactStatusUseCaseProvider must be assigned before this method runs.
      this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(starContactUseCaseProvider, getContactByLoginUseCaseProvider, subscribeContactStatusUseCaseProvider);
      this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideApiServiceProvider);
      // Same pattern as the conference repository: the unscoped impl is cached behind the module
      // binding. editProfileUseCaseProvider on the next line relies on this being assigned first.
      this.provideUserRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideUserRepositoryFactory.create(vmApplicationModuleParam, userRepositoryImplProvider));
      this.editProfileUseCaseProvider = EditProfileUseCase_Factory.create(provideUserRepositoryProvider);
      // getCurrentUserInfoUseCaseProvider must be assigned before this method runs.
      // editProfileUseCaseProvider comes from the line above.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(getCurrentUserInfoUseCaseProvider, editProfileUseCaseProvider);
      this.bindVideoToViewRawUseCaseProvider = BindVideoToViewRawUseCase_Factory.create(provideCallRepositoryProvider);
      this.unbindVideoFromViewRawUseCaseProvider = UnbindVideoFromViewRawUseCase_Factory.create(provideCallRepositoryProvider);
      this.removeRenderersForUseCaseProvider = RemoveRenderersForUseCase_Factory.create(provideCallRepositoryProvider);
      // The bind, unbind and remove-renderer use cases all wrap provideCallRepositoryProvider, so
      // they act on the same call repository binding.
      this.videoTestViewModelProvider = VideoTestViewModel_Factory.create(setViewUseCaseProvider, bindVideoToViewRawUseCaseProvider, unbindVideoFromViewRawUseCaseProvider, subscribeIncomingSharingProvider, subscribeVideosUseCaseProvider, removeRenderersForUseCaseProvider);
      this.setRemoteWindowUseCaseProvider = SetRemoteWindowUseCase_Factory.create(provideCallRepositoryProvider);
      this.moveRemoteWindowUseCaseProvider = MoveRemoteWindowUseCase_Factory.create(provideCallRepositoryProvider);
      this.scaleRemoteWindowUseCaseProvider = ScaleRemoteWindowUseCase_Factory.create(provideCallRepositoryProvider);
      // Window set, move and scale use cases share provideCallRepositoryProvider with the video
      // test bindings above.
      this.videoSharedViewModelProvider = VideoSharedViewModel_Factory.create(subscribeIncomingSharingProvider, setRemoteWindowUseCaseProvider, moveRemoteWindowUseCaseProvider, scaleRemoteWindowUseCaseProvider);
      this.getRecentChatsUseCaseProvider = GetRecentChatsUseCase_Factory.create(provideRecentChatsRepositoryProvider);
      // Built from getRecentChatsUseCaseProvider on the line above, which reads
      // provideRecentChatsRepositoryProvider.
      this.selectChatViewModelProvider = SelectChatViewModel_Factory.create(getRecentChatsUseCaseProvider);
      // Needs provideApplicationContextProvider, which is also passed to the licence repository at
      // the end of this method.
      this.phoneContactsRepositoryImplProvider = PhoneContactsRepositoryImpl_Factory.create(provideApplicationContextProvider);
      // Phone contacts are cached per component. The impl needs only the application context.
      this.providePhoneContactsRepositoryProvider = DoubleCheck.provider(ContactsModule_ProvidePhoneContactsRepositoryFactory.create(contactsModuleParam, phoneContactsRepositoryImplProvider));
      this.getPhoneContactsUseCaseProvider = GetPhoneContactsUseCase_Factory.create(providePhoneContactsRepositoryProvider);
      // The chain from repository to use case to ViewModel runs over the three lines above, in
      // that order.
      this.contactInviteViewModelProvider = ContactInviteViewModel_Factory.create(getPhoneContactsUseCaseProvider);
      // Relies on logoutUseCaseProvider and getJaxmppUseCaseProvider being assigned earlier.
      this.legacy83ViewModelProvider = Legacy83ViewModel_Factory.create(logoutUseCaseProvider, getJaxmppUseCaseProvider);
      this.resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(provideAuthRepositoryProvider);
      // Takes resourcesProvider, the same provider passed to the password-recovery ViewModel on
      // the next line.
      this.validateEmailUseCaseProvider = ValidateEmailUseCase_Factory.create(resourcesProvider);
      // Both use-case providers must be assigned on the two lines above before this call.
      this.passwordRecoveryViewModelProvider = PasswordRecoveryViewModel_Factory.create(resourcesProvider, resetPasswordUseCaseProvider, validateEmailUseCaseProvider);
      // Builds the class-to-provider table the ViewModel factory resolves against. The capacity of
      // 50 equals the number of put() calls. Adding or removing a ViewModel should keep the two in
      // step so the backing map is not resized. The map stores providers, not instances, so each
      // ViewModel is built only when its provider is asked. The raw (Provider) casts are needed
      // because a Provider of a concrete ViewModel subtype is not a Provider<ViewModel> in Java
      // generics. Every provider put here must already be assigned when this line runs, since the
      // builder keeps the reference it is given. WaitingRoomViewModel_Factory.create() takes no
      // arguments, so that ViewModel has no injected dependencies.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(50).put(WaitingRoomViewModel.class, (Provider) WaitingRoomViewModel_Factory.create()).put(EnterConferenceViewModel.class, (Provider) enterConferenceViewModelProvider).put(OutgoingCallViewModel.class, (Provider) outgoingCallViewModelProvider).put(IncomingCallViewModel.class, (Provider) incomingCallViewModelProvider).put(ActiveCallViewModel.class, (Provider) activeCallViewModelProvider).put(VideoViewModel.class, (Provider) videoViewModelProvider).put(VideoViewModelMix.class, (Provider) videoViewModelMixProvider).put(CallChatViewModel.class, (Provider) callChatViewModelProvider).put(CallChatNewViewModel.class, (Provider) callChatNewViewModelProvider).put(MaterialsViewModel.class, (Provider) materialsViewModelProvider).put(MaterialViewerViewModel.class, (Provider) materialViewerViewModelProvider).put(PollingViewModel.class, (Provider) pollingViewModelProvider).put(UsersViewModel.class, (Provider) usersViewModelProvider).put(MessengerViewModel.class, (Provider) messengerViewModelProvider).put(LauncherViewModel.class, (Provider) launcherViewModelProvider).put(SignInViewModel.class, (Provider) signInViewModelProvider).put(SignInOauthViewModel.class, (Provider) signInOauthViewModelProvider).put(SignUpViewModel.class, (Provider) signUpViewModelProvider).put(SignUpOauthViewModel.class, (Provider) signUpOauthViewModelProvider).put(SignUpEmailSentViewModel.class, (Provider) signUpEmailSentViewModelProvider).put(ContactRequestViewModel.class, (Provider) contactRequestViewModelProvider).put(SelectContactsViewModel.class, (Provider) selectContactsViewModelProvider).put(MeetingsViewModel.class, (Provider) meetingsViewModelProvider).put(RecentChatsViewModel.class, (Provider) recentChatsViewModelProvider).put(ChannelsMyViewModel.class, (Provider) channelsMyViewModelProvider).put(ChannelsAddViewModel.class, (Provider) channelsAddViewModelProvider).put(ChannelChatViewModel.class, (Provider) channelChatViewModelProvider).put(NewChatViewModel.class, (Provider) newChatViewModelProvider).put(ChatCommonViewModel.class, (Provider) chatCommonViewModelProvider).put(ContactListViewModel.class, (Provider) contactListViewModelProvider).put(RecentCallsViewModel.class, (Provider) recentCallsViewModelProvider).put(GroupListViewModel.class, (Provider) groupListViewModelProvider).put(GroupDetailsViewModel.class, (Provider) groupDetailsViewModelProvider).put(ChatFilesViewModel.class, (Provider) chatFilesViewModelProvider).put(AttachmentViewerViewModel.class, (Provider) attachmentViewerViewModelProvider).put(ContactAddViewModel.class, (Provider) contactAddViewModelProvider).put(PlanMeetingViewModel.class, (Provider) planMeetingViewModelProvider).put(MeetingDetailsViewModel.class, (Provider) meetingDetailsViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(StartMeetingViewModel.class, (Provider) startMeetingViewModelProvider).put(CreateGroupViewModel.class, (Provider) createGroupViewModelProvider).put(SettingsPmiViewModel.class, (Provider) settingsPmiViewModelProvider).put(ContactInfoViewModel.class, (Provider) contactInfoViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(VideoTestViewModel.class, (Provider) videoTestViewModelProvider).put(VideoSharedViewModel.class, (Provider) videoSharedViewModelProvider).put(SelectChatViewModel.class, (Provider) selectChatViewModelProvider).put(ContactInviteViewModel.class, (Provider) contactInviteViewModelProvider).put(Legacy83ViewModel.class, (Provider) legacy83ViewModelProvider).put(PasswordRecoveryViewModel.class, (Provider) passwordRecoveryViewModelProvider).build();
      // One ViewModelFactory per component. It is created after the map it depends on and shares
      // that map provider.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.licenceRepositoryImplProvider = LicenceRepositoryImpl_Factory.create(provideSettingsRepositoryProvider, resourcesProvider, provideApplicationContextProvider);
      // Cached licence repository. It sits after the map because no ViewModel registered above
      // takes it as a dependency.
      this.provideLicenceRepositoryProvider = DoubleCheck.provider(VmApplicationModule_ProvideLicenceRepositoryFactory.create(vmApplicationModuleParam, licenceRepositoryImplProvider));
    }

  }

}
