/*
 * Declares the app-wide Dagger graph. The listed modules supply every binding, and each inject
 * method lets the application, services, activities and fragments that Android creates itself
 * receive their @Inject members from this graph. Dagger generates the implementation at build
 * time, so a dependency that no module binds, or one that is bound twice, fails compilation rather
 * than failing at runtime. Singleton-scoped objects are cached per component instance, so they are
 * shared only among targets injected through the same instance.
 */
package com.cyvalor.core.di

import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.di.modules.CallsModule
import com.cyvalor.core.di.modules.ChannelsModule
import com.cyvalor.core.di.modules.ChatEventsModule
import com.cyvalor.core.di.modules.ConfLogsModule
import com.cyvalor.core.di.modules.ContactsModule
import com.cyvalor.core.di.modules.DbModule
import com.cyvalor.core.di.modules.DispatcherModule
import com.cyvalor.core.di.modules.GroupsModule
import com.cyvalor.core.di.modules.PushModule
import com.cyvalor.core.di.modules.RecentCallsModule
import com.cyvalor.core.di.modules.RecentChatsModule
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule
import com.cyvalor.core.di.modules.VmApplicationModule
import com.cyvalor.core.di.modules.VmNetworkModule
import com.cyvalor.core.di.modules.viewmodel.ViewModelModule
import com.cyvalor.core.services.CallService
import com.cyvalor.core.services.InstallReferrer
import com.cyvalor.core.services.MyFirebaseMessagingService
import com.cyvalor.features.call.ActiveCallFragment
import com.cyvalor.features.call.CallActivity
import com.cyvalor.features.call.IncomingCallFragment
import com.cyvalor.features.call.OutgoingCallFragment
import com.cyvalor.features.call.chat.CallChatNewFragment
import com.cyvalor.features.call.chat.ChatFragment
import com.cyvalor.features.call.materials.MaterialViewerFragment
import com.cyvalor.features.call.materials.MaterialsFragment
import com.cyvalor.features.call.polling.PollingListFragment
import com.cyvalor.features.call.users.UsersFragment
import com.cyvalor.features.call.video.VideoActiveSpeakerFragment
import com.cyvalor.features.call.video.VideoAutoFragment
import com.cyvalor.features.call.video.VideoCarouselFragment
import com.cyvalor.features.call.video.VideoFourFragment
import com.cyvalor.features.call.video.VideoGridChildFragment
import com.cyvalor.features.call.video.VideoMixFragment
import com.cyvalor.features.call.video.VideoSharedFragment
import com.cyvalor.features.call.video.test.VideoTestFragment
import com.cyvalor.features.channels.ChannelChatFragment
import com.cyvalor.features.channels.ChannelsAddFragment
import com.cyvalor.features.channels.ChannelsMyFragment
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.chats.AttachmentViewerActivity
import com.cyvalor.features.im.chats.ChatFilesFragment
import com.cyvalor.features.im.chats.NewChatFragment
import com.cyvalor.features.im.chats.RecentChatsFragment
import com.cyvalor.features.im.chats.SelectChatFragmentDialog
import com.cyvalor.features.im.chats.chat.ChatCommonFragment
import com.cyvalor.features.im.contacts.ContactAddFragment
import com.cyvalor.features.im.contacts.ContactInviteFragment
import com.cyvalor.features.im.contacts.ContactListFragment
import com.cyvalor.features.im.contacts.ContactsFragment
import com.cyvalor.features.im.contacts.SelectContactsFragment
import com.cyvalor.features.im.contacts.info.ContactInfoFragment
import com.cyvalor.features.im.contacts.recent.RecentCallsFragment
import com.cyvalor.features.im.contacts.request.ContactRequestFragment
import com.cyvalor.features.im.groups.CreateGroupFragment
import com.cyvalor.features.im.groups.GroupListFragment
import com.cyvalor.features.im.groups.details.GroupDetailsFragment
import com.cyvalor.features.im.home.HomeFragment
import com.cyvalor.features.im.meetings.MeetingsFragment
import com.cyvalor.features.im.meetings.details.MeetingDetailsFragment
import com.cyvalor.features.im.meetings.enter.EnterConferenceByLinkFragment
import com.cyvalor.features.im.meetings.enter.EnterConferenceFragment
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragment
import com.cyvalor.features.im.meetings.plan.PlanMeetingAdvancedOptionsFragment
import com.cyvalor.features.im.meetings.plan.PlanMeetingFragment
import com.cyvalor.features.im.meetings.plan.PlanRepeatFragment
import com.cyvalor.features.im.meetings.start.StartMeetingFragment
import com.cyvalor.features.im.profile.ProfileFragment
import com.cyvalor.features.im.settings.SettingsPmiFragment
import com.cyvalor.features.launch.LauncherFragment
import com.cyvalor.features.launch.SignInFragment
import com.cyvalor.features.launch.SignInOauthFragment
import com.cyvalor.features.launch.SignUpEmailSentFragment
import com.cyvalor.features.launch.SignUpFragment
import com.cyvalor.features.launch.SignUpOauthFragment
import com.cyvalor.features.launch.SplashImFragment
import com.cyvalor.features.launch.password_recovery.PasswordRecoveryFragment
import com.cyvalor.features.legacy83.Legacy83ActionsFragment
import com.cyvalor.features.legacy83.Legacy83DrawerActivity
import com.cyvalor.features.splashscreen.SplashActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        DbModule::class,
        DispatcherModule::class,
        VmApplicationModule::class,
        ViewModelModule::class,
        VmNetworkModule::class,
        ChatEventsModule::class,
        RecentChatsModule::class,
        RecentCallsModule::class,
        ContactsModule::class,
        ConfLogsModule::class,
        ChannelsModule::class,
        GroupsModule::class,
        CallsModule::class,
        PushModule::class,
        ServerResponseTranslatorModule::class,
    ]
)
interface VmApplicationComponent {
    /**
     * Android constructs the Application itself, so constructor injection is not available. Its
     * injected fields stay unset until this call, and any code that reads them must run after it.
     */
    fun inject(application: CyvaLorApplication)

