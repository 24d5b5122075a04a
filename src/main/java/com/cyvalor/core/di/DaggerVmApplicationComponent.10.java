package com.cyvalor.core.di;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.cyvalor.CyvaLorApplication;
import com.cyvalor.CyvaLorApplication_MembersInjector;
import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.api.mapper.ServerSettingsMapper;
import com.cyvalor.core.data.dbroom.AppDatabase;
import com.cyvalor.core.data.repository.logging.LoggingRepositoryImpl;
import com.cyvalor.core.data.repository.server_settings.ServerSettingsRepositoryImpl;
import com.cyvalor.core.data.repository.update.UpdateRepositoryImpl;
import com.cyvalor.core.di.modules.CallsModule;
import com.cyvalor.core.di.modules.ChannelsModule;
import com.cyvalor.core.di.modules.ChatEventsModule;
import com.cyvalor.core.di.modules.ConfLogsModule;
import com.cyvalor.core.di.modules.ContactsModule;
import com.cyvalor.core.di.modules.DbModule;
import com.cyvalor.core.di.modules.DispatcherModule;
import com.cyvalor.core.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import com.cyvalor.core.di.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import com.cyvalor.core.di.modules.GroupsModule;
import com.cyvalor.core.di.modules.PushModule;
import com.cyvalor.core.di.modules.RecentCallsModule;
import com.cyvalor.core.di.modules.RecentChatsModule;
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule;
import com.cyvalor.core.di.modules.VmApplicationModule;
import com.cyvalor.core.di.modules.VmNetworkModule;
import com.cyvalor.core.di.modules.viewmodel.ViewModelFactory;
import com.cyvalor.core.domain.repository.AuthRepository;
import com.cyvalor.core.domain.repository.ChatEventsRepository;
import com.cyvalor.core.domain.repository.ChatsRepository;
import com.cyvalor.core.domain.repository.LicenceRepository;
import com.cyvalor.core.domain.repository.ServerSettingsRepository;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase;
import com.cyvalor.core.domain.usecase.auth.IsSignedInUseCase;
import com.cyvalor.core.domain.usecase.chats.GetCurrentOpenedChatIdUseCase;
import com.cyvalor.core.domain.usecase.licence.ApplyLicenceAgreementUseCase;
import com.cyvalor.core.domain.usecase.licence.CheckLicenceAgreementUseCase;
import com.cyvalor.core.domain.usecase.update.CheckForUpdateUseCase;
import com.cyvalor.core.presentation.BaseActivity_MembersInjector;
import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.services.HeadsetReceiver;
import com.cyvalor.core.services.InstallReferrer;
import com.cyvalor.core.services.InstallReferrer_MembersInjector;
import com.cyvalor.core.services.push.PushMessageHandler;
import com.cyvalor.core.util.DefaultAvatarGenerator;
import com.cyvalor.core.util.NotificationHelper;
import com.cyvalor.core.util.badger.BadgerHelper;
import com.cyvalor.features.call.CallActivity;
import com.cyvalor.features.call.IncomingCallFragment;
import com.cyvalor.features.call.chat.CallChatNewFragment;
import com.cyvalor.features.call.materials.MaterialViewerFragment;
import com.cyvalor.features.call.polling.PollingListFragment;
import com.cyvalor.features.call.video.VideoActiveSpeakerFragment;
import com.cyvalor.features.call.video.VideoAutoFragment;
import com.cyvalor.features.call.video.VideoFourFragment;
import com.cyvalor.features.call.video.VideoGridChildFragment;
import com.cyvalor.features.call.video.VideoMixFragment;
import com.cyvalor.features.call.video.VideoSharedFragment;
import com.cyvalor.features.call.video.test.VideoTestFragment;
import com.cyvalor.features.channels.ChannelChatFragment;
import com.cyvalor.features.channels.ChannelsAddFragment;
import com.cyvalor.features.im.chats.AttachmentViewerActivity;
import com.cyvalor.features.im.chats.SelectChatFragmentDialog;
import com.cyvalor.features.im.chats.SelectChatFragmentDialog_MembersInjector;
import com.cyvalor.features.im.chats.chat.ChatCommonFragment;
import com.cyvalor.features.im.groups.CreateGroupFragment;
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragment;
import com.cyvalor.features.im.meetings.plan.PlanRepeatFragment;
import com.cyvalor.features.im.profile.ProfileFragment;
import com.cyvalor.features.launch.SignUpEmailSentFragment;
import com.cyvalor.features.launch.SplashImViewModel;
import com.cyvalor.features.launch.password_recovery.PasswordRecoveryFragment;
import com.cyvalor.features.legacy83.Legacy83ActionsFragment;
import com.cyvalor.features.legacy83.Legacy83DrawerActivity;
import com.cyvalor.features.splashscreen.SplashActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Component implementation. Obtain it through the nested Builder, whose constructor is private.
 */
