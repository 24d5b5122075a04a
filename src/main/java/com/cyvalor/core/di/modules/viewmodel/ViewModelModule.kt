/*
 * Registers the screen ViewModels with Dagger so that ViewModelFactory can build them on request.
 * Each @Binds @IntoMap method adds one entry to the Map<Class<out ViewModel>, Provider<ViewModel>>
 * that the factory receives. The entry is keyed by the class named in its @ViewModelKey and backed
 * by whatever binding Dagger has for the parameter type. The first binding exposes that factory as
 * ViewModelProvider.Factory, the type callers inject. Adding a screen means adding one method of
 * the same shape here, with no change to the factory code.
 */
package com.cyvalor.core.di.modules.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvalor.features.call.ActiveCallViewModel
import com.cyvalor.features.call.IncomingCallViewModel
import com.cyvalor.features.call.OutgoingCallViewModel
import com.cyvalor.features.call.chat.CallChatNewViewModel
import com.cyvalor.features.call.chat.CallChatViewModel
import com.cyvalor.features.call.materials.MaterialViewerViewModel
import com.cyvalor.features.call.materials.MaterialsViewModel
import com.cyvalor.features.call.polling.PollingViewModel
import com.cyvalor.features.call.users.UsersViewModel
import com.cyvalor.features.call.video.VideoSharedViewModel
import com.cyvalor.features.call.video.VideoViewModel
import com.cyvalor.features.call.video.VideoViewModelMix
import com.cyvalor.features.call.video.test.VideoTestViewModel
import com.cyvalor.features.channels.ChannelChatViewModel
import com.cyvalor.features.channels.ChannelsAddViewModel
import com.cyvalor.features.channels.ChannelsMyViewModel
import com.cyvalor.features.im.MessengerViewModel
import com.cyvalor.features.im.chats.AttachmentViewerViewModel
import com.cyvalor.features.im.chats.ChatFilesViewModel
import com.cyvalor.features.im.chats.NewChatViewModel
import com.cyvalor.features.im.chats.RecentChatsViewModel
import com.cyvalor.features.im.chats.SelectChatViewModel
import com.cyvalor.features.im.chats.chat.ChatCommonViewModel
import com.cyvalor.features.im.contacts.ContactAddViewModel
import com.cyvalor.features.im.contacts.ContactInviteViewModel
import com.cyvalor.features.im.contacts.ContactListViewModel
import com.cyvalor.features.im.contacts.SelectContactsViewModel
import com.cyvalor.features.im.contacts.info.ContactInfoViewModel
import com.cyvalor.features.im.contacts.recent.RecentCallsViewModel
import com.cyvalor.features.im.contacts.request.ContactRequestViewModel
import com.cyvalor.features.im.groups.CreateGroupViewModel
import com.cyvalor.features.im.groups.GroupListViewModel
import com.cyvalor.features.im.groups.details.GroupDetailsViewModel
import com.cyvalor.features.im.home.HomeViewModel
import com.cyvalor.features.im.meetings.MeetingsViewModel
import com.cyvalor.features.im.meetings.details.MeetingDetailsViewModel
import com.cyvalor.features.im.meetings.enter.EnterConferenceViewModel
import com.cyvalor.features.im.meetings.enter.WaitingRoomViewModel
import com.cyvalor.features.im.meetings.plan.PlanMeetingViewModel
import com.cyvalor.features.im.meetings.start.StartMeetingViewModel
import com.cyvalor.features.im.profile.ProfileViewModel
import com.cyvalor.features.im.settings.SettingsPmiViewModel
import com.cyvalor.features.launch.LauncherViewModel
import com.cyvalor.features.launch.SignInOauthViewModel
import com.cyvalor.features.launch.SignInViewModel
import com.cyvalor.features.launch.SignUpEmailSentViewModel
import com.cyvalor.features.launch.SignUpOauthViewModel
import com.cyvalor.features.launch.SignUpViewModel
import com.cyvalor.features.launch.password_recovery.PasswordRecoveryViewModel
import com.cyvalor.features.legacy83.Legacy83ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger only reads these abstract methods at compile time to generate the map and the factory
 * binding; nothing calls them, and no instance of this module is created.
 */
