package com.cyvalor.core.di;
import com.cyvalor.CyvaLorApplication;
import com.cyvalor.core.di.modules.CallsModule;
import com.cyvalor.core.di.modules.ChannelsModule;
import com.cyvalor.core.di.modules.ChatEventsModule;
import com.cyvalor.core.di.modules.ConfLogsModule;
import com.cyvalor.core.di.modules.ContactsModule;
import com.cyvalor.core.di.modules.DbModule;
import com.cyvalor.core.di.modules.GroupsModule;
import com.cyvalor.core.di.modules.PushModule;
import com.cyvalor.core.di.modules.RecentCallsModule;
import com.cyvalor.core.di.modules.RecentChatsModule;
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule;
import com.cyvalor.core.di.modules.VmApplicationModule;
import com.cyvalor.core.di.modules.VmNetworkModule;
import com.cyvalor.core.di.modules.viewmodel.ViewModelFactory;
import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.presentation.BasicFragment_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;
import com.cyvalor.core.services.CallService;
import com.cyvalor.core.services.InstallReferrer;
import com.cyvalor.core.services.MyFirebaseMessagingService;
import com.cyvalor.core.util.DefaultAvatarGenerator;
import com.cyvalor.features.call.ActiveCallFragment;
import com.cyvalor.features.call.CallActivity;
import com.cyvalor.features.call.IncomingCallFragment;
import com.cyvalor.features.call.OutgoingCallFragment;
import com.cyvalor.features.call.chat.ChatFragment;
import com.cyvalor.features.call.materials.MaterialViewerFragment;
import com.cyvalor.features.call.materials.MaterialsFragment;
import com.cyvalor.features.call.users.BannedUsersAdapter;
import com.cyvalor.features.call.users.UsersAdapter;
import com.cyvalor.features.call.users.UsersFragment;
import com.cyvalor.features.call.users.UsersFragment_MembersInjector;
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
import com.cyvalor.features.call.video.test.VideoTestFragment;
import com.cyvalor.features.channels.ChannelChatFragment;
import com.cyvalor.features.channels.ChannelsAddFragment;
import com.cyvalor.features.channels.ChannelsMyFragment;
import com.cyvalor.features.im.DrawerActivity;
import com.cyvalor.features.im.chats.AttachmentViewerActivity;
import com.cyvalor.features.im.chats.ChatFilesFragment;
import com.cyvalor.features.im.chats.NewChatFragment;
import com.cyvalor.features.im.chats.RecentChatsFragment;
import com.cyvalor.features.im.chats.RecentChatsFragment_MembersInjector;
import com.cyvalor.features.im.chats.chat.ChatCommonFragment;
import com.cyvalor.features.im.contacts.ContactAddFragment;
import com.cyvalor.features.im.contacts.ContactInviteFragment;
import com.cyvalor.features.im.contacts.ContactListFragment;
import com.cyvalor.features.im.contacts.ContactsAdapter;
import com.cyvalor.features.im.contacts.ContactsFragment;
import com.cyvalor.features.im.contacts.SelectContactsFragment;
import com.cyvalor.features.im.contacts.SelectContactsFragment_MembersInjector;
import com.cyvalor.features.im.contacts.SelectedContactsAdapter;
import com.cyvalor.features.im.contacts.info.ContactInfoFragment;
import com.cyvalor.features.im.contacts.recent.RecentCallsFragment;
import com.cyvalor.features.im.contacts.request.ContactRequestFragment;
import com.cyvalor.features.im.groups.CreateGroupFragment;
import com.cyvalor.features.im.groups.GroupListFragment;
import com.cyvalor.features.im.groups.details.GroupDetailsFragment;
import com.cyvalor.features.im.home.HomeFragment;
import com.cyvalor.features.im.meetings.MeetingsFragment;
import com.cyvalor.features.im.meetings.details.MeetingDetailsFragment;
import com.cyvalor.features.im.meetings.enter.EnterConferenceByLinkFragment;
import com.cyvalor.features.im.meetings.enter.EnterConferenceFragment;
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragment;
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragment_MembersInjector;
import com.cyvalor.features.im.meetings.plan.MeetingAdvancedOptionsAdapter;
import com.cyvalor.features.im.meetings.plan.PlanMeetingAdvancedOptionsFragment;
import com.cyvalor.features.im.meetings.plan.PlanMeetingFragment;
import com.cyvalor.features.im.meetings.plan.PlanRepeatFragment;
import com.cyvalor.features.im.meetings.start.StartMeetingFragment;
import com.cyvalor.features.im.meetings.start.StartMeetingFragment_MembersInjector;
import com.cyvalor.features.im.profile.ProfileFragment;
import com.cyvalor.features.im.settings.SettingsPmiFragment;
import com.cyvalor.features.im.settings.SettingsPmiFragment_MembersInjector;
import com.cyvalor.features.launch.LauncherFragment;
import com.cyvalor.features.launch.SignInFragment;
import com.cyvalor.features.launch.SignInFragment_MembersInjector;
import com.cyvalor.features.launch.SignInOauthFragment;
import com.cyvalor.features.launch.SignInOauthFragment_MembersInjector;
import com.cyvalor.features.launch.SignUpEmailSentFragment;
import com.cyvalor.features.launch.SignUpFragment;
import com.cyvalor.features.launch.SignUpFragment_MembersInjector;
import com.cyvalor.features.launch.SignUpOauthFragment;
import com.cyvalor.features.launch.SignUpOauthFragment_MembersInjector;
import com.cyvalor.features.launch.SplashImFragment;
import com.cyvalor.features.launch.SplashImFragment_MembersInjector;
import com.cyvalor.features.splashscreen.SplashActivity;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Outer holder for the component implementation. It is final and declares no members of its own
 * here, so all wiring lives in the nested class.
 */