@DaggerGenerated
public final class DaggerVmApplicationComponent {

  /**
   * Collects module instances before build(). Only vmApplicationModule has to be supplied; the
   * others are defaulted in build().
   */
  public static final class Builder {
    private DbModule dbModule;

    private VmApplicationModule vmApplicationModule;

    private VmNetworkModule vmNetworkModule;

    private ChatEventsModule chatEventsModule;

    private RecentChatsModule recentChatsModule;

    private RecentCallsModule recentCallsModule;

    private ContactsModule contactsModule;

    private ConfLogsModule confLogsModule;

    private ChannelsModule channelsModule;

    private GroupsModule groupsModule;

    private CallsModule callsModule;

    private PushModule pushModule;

    private ServerResponseTranslatorModule serverResponseTranslatorModule;

    private Builder() {
    }

    /**
     * Accepted only so existing builder calls keep compiling. The module is null-checked and then
     * discarded, because its dispatchers are reached through static factory methods and never
     * through an instance.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * Each module setter throws NullPointerException on null instead of leaving the default in
     * place. Calling a setter again replaces the earlier module.
     */
    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public Builder vmApplicationModule(VmApplicationModule vmApplicationModule) {
      this.vmApplicationModule = Preconditions.checkNotNull(vmApplicationModule);
      return this;
    }

    public Builder vmNetworkModule(VmNetworkModule vmNetworkModule) {
      this.vmNetworkModule = Preconditions.checkNotNull(vmNetworkModule);
      return this;
    }

    public Builder chatEventsModule(ChatEventsModule chatEventsModule) {
      this.chatEventsModule = Preconditions.checkNotNull(chatEventsModule);
      return this;
    }

    public Builder recentChatsModule(RecentChatsModule recentChatsModule) {
      this.recentChatsModule = Preconditions.checkNotNull(recentChatsModule);
      return this;
    }

    public Builder recentCallsModule(RecentCallsModule recentCallsModule) {
      this.recentCallsModule = Preconditions.checkNotNull(recentCallsModule);
      return this;
    }

    public Builder contactsModule(ContactsModule contactsModule) {
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }

    public Builder confLogsModule(ConfLogsModule confLogsModule) {
      this.confLogsModule = Preconditions.checkNotNull(confLogsModule);
      return this;
    }

    public Builder channelsModule(ChannelsModule channelsModule) {
      this.channelsModule = Preconditions.checkNotNull(channelsModule);
      return this;
    }

    public Builder groupsModule(GroupsModule groupsModule) {
      this.groupsModule = Preconditions.checkNotNull(groupsModule);
      return this;
    }