@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(
        factory: ViewModelFactory
    ): ViewModelProvider.Factory

    /**
     * Template for the entries below: the parameter type tells Dagger what to construct, and the
     * annotation gives the map key. The ViewModel return type is what lets the entry join the
     * map's value type. Dagger must be able to create LauncherViewModel, or the build fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LauncherViewModel::class)
    abstract fun bindsLauncherViewModel(launcherViewModel: LauncherViewModel): ViewModel

    /**
     * Keep the key and the parameter class the same. The factory casts the provider's result to
     * the requested type, so a key naming a different class would make create return an object of
     * the wrong type. That mismatch would then fail with a ClassCastException where the caller
     * uses the result.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    abstract fun bindsSignInViewModel(signInViewModel: SignInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindsSignUpViewModel(signUpViewModel: SignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PasswordRecoveryViewModel::class)
    abstract fun bindsPasswordRecoveryViewModel(passwordRecoveryViewModel: PasswordRecoveryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactListViewModel::class)
    abstract fun bindsContactListViewModel(contactListViewModel: ContactListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactAddViewModel::class)
    abstract fun bindsContactAddViewModel(contactAddViewModel: ContactAddViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactInviteViewModel::class)
    abstract fun bindsContactInviteViewModel(contactInviteViewModel: ContactInviteViewModel): ViewModel

    /**
     * Lookup goes by the key alone, so this entry serves requests for RecentChatsViewModel
     * whatever the method is called; renaming the method changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecentChatsViewModel::class)
    abstract fun bindsChatsViewModel(recentChatsViewModel: RecentChatsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupDetailsViewModel::class)
    abstract fun bindsGroupDetailsViewModel(groupDetailsViewModel: GroupDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupListViewModel::class)
    abstract fun bindsGroupListViewModel(groupListViewModel: GroupListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateGroupViewModel::class)
    abstract fun bindsCreateGroupViewModel(createGroupViewModel: CreateGroupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UsersViewModel::class)
    abstract fun bindsUsersViewModel(usersViewModel: UsersViewModel): ViewModel

    /**
     * Dagger does not use the parameter name; only its type chooses which ActiveCallViewModel
     * binding fills the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActiveCallViewModel::class)
    abstract fun bindsActiveCallViewModel(viewModel: ActiveCallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OutgoingCallViewModel::class)
    abstract fun bindsOutgoingCallViewModel(outgoingCallViewModel: OutgoingCallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IncomingCallViewModel::class)
    abstract fun bindsIncomingCallViewModel(viewModel: IncomingCallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindsProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    /**
     * Every class registered here has an exact key, so a request for it is served by the direct
     * map hit in ViewModelFactory and never reaches the assignable-type fallback.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatCommonViewModel::class)
    abstract fun bindsChatCommonViewModel(viewModel: ChatCommonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewChatViewModel::class)
    abstract fun bindsNewChatViewModel(newChatViewModel: NewChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectChatViewModel::class)
    abstract fun bindsSelectChatViewModel(selectChatViewModel: SelectChatViewModel): ViewModel

    /**
     * Registered under RecentCallsViewModel, which is the class callers must request to reach it;
     * the method name bindsRecentViewModel does not enter the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecentCallsViewModel::class)
    abstract fun bindsRecentViewModel(recentViewModel: RecentCallsViewModel): ViewModel

    /**
     * Found under ChannelsMyViewModel, not under the ChannelsList name the method uses.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChannelsMyViewModel::class)
    abstract fun bindsChannelsListViewModel(channelsMyViewModel: ChannelsMyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChannelsAddViewModel::class)
    abstract fun bindsChannelsAddViewModel(channelsAddViewModel: ChannelsAddViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactInfoViewModel::class)
    abstract fun bindsContactInfoViewModel(contactInfoViewModel: ContactInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactRequestViewModel::class)
    abstract fun bindsContactRequestViewModel(contactRequestViewModel: ContactRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindsHomeViewModel(homeViewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChannelChatViewModel::class)
    abstract fun bindsChannelViewModel(channelChatViewModel: ChannelChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CallChatViewModel::class)
    abstract fun bindsCallChatViewModel(callChatViewModel: CallChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CallChatNewViewModel::class)
    abstract fun bindsCallChatNewViewModel(callChatNewViewModel: CallChatNewViewModel): ViewModel

    /**
     * VideoViewModel and VideoViewModelMix are separate keys, so each request gets the provider
     * for its own class; the factory does not choose between them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModel::class)
    abstract fun bindsVideoViewModel(videoViewModel: VideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModelMix::class)
    abstract fun bindsVideoViewModelMix(videoViewModel: VideoViewModelMix): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Legacy83ViewModel::class)
    abstract fun bindsLegacy83ViewModel(legacy83ViewModel: Legacy83ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoTestViewModel::class)
    abstract fun bindsVideoTestViewModel(videoTestViewModel: VideoTestViewModel): ViewModel

    /**
     * Because the factory holds Providers, none of these ViewModels is built when the factory is
     * created; each is constructed only when create asks its provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MessengerViewModel::class)
    abstract fun bindsMessengerViewModel(messengerViewModel: MessengerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpEmailSentViewModel::class)
    abstract fun bindsSignUpEmailSentViewModel(viewModel: SignUpEmailSentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignInOauthViewModel::class)
    abstract fun bindsSignInOauthViewModel(viewModel: SignInOauthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpOauthViewModel::class)
    abstract fun bindsSignUpOauthViewModel(viewModel: SignUpOauthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatFilesViewModel::class)
    abstract fun bindsChatFilesViewModel(chatFilesViewModel: ChatFilesViewModel): ViewModel

    /**
     * Requests for MaterialViewerViewModel land here; the method name bindsSharedFilesViewModel
     * plays no part in lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MaterialViewerViewModel::class)
    abstract fun bindsSharedFilesViewModel(viewModel: MaterialViewerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoSharedViewModel::class)
    abstract fun bindsVideoSharedViewModel(viewModel: VideoSharedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeetingsViewModel::class)
    abstract fun bindsMeetingsViewModel(meetingsViewModel: MeetingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeetingDetailsViewModel::class)
    abstract fun bindsMeetingDetailsViewModel(meetingDetailsViewModel: MeetingDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnterConferenceViewModel::class)
    abstract fun bindsEnterConferenceViewModel(enterConferenceViewModel: EnterConferenceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WaitingRoomViewModel::class)
    abstract fun bindsWaitingRoomViewModel(viewModel: WaitingRoomViewModel): ViewModel

    /**
     * Keyed by PollingViewModel itself, so that is the class a screen must pass to
     * ViewModelProvider to reach this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PollingViewModel::class)
    abstract fun bindsPollingListViewModel(viewModel: PollingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlanMeetingViewModel::class)
    abstract fun bindsPlanMeetingViewModel(planMeetingViewModel: PlanMeetingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StartMeetingViewModel::class)
    abstract fun bindsStartMeetingViewModel(startMeetingViewModel: StartMeetingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsPmiViewModel::class)
    abstract fun bindsSettingsPmiViewModel(settingsPmiViewModel: SettingsPmiViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AttachmentViewerViewModel::class)
    abstract fun bindsAttachmentViewerViewModel(attachmentViewerViewModel: AttachmentViewerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectContactsViewModel::class)
    abstract fun bindsSelectContactsViewModel(selectContactsViewModel: SelectContactsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MaterialsViewModel::class)
    abstract fun materialsViewModel(viewModel: MaterialsViewModel): ViewModel
}