@DaggerGenerated
public final class DaggerVmApplicationComponent {

    /**
     * Single object graph for the app. Each inject overload fills the injectable fields of one
     * Android type. Java picks the overload by the caller's declared static type, so the reference
     * must be typed as the concrete screen class or the wrong member set is filled.
     */
    public static final class VmApplicationComponentImpl implements VmApplicationComponent {
        /**
         * Provider fields are read through get() on every injection. Each must be assigned during
         * construction, because the inject helpers below dereference them without a null check.
         */
        private Provider<Navigator> navigatorProvider;
        private Provider<DefaultAvatarGenerator> provideDefaultAvatarGeneratorProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Every private helper follows the same shape. The shared base-class field is set first,
         * then the fields the subclass declares. The same instance is returned so it can be
         * chained, although the public inject methods discard the result.
         */
        private RecentChatsFragment injectRecentChatsFragment(RecentChatsFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            RecentChatsFragment_MembersInjector.injectDefaultAvatarGenerator(fragment, provideDefaultAvatarGeneratorProvider.get());
            return fragment;
        }

        private SelectContactsFragment injectSelectContactsFragment(SelectContactsFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            SelectContactsFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
            // A new adapter per injection, so two SelectContactsFragment instances never share
            // list state. Injecting the same fragment again replaces its adapters with empty ones.
            SelectContactsFragment_MembersInjector.injectContactsAdapter(fragment, new ContactsAdapter());
            // The selected-contacts list gets its own adapter, separate from the full list above.
            // Each of the two lists binds to a different instance.
            SelectContactsFragment_MembersInjector.injectSelectedContactsAdapter(fragment, new SelectedContactsAdapter());
            return fragment;
        }

        private SettingsPmiFragment injectSettingsPmiFragment(SettingsPmiFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            // Built with new rather than through a provider, so this fragment's adapter is never
            // shared with another screen.
            SettingsPmiFragment_MembersInjector.injectAdapter(fragment, new MeetingAdvancedOptionsAdapter());
            return fragment;
        }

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