    public Builder callsModule(CallsModule callsModule) {
      this.callsModule = Preconditions.checkNotNull(callsModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder serverResponseTranslatorModule(
        ServerResponseTranslatorModule serverResponseTranslatorModule) {
      this.serverResponseTranslatorModule = Preconditions.checkNotNull(serverResponseTranslatorModule);
      return this;
    }

    /**
     * Every module except vmApplicationModule falls back to a no-arg instance when unset. The
     * fallback is stored on the builder, so a second build() reuses the same module objects.
     */
    public VmApplicationComponent build() {
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      // vmApplicationModule is the one module with no default. If it was never set, build() throws
      // IllegalStateException, so it must be passed before building.
      Preconditions.checkBuilderRequirement(vmApplicationModule, VmApplicationModule.class);
      if (vmNetworkModule == null) {
        this.vmNetworkModule = new VmNetworkModule();
      }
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
      // The argument order must match the component constructor; the dispatcher module is left out
      // because nothing stores it.
      return new VmApplicationComponentImpl(dbModule, vmApplicationModule, vmNetworkModule, chatEventsModule, recentChatsModule, recentCallsModule, contactsModule, confLogsModule, channelsModule, groupsModule, callsModule, pushModule, serverResponseTranslatorModule);
    }
  }

  /**
   * Providers are held in fields; the private helper methods combine them into non-scoped objects
   * that are built anew on every request.
   */
  public static final class VmApplicationComponentImpl implements VmApplicationComponent {
    private Provider<Context> provideApplicationContextProvider;

    private Provider<DefaultAvatarGenerator> provideDefaultAvatarGeneratorProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<CoroutineScope> provideAppScopeProvider;

    private Provider<ApiServiceAlt> provideApiServiceProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ServerSettingsRepository> provideServerSettingsRepositoryProvider;

    private Provider<ChatEventsRepository> provideChatEventsRepositoryProvider;

    private Provider<UnreadEventsRepository> provideEventsRepositoryProvider;

    private Provider<BadgerHelper> provideBadgeHelperProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<LicenceRepository> provideLicenceRepositoryProvider;

    private Provider<ChatsRepository> provideChatsRepositoryProvider;

    private Provider<Set<PushMessageHandler>> providePushHandlersProvider;

    /**
     * A new UpdateRepositoryImpl is created on every call; only its context and settings
     * repository come from providers.
     */
    private UpdateRepositoryImpl updateRepositoryImpl() {
      return new UpdateRepositoryImpl(provideApplicationContextProvider.get(), provideServerSettingsRepositoryProvider.get());
    }

    /**
     * Because updateRepositoryImpl() is not cached, each use case gets its own repository
     * instance.
     */
    private CheckForUpdateUseCase checkForUpdateUseCase() {
      return new CheckForUpdateUseCase(updateRepositoryImpl());
    }

    private ApplyLicenceAgreementUseCase applyLicenceAgreementUseCase() {
      return new ApplyLicenceAgreementUseCase(provideLicenceRepositoryProvider.get());
    }

    private CheckLicenceAgreementUseCase checkLicenceAgreementUseCase() {
      return new CheckLicenceAgreementUseCase(provideLicenceRepositoryProvider.get());
    }

    private GetCurrentOpenedChatIdUseCase getCurrentOpenedChatIdUseCase() {
      return new GetCurrentOpenedChatIdUseCase(provideChatsRepositoryProvider.get());
    }

    /**
     * The constructor arguments are, in order, check licence, apply licence and check for update.
     * Both licence use cases take their repository from provideLicenceRepositoryProvider.
     */
    private SplashImViewModel splashImViewModel() {
      return new SplashImViewModel(checkLicenceAgreementUseCase(), applyLicenceAgreementUseCase(), checkForUpdateUseCase());
    }

    private IsSignedInUseCase isSignedInUseCase() {
      return new IsSignedInUseCase(provideAuthRepositoryProvider.get());
    }

    /**
     * Builds a fresh repository with its own new ServerSettingsMapper on every call. This object
     * is separate from whatever provideServerSettingsRepositoryProvider returns, so state held in
     * one is not seen by the other.
     */
    private ServerSettingsRepositoryImpl serverSettingsRepositoryImpl() {
      return new ServerSettingsRepositoryImpl(provideSettingsRepositoryProvider.get(), new ServerSettingsMapper(), provideApiServiceProvider.get());
    }

    /**
     * Only the settings field is filled in; the InstallReferrer itself is created by the caller.
     */
    private InstallReferrer injectInstallReferrer(InstallReferrer instance) {
      InstallReferrer_MembersInjector.injectSettings(instance, provideSettingsRepositoryProvider.get());
      return instance;
    }

    private HeadsetReceiver headsetReceiver() {
      return new HeadsetReceiver(provideApplicationContextProvider.get());
    }

    private LoggingRepositoryImpl loggingRepositoryImpl() {
      // The logging repository receives the fresh ServerSettingsRepositoryImpl from
      // serverSettingsRepositoryImpl(), not the provider-backed ServerSettingsRepository. The IO
      // dispatcher comes from a static factory call, so no DispatcherModule instance is involved.
      return new LoggingRepositoryImpl(provideAppDatabaseProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), provideAppScopeProvider.get(), provideApiServiceProvider.get(), serverSettingsRepositoryImpl(), provideApplicationContextProvider.get());
    }

    /**
     * Each call builds a new LoggingRepositoryImpl, and with it a new
     * ServerSettingsRepositoryImpl. Injecting the same application twice replaces the earlier
     * repository.
     */
    private CyvaLorApplication injectCyvaLorApplication(CyvaLorApplication instance) {
      CyvaLorApplication_MembersInjector.injectLoggingRepo(instance, loggingRepositoryImpl());
      return instance;
    }

    private Set<PushMessageHandler> setOfPushMessageHandler() {
      // Takes an immutable copy of the provided set. Later changes to the source set are not seen,
      // callers cannot add or remove handlers, and a null element makes copyOf throw
      // NullPointerException.
      return ImmutableSet.copyOf(providePushHandlersProvider.get());
    }

    private GetServerUiTypeUseCase getServerUiTypeUseCase() {
      return new GetServerUiTypeUseCase(provideServerSettingsRepositoryProvider.get());
    }

    /**
     * The constructor needs both an IO and a main dispatcher, taken from static factories. The
     * remaining dependencies come from providers on every call, so each call yields a new helper.
     */
    private NotificationHelper notificationHelper() {
      return new NotificationHelper(provideAppScopeProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), provideApplicationContextProvider.get(), provideSettingsRepositoryProvider.get(), provideDefaultAvatarGeneratorProvider.get(), provideChatEventsRepositoryProvider.get(), provideEventsRepositoryProvider.get(), provideBadgeHelperProvider.get());
    }

