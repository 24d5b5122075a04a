package com.cyvalor.core.di;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository;
import com.cyvalor.core.di.modules.viewmodel.ViewModelFactory;
import com.cyvalor.core.domain.repository.CallRepository;
import com.cyvalor.core.domain.repository.MeetingsRepository;
import com.cyvalor.core.domain.repository.P2PCallRepository;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.presentation.BaseActivity_MembersInjector;
import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.presentation.BasicFragment_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;
import com.cyvalor.core.services.CallService;
import com.cyvalor.core.services.CallService_MembersInjector;
import com.cyvalor.core.services.MyFirebaseMessagingService;
import com.cyvalor.core.services.MyFirebaseMessagingService_MembersInjector;
import com.cyvalor.features.call.ActiveCallFragment;
import com.cyvalor.features.call.ActiveCallFragment_MembersInjector;
import com.cyvalor.features.call.OutgoingCallFragment;
import com.cyvalor.features.call.OutgoingCallFragment_MembersInjector;
import com.cyvalor.features.call.chat.CallChatNewFragment;
import com.cyvalor.features.call.chat.CallChatNewFragment_MembersInjector;
import com.cyvalor.features.call.chat.ChatAdapter;
import com.cyvalor.features.call.chat.ChatFragment;
import com.cyvalor.features.call.chat.ChatFragment_MembersInjector;
import com.cyvalor.features.call.materials.MaterialsFragment;
import com.cyvalor.features.call.materials.MaterialsFragment_MembersInjector;
import com.cyvalor.features.call.materials.SharedFilesAdapter;
import com.cyvalor.features.channels.ChannelsMyFragment;
import com.cyvalor.features.channels.ChannelsMyFragment_MembersInjector;
import com.cyvalor.features.im.DrawerActivity;
import com.cyvalor.features.im.DrawerActivity_MembersInjector;
import com.cyvalor.features.im.chats.ChatFilesAdapter;
import com.cyvalor.features.im.chats.ChatFilesFragment;
import com.cyvalor.features.im.chats.ChatFilesFragment_MembersInjector;
import com.cyvalor.features.im.chats.NewChatFragment;
import com.cyvalor.features.im.chats.NewChatFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactAddFragment;
import com.cyvalor.features.im.contacts.ContactAddFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactInviteAdapter;
import com.cyvalor.features.im.contacts.ContactInviteFragment;
import com.cyvalor.features.im.contacts.ContactInviteFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactListFragment;
import com.cyvalor.features.im.contacts.ContactListFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactsAdapter;
import com.cyvalor.features.im.contacts.ContactsFragment;
import com.cyvalor.features.im.contacts.ContactsFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactsSectionsAdapter;
import com.cyvalor.features.im.contacts.SelectedContactsAdapter;
import com.cyvalor.features.im.contacts.SimpleAdapter;
import com.cyvalor.features.im.contacts.info.ContactInfoFragment;
import com.cyvalor.features.im.contacts.info.ContactInfoFragment_MembersInjector;
import com.cyvalor.features.im.contacts.recent.RecentCallsAdapter;
import com.cyvalor.features.im.contacts.recent.RecentCallsFragment;
import com.cyvalor.features.im.contacts.recent.RecentCallsFragment_MembersInjector;
import com.cyvalor.features.im.contacts.request.ContactRequestAdapter;
import com.cyvalor.features.im.contacts.request.ContactRequestFragment;
import com.cyvalor.features.im.contacts.request.ContactRequestFragment_MembersInjector;
import com.cyvalor.features.im.groups.GroupListFragment;
import com.cyvalor.features.im.groups.GroupListFragment_MembersInjector;
import com.cyvalor.features.im.groups.GroupsAdapter;
import com.cyvalor.features.im.groups.details.GroupDetailsContactsAdapter;
import com.cyvalor.features.im.groups.details.GroupDetailsFragment;
import com.cyvalor.features.im.groups.details.GroupDetailsFragment_MembersInjector;
import com.cyvalor.features.im.home.HomeFooterAdapter;
import com.cyvalor.features.im.home.HomeFragment;
import com.cyvalor.features.im.home.HomeFragment_MembersInjector;
import com.cyvalor.features.im.home.HomeRecentCallsPagingAdapter;
import com.cyvalor.features.im.meetings.MeetingsFragment;
import com.cyvalor.features.im.meetings.MeetingsFragment_MembersInjector;
import com.cyvalor.features.im.meetings.details.MeetingDetailsFragment;
import com.cyvalor.features.im.meetings.details.MeetingDetailsFragment_MembersInjector;
import com.cyvalor.features.im.meetings.enter.EnterConferenceByLinkFragment;
import com.cyvalor.features.im.meetings.enter.EnterConferenceByLinkFragment_MembersInjector;
import com.cyvalor.features.im.meetings.enter.EnterConferenceFragment;
import com.cyvalor.features.im.meetings.enter.EnterConferenceFragment_MembersInjector;
import com.cyvalor.features.im.meetings.plan.MeetingAdvancedOptionsAdapter;
import com.cyvalor.features.im.meetings.plan.PlanMeetingAdvancedOptionsFragment;
import com.cyvalor.features.im.meetings.plan.PlanMeetingAdvancedOptionsFragment_MembersInjector;
import com.cyvalor.features.im.meetings.plan.PlanMeetingFragment;
import com.cyvalor.features.im.meetings.plan.PlanMeetingFragment_MembersInjector;
import com.cyvalor.features.launch.LauncherFragment;
import com.cyvalor.features.launch.LauncherFragment_MembersInjector;
import com.cyvalor.features.launch.ShowcaseAdapter;
import com.cyvalor.features.legacy83.Legacy83ActionsFragment;
import com.cyvalor.features.legacy83.Legacy83ActionsFragment_MembersInjector;
import com.cyvalor.features.legacy83.Legacy83DrawerActivity;
import com.cyvalor.features.legacy83.Legacy83DrawerActivity_MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerVmApplicationComponent {

  /**
   * Each injectX method takes an instance that already exists, sets its fields in place and
   * returns that same object. Until the method returns, the fields it sets are still unset on the
   * instance.
   */
  public static final class VmApplicationComponentImpl implements VmApplicationComponent {
    /**
     * Every provider field must be assigned before any inject method runs. They are only read
     * here, with get() on each injection, so one left null throws NullPointerException the first
     * time a screen or service that needs it is injected.
     */
    private Provider<SessionManager> provideSessionMangerProvider;

    private Provider<PushTokenRepository> providePushTokenRepositoryProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<P2PCallRepository> provideP2PCallRepositoryProvider;

    private Provider<MeetingsRepository> provideMeetingsRepositoryProvider;

    private Provider<CallRepository> provideCallRepositoryProvider;

    private Provider<Navigator> navigatorProvider;

    /**
     * Every activity and fragment below reads the factory from this provider. Whether get()
     * returns one shared factory or a new one each time depends on how the provider is bound, not
     * on these methods.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The service gets five dependencies, set one after another. The service must not read any of
     * them before this method has returned.
     */
    @SuppressWarnings("unchecked")
    private CallService injectCallService(CallService instance) {
      // notificationHelper() is a method on this component, not a stored provider, so its value is
      // obtained at the moment of this injection.
      CallService_MembersInjector.injectNotificationHelper(instance, notificationHelper());
      CallService_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      CallService_MembersInjector.injectP2PCallRepository(instance, provideP2PCallRepositoryProvider.get());
      CallService_MembersInjector.injectMeetingsRepository(instance, provideMeetingsRepositoryProvider.get());
      CallService_MembersInjector.injectCallRepository(instance, provideCallRepositoryProvider.get());
      CallService_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      return instance;
    }

    /**
     * The messaging service gets the push token repository first, then the handlers that process
     * incoming push messages.
     */
    @SuppressWarnings("unchecked")
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectPushTokenRepository(instance, providePushTokenRepositoryProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectPushMessageHandlers(instance, setOfPushMessageHandler());
      return instance;
    }

    /**
     * Fragment pattern used below: the view model factory, which is declared on the shared base
     * class, is set first, then the fragment's own fields.
     */
    @SuppressWarnings("unchecked")
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Adapters are built with new on every injection. Each fragment instance, including one
      // recreated by the system, gets its own adapter rather than sharing one.
      ContactsFragment_MembersInjector.injectSectionsAdapter(instance, new ContactsSectionsAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MaterialsFragment injectMaterialsFragment(MaterialsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MaterialsFragment_MembersInjector.injectSharedFilesAdapter(instance, new SharedFilesAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ContactAddFragment injectContactAddFragment(ContactAddFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // ContactsAdapter is also injected into ContactListFragment, NewChatFragment and
      // MeetingDetailsFragment. Each gets a separate instance, so items or selection held by one
      // list never appear in another.
      ContactAddFragment_MembersInjector.injectAdapter(instance, new ContactsAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ContactListFragment injectContactListFragment(ContactListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ContactListFragment_MembersInjector.injectAdapter(instance, new ContactsAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ContactInfoFragment_MembersInjector.injectAdapter(instance, new SimpleAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ContactInviteFragment injectContactInviteFragment(ContactInviteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ContactInviteFragment_MembersInjector.injectAdapter(instance, new ContactInviteAdapter());
      return instance;
    }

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

    @SuppressWarnings("unchecked")
    private GroupListFragment injectGroupListFragment(GroupListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      GroupListFragment_MembersInjector.injectAdapter(instance, new GroupsAdapter());
      return instance;
    }

    /**
     * This fragment takes the session manager directly from its provider in addition to the
     * factory, and no adapter.
     */
    @SuppressWarnings("unchecked")
    private ChannelsMyFragment injectChannelsMyFragment(ChannelsMyFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChannelsMyFragment_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private RecentCallsFragment injectRecentCallsFragment(RecentCallsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RecentCallsFragment_MembersInjector.injectAdapter(instance, new RecentCallsAdapter());
      return instance;
    }

    /**
     * The call screen gets settings from the same provider the call service uses. The headset
     * receiver comes from a method on this component, called once per injection.
     */
    @SuppressWarnings("unchecked")
    private ActiveCallFragment injectActiveCallFragment(ActiveCallFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActiveCallFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      ActiveCallFragment_MembersInjector.injectHeadsetReceiver(instance, headsetReceiver());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private OutgoingCallFragment injectOutgoingCallFragment(OutgoingCallFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      OutgoingCallFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * Activities set the factory through BaseActivity_MembersInjector rather than the fragment
     * injector, because the field sits on a different base class.
     */
    @SuppressWarnings("unchecked")
    private DrawerActivity injectDrawerActivity(DrawerActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DrawerActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      DrawerActivity_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      DrawerActivity_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      // The use case comes from a component method, not a stored provider, so it is obtained fresh
      // for each activity injection.
      DrawerActivity_MembersInjector.injectGetCurrentOpenedChatIdUseCase(instance, getCurrentOpenedChatIdUseCase());
      return instance;
    }

    /**
     * Same setup as DrawerActivity but without settings or the chat-id use case. Those two members
     * are never set on this activity.
     */
    @SuppressWarnings("unchecked")
    private Legacy83DrawerActivity injectLegacy83DrawerActivity(Legacy83DrawerActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      Legacy83DrawerActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      Legacy83DrawerActivity_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      return instance;
    }

    /**
     * Navigator comes from the shared provider, while the showcase adapter is a new instance for
     * each fragment.
     */
    @SuppressWarnings("unchecked")
    private LauncherFragment injectLauncherFragment(LauncherFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LauncherFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      LauncherFragment_MembersInjector.injectShowcaseAdapter(instance, new ShowcaseAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Legacy83ActionsFragment injectLegacy83ActionsFragment(Legacy83ActionsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      Legacy83ActionsFragment_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      Legacy83ActionsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * Five fields. Both adapters are new for each fragment, while the navigator and session
     * manager come from providers. Setting the factory first keeps the base class consistent
     * before the fragment's own members.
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

    @SuppressWarnings("unchecked")
    private ChatFragment injectChatFragment(ChatFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChatFragment_MembersInjector.injectChatAdapter(instance, new ChatAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ChatFilesFragment injectChatFilesFragment(ChatFilesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChatFilesFragment_MembersInjector.injectAdapter(instance, new ChatFilesAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private GroupDetailsFragment injectGroupDetailsFragment(GroupDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      GroupDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      GroupDetailsFragment_MembersInjector.injectAdapter(instance, new GroupDetailsContactsAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private CallChatNewFragment injectCallChatNewFragment(CallChatNewFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CallChatNewFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MeetingsFragment injectMeetingsFragment(MeetingsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MeetingsFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      MeetingsFragment_MembersInjector.injectSessionManager(instance, provideSessionMangerProvider.get());
      return instance;
    }

    /**
     * Apart from the factory, this fragment sets three members: a ContactsAdapter of its own,
     * settings and the session manager.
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
     * The selected-contacts list gets a fresh SelectedContactsAdapter. It is a different adapter
     * type from the ContactsAdapter used on the contact screens.
     */
    @SuppressWarnings("unchecked")
    private PlanMeetingFragment injectPlanMeetingFragment(PlanMeetingFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PlanMeetingFragment_MembersInjector.injectContactsAdapter(instance, new SelectedContactsAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PlanMeetingAdvancedOptionsFragment injectPlanMeetingAdvancedOptionsFragment(
        PlanMeetingAdvancedOptionsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PlanMeetingAdvancedOptionsFragment_MembersInjector.injectAdapter(instance, new MeetingAdvancedOptionsAdapter());
      return instance;
    }

    /**
     * These two fragments set the factory through BasicFragment_MembersInjector, not
     * BaseFragment_MembersInjector, so their factory field is inherited from BasicFragment. Moving
     * either fragment to another base class means changing this call to match.
     */
    @SuppressWarnings("unchecked")
    private EnterConferenceByLinkFragment injectEnterConferenceByLinkFragment(
        EnterConferenceByLinkFragment instance) {
      BasicFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EnterConferenceByLinkFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      return instance;
    }

    /**
     * Same setup as the by-link variant: factory on the BasicFragment base, then settings.
     */
    @SuppressWarnings("unchecked")
    private EnterConferenceFragment injectEnterConferenceFragment(EnterConferenceFragment instance) {
      BasicFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EnterConferenceFragment_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      return instance;
    }
  }
}