        private SplashImFragment injectSplashImFragment(SplashImFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            SplashImFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
            // These three dependencies come from method calls on the component at injection time,
            // not from a stored provider field. Each inject call therefore calls them again.
            SplashImFragment_MembersInjector.injectIsSignedInUseCase(fragment, isSignedInUseCase());
            SplashImFragment_MembersInjector.injectGetUiType(fragment, getServerUiTypeUseCase());
            // Besides the factory set above, this fragment also receives a view model directly.
            // Code that expects it to be created only through the factory would see a second
            // source.
            SplashImFragment_MembersInjector.injectViewModel(fragment, splashImViewModel());
            return fragment;
        }

        private StartMeetingFragment injectStartMeetingFragment(StartMeetingFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            StartMeetingFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
            return fragment;
        }

        private UsersFragment injectUsersFragment(UsersFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            // Users and banned users each get a fresh adapter. They are separate instances, so
            // updates to one list never reach the other.
            UsersFragment_MembersInjector.injectUsersAdapter(fragment, new UsersAdapter());
            UsersFragment_MembersInjector.injectBannedUsersAdapter(fragment, new BannedUsersAdapter());
            return fragment;
        }

        private VideoActiveSpeakerFragment injectVideoActiveSpeakerFragment(VideoActiveSpeakerFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            // Active-speaker and carousel screens both use the simple carousel adapter. A new one
            // is created for every injection, so the two screens never hold the same adapter.
            VideoActiveSpeakerFragment_MembersInjector.injectVideoCarouselAdapter(fragment, new VideoCarouselAdapterSimple());
            return fragment;
        }

        private VideoCarouselFragment injectVideoCarouselFragment(VideoCarouselFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            VideoCarouselFragment_MembersInjector.injectVideoCarouselAdapter(fragment, new VideoCarouselAdapterSimple());
            return fragment;
        }

        private VideoGridChildFragment injectVideoGridChildFragment(VideoGridChildFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            // The grid child uses the grid variant of the carousel adapter, not the simple one
            // used by the other video screens.
            VideoGridChildFragment_MembersInjector.injectVideoAdapter(fragment, new VideoCarouselAdapterGrid());
            return fragment;
        }

        private WaitingRoomFragment injectWaitingRoomFragment(WaitingRoomFragment fragment) {
            // This screen is filled through BasicFragment's injector instead of BaseFragment's.
            // Its view-model factory is set on the other base class, so moving the fragment
            // between base classes means changing this call too.
            BasicFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            WaitingRoomFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
            return fragment;
        }

        /**
         * Entry point for the application object. It only delegates to the private helper for that
         * type.
         */
        @Override
        public void inject(CyvaLorApplication application) {
            injectCyvaLorApplication(application);
        }

        /**
         * The constructor is private, so an instance exists only after all four initialize steps
         * have run. The inject methods can rely on the provider fields being assigned.
         */
        private VmApplicationComponentImpl(DbModule dbModuleParam,
                VmApplicationModule vmApplicationModuleParam, VmNetworkModule vmNetworkModuleParam,
                ChatEventsModule chatEventsModuleParam, RecentChatsModule recentChatsModuleParam,
                RecentCallsModule recentCallsModuleParam, ContactsModule contactsModuleParam,
                ConfLogsModule confLogsModuleParam, ChannelsModule channelsModuleParam,
                GroupsModule groupsModuleParam, CallsModule callsModuleParam,
                PushModule pushModuleParam, ServerResponseTranslatorModule serverResponseTranslatorModuleParam) {
            // The initialize steps run in this fixed order with the same module arguments. A
            // provider assigned in an earlier step is already set when a later step runs. Keep the
            // order if bindings move between steps.
            initialize(dbModuleParam, vmApplicationModuleParam, vmNetworkModuleParam, chatEventsModuleParam, recentChatsModuleParam, recentCallsModuleParam, contactsModuleParam, confLogsModuleParam, channelsModuleParam, groupsModuleParam, callsModuleParam, pushModuleParam, serverResponseTranslatorModuleParam);
            initialize2(dbModuleParam, vmApplicationModuleParam, vmNetworkModuleParam, chatEventsModuleParam, recentChatsModuleParam, recentCallsModuleParam, contactsModuleParam, confLogsModuleParam, channelsModuleParam, groupsModuleParam, callsModuleParam, pushModuleParam, serverResponseTranslatorModuleParam);
            initialize3(dbModuleParam, vmApplicationModuleParam, vmNetworkModuleParam, chatEventsModuleParam, recentChatsModuleParam, recentCallsModuleParam, contactsModuleParam, confLogsModuleParam, channelsModuleParam, groupsModuleParam, callsModuleParam, pushModuleParam, serverResponseTranslatorModuleParam);
            initialize4(dbModuleParam, vmApplicationModuleParam, vmNetworkModuleParam, chatEventsModuleParam, recentChatsModuleParam, recentCallsModuleParam, contactsModuleParam, confLogsModuleParam, channelsModuleParam, groupsModuleParam, callsModuleParam, pushModuleParam, serverResponseTranslatorModuleParam);
        }