    /**
     * Activities get their view model factory through BaseActivity_MembersInjector, while the
     * fragments below use BaseFragment_MembersInjector. Each injection asks the provider again
     * instead of reusing a held factory.
     */
    private AttachmentViewerActivity injectAttachmentViewerActivity(
        AttachmentViewerActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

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

    private PasswordRecoveryFragment injectPasswordRecoveryFragment(PasswordRecoveryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PlanRepeatFragment injectPlanRepeatFragment(PlanRepeatFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PollingListFragment injectPollingListFragment(PollingListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * This dialog is injected through its own members injector rather than
     * BaseFragment_MembersInjector, but it still receives only the view model factory.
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
     * These interface methods fill the given object in place. The instance returned by the private
     * inject helpers is dropped because the caller already holds it.
     */
    @Override
    public void inject(SelectChatFragmentDialog dialog) {
      injectSelectChatFragmentDialog(dialog);
    }

    @Override
    public void inject(VideoActiveSpeakerFragment fragment) {
      injectVideoActiveSpeakerFragment(fragment);
    }

    @Override
    public void inject(VideoGridChildFragment fragment) {
      injectVideoGridChildFragment(fragment);
    }

    @Override
    public void inject(Legacy83ActionsFragment fragment) {
      injectLegacy83ActionsFragment(fragment);
    }

    @Override
    public void inject(Legacy83DrawerActivity activity) {
      injectLegacy83DrawerActivity(activity);
    }

    @Override
    public void inject(PasswordRecoveryFragment fragment) {
      injectPasswordRecoveryFragment(fragment);
    }

    @Override
    public void inject(CallChatNewFragment fragment) {
      injectCallChatNewFragment(fragment);
    }

    @Override
    public void inject(WaitingRoomFragment fragment) {
      injectWaitingRoomFragment(fragment);
    }

    @Override
    public void inject(PollingListFragment fragment) {
      injectPollingListFragment(fragment);
    }
  }
}