    /**
     * The system creates services, so each service must call its own method before it reads any
     * injected field.
     */
    fun inject(callService: CallService)
    fun inject(installReferrer: InstallReferrer)
    fun inject(myFirebaseMessagingService: MyFirebaseMessagingService)

    fun inject(activeCallFragment: ActiveCallFragment)
    fun inject(callActivity: CallActivity)
    fun inject(incomingCallFragment: IncomingCallFragment)
    fun inject(outgoingCallFragment: OutgoingCallFragment)

    /**
     * The framework re-creates fragments after a configuration change or process restore.
     * Injection has to be repeated on each new instance, because fields from the previous instance
     * are not carried over.
     */
    fun inject(callChatNewFragment: CallChatNewFragment)
    fun inject(fragmentChat: ChatFragment)
    fun inject(materialViewerFragment: MaterialViewerFragment)
    fun inject(materialsFragment: MaterialsFragment)
    fun inject(pollingListFragment: PollingListFragment)
    fun inject(usersFragment: UsersFragment)

    /**
     * Each video layout needs its own overload even if the layouts share a base class. Injecting
     * through a base-class method would leave the fields declared in the subclass unset.
     */
    fun inject(videoActiveSpeakerFragment: VideoActiveSpeakerFragment)
    fun inject(fragmentVideoMuxAuto: VideoAutoFragment)
    fun inject(fragmentVideoMux: VideoCarouselFragment)
    fun inject(fragmentVideoMuxFour: VideoFourFragment)
    fun inject(videoGridChildFragment: VideoGridChildFragment)
    fun inject(fragmentVideoMix: VideoMixFragment)
    fun inject(fragmentVideoShared: VideoSharedFragment)