        /**
         * Service and receiver entry points below follow the same pattern. Each fills only the
         * members of the exact declared type passed in.
         */
        @Override
        public void inject(MyFirebaseMessagingService service) {
            injectMyFirebaseMessagingService(service);
        }

        @Override
        public void inject(CallService service) {
            injectCallService(service);
        }

        @Override
        public void inject(InstallReferrer referrer) {
            injectInstallReferrer(referrer);
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        @Override
        public void inject(CallActivity activity) {
            injectCallActivity(activity);
        }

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

        @Override
        public void inject(VideoMixFragment fragment) {
            injectVideoMixFragment(fragment);
        }

        /**
         * Delegates to the helper that sets the view-model factory and a fresh simple carousel
         * adapter.
         */
        @Override
        public void inject(VideoCarouselFragment fragment) {
            injectVideoCarouselFragment(fragment);
        }

        @Override
        public void inject(VideoFourFragment fragment) {
            injectVideoFourFragment(fragment);
        }

        @Override
        public void inject(VideoAutoFragment fragment) {
            injectVideoAutoFragment(fragment);
        }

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

        /**
         * Delegates to the helper that sets the view-model factory and two new adapters, one for
         * users and one for banned users.
         */
        @Override
        public void inject(UsersFragment fragment) {
            injectUsersFragment(fragment);
        }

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
         * Besides the factory, this fragment receives a navigator, two use cases and a view model,
         * all resolved when this call runs.
         */
        @Override
        public void inject(SplashImFragment fragment) {
            injectSplashImFragment(fragment);
        }

        @Override
        public void inject(LauncherFragment fragment) {
            injectLauncherFragment(fragment);
        }

        /**
         * Delegates to the helper that sets a navigator and two newly created list adapters.
         */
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

        @Override
        public void inject(PlanRepeatFragment fragment) {
            injectPlanRepeatFragment(fragment);
        }

        @Override
        public void inject(MeetingDetailsFragment fragment) {
            injectMeetingDetailsFragment(fragment);
        }

        /**
         * Receives the view-model factory and a navigator, nothing else.
         */
        @Override
        public void inject(StartMeetingFragment fragment) {
            injectStartMeetingFragment(fragment);
        }

        @Override
        public void inject(CreateGroupFragment fragment) {
            injectCreateGroupFragment(fragment);
        }

        /**
         * Receives its own new advanced-options adapter on every call.
         */
        @Override
        public void inject(SettingsPmiFragment fragment) {
            injectSettingsPmiFragment(fragment);
        }

        @Override
        public void inject(PlanMeetingAdvancedOptionsFragment fragment) {
            injectPlanMeetingAdvancedOptionsFragment(fragment);
        }

        @Override
        public void inject(ProfileFragment fragment) {
            injectProfileFragment(fragment);
        }

        @Override
        public void inject(VideoTestFragment fragment) {
            injectVideoTestFragment(fragment);
        }

        @Override
        public void inject(ChannelsMyFragment fragment) {
            injectChannelsMyFragment(fragment);
        }

        @Override
        public void inject(ChannelsAddFragment fragment) {
            injectChannelsAddFragment(fragment);
        }

        @Override
        public void inject(ChannelChatFragment fragment) {
            injectChannelChatFragment(fragment);
        }
    }
}