    /**
     * This fragment sits in the same component as the production screens. Its dependencies must
     * also be bound by the modules above, or the whole component fails to compile.
     */
    fun inject(videoTestFragment: VideoTestFragment)

    fun inject(channelChatFragment: ChannelChatFragment)
    fun inject(channelsAddFragment: ChannelsAddFragment)
    fun inject(channelsMyFragment: ChannelsMyFragment)
    fun inject(drawerActivity: DrawerActivity)
    /**
     * Only the declared parameter type decides which members are injected; the parameter's name
     * plays no part.
     */
    fun inject(filePreviewFragment: AttachmentViewerActivity)
    fun inject(chatFilesFragment: ChatFilesFragment)
    fun inject(newChatFragment: NewChatFragment)
    fun inject(recentChatsFragment: RecentChatsFragment)
    fun inject(selectChatFragmentDialog: SelectChatFragmentDialog)

    fun inject(chatFragment: ChatCommonFragment)

    /**
     * A new screen needs its own overload here. Without one, a call resolves to a supertype's
     * overload if one exists and leaves the subclass's own fields unset, or fails to compile if
     * none exists.
     */
    fun inject(contactAddFragment: ContactAddFragment)
    fun inject(contactInviteFragment: ContactInviteFragment)
    fun inject(contactListFragment: ContactListFragment)
    fun inject(contactsFragment: ContactsFragment)
    fun inject(selectContactsFragment: SelectContactsFragment)
    fun inject(contactInfoFragment: ContactInfoFragment)
    fun inject(recentContactsFragment: RecentCallsFragment)
    fun inject(contactRequestFragment: ContactRequestFragment)
    fun inject(createGroupFragment: CreateGroupFragment)
    fun inject(groupListFragment: GroupListFragment)
    fun inject(groupDetailsFragment: GroupDetailsFragment)

    /**
     * Dependencies are resolved at the moment of the call. Unscoped providers therefore hand each
     * meeting screen a fresh object, while singleton-scoped ones hand every screen the same
     * instance.
     */
    fun inject(homeFragment: HomeFragment)
    fun inject(meetingsFragment: MeetingsFragment)
    fun inject(meetingDetailsFragment: MeetingDetailsFragment)
    fun inject(enterConferenceByLinkFragment: EnterConferenceByLinkFragment)
    fun inject(enterConferenceFragment: EnterConferenceFragment)
    fun inject(waitingRoomFragment: WaitingRoomFragment)
    fun inject(planMeetingAdvancedOptionsFragment: PlanMeetingAdvancedOptionsFragment)
    fun inject(planMeetingFragment: PlanMeetingFragment)
    fun inject(planRepeatFragment: PlanRepeatFragment)
    fun inject(startMeetingFragment: StartMeetingFragment)
    fun inject(profileFragment: ProfileFragment)
    fun inject(settingsPmiFragment: SettingsPmiFragment)

    /**
     * The launch and sign-in screens draw from the same component as the screens listed above.
     * Changing a binding in any listed module affects these screens too.
     */
    fun inject(launcherFragment: LauncherFragment)
    fun inject(signInFragment: SignInFragment)
    fun inject(signInOauthFragment: SignInOauthFragment)
    fun inject(signUpEmailSentFragment: SignUpEmailSentFragment)
    fun inject(signUpFragment: SignUpFragment)
    fun inject(signUpOauthFragment: SignUpOauthFragment)
    fun inject(splashImFragment: SplashImFragment)
    fun inject(passwordRecoveryFragment: PasswordRecoveryFragment)

    fun inject(legacy83ActionsFragment: Legacy83ActionsFragment)
    fun inject(legacy83DrawerActivity: Legacy83DrawerActivity)
    /**
     * Calling an inject method twice on the same instance reassigns the fields. Scoped bindings
     * are set to the same objects again, and unscoped bindings are replaced with new instances.
     */
    fun inject(splashActivity: SplashActivity)
}
