package com.cyvalor.core.di;

import com.cyvalor.core.data.datasource.api.call_adapter.ResultCallAdapterFactory;
import com.cyvalor.core.data.datasource.api.interceptor.TokenInterceptor;
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider;
import com.cyvalor.core.data.datasource.username.UserNameDataSourceImpl;
import com.cyvalor.core.data.datasource.vcard.VCardDataSource;
import com.cyvalor.core.data.filedownloader.VmFileDownloaderAndroid;
import com.cyvalor.core.data.provider.ScreenStateProviderImpl;
import com.cyvalor.core.data.repository.SettingsRepositoryAndroid;
import com.cyvalor.core.data.repository.TypingRepositoryImpl;
import com.cyvalor.core.data.repository.UserRepositoryImpl;
import com.cyvalor.core.data.repository.calls.WebRtcRepository;
import com.cyvalor.core.data.repository.recents_chats.RecentChatsRepositoryImpl;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSourceImpl;
import com.cyvalor.core.data.repository.server_response_translator.ServerResponseTranslatorRepositoryImpl;
import com.cyvalor.core.data.repository.server_settings.ServerSettingsRepositoryImpl;
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsRepositoryImpl;
import com.cyvalor.core.di.modules.viewmodel.ViewModelFactory;
import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.provider.ServiceUrlProvider;
import com.cyvalor.core.domain.usecase.RunUpdaterJobUseCase;
import com.cyvalor.core.domain.usecase.SubscribeAllUnreadEventsCountUseCase;
import com.cyvalor.core.domain.usecase.SubscribeLastChatEventUseCase;
import com.cyvalor.core.domain.usecase.SubscribeUnreadEventsCountUseCase;
import com.cyvalor.core.domain.usecase.UploadFileUseCase;
import com.cyvalor.core.domain.usecase.auth.ResetPasswordUseCase;
import com.cyvalor.core.domain.usecase.auth.SendSignUpConfirmationUseCase;
import com.cyvalor.core.domain.usecase.auth.SignInOauthUseCase;
import com.cyvalor.core.domain.usecase.auth.SignInUseCase;
import com.cyvalor.core.domain.usecase.auth.SignUpOauthUseCase;
import com.cyvalor.core.domain.usecase.auth.SignUpUseCase;
import com.cyvalor.core.domain.usecase.calls.RequestVideoUseCase;
import com.cyvalor.core.domain.usecase.calls.ScaleRemoteWindowUseCase;
import com.cyvalor.core.domain.usecase.calls.SetActiveCameraUseCase;
import com.cyvalor.core.domain.usecase.calls.SetAudioOutputUseCase;
import com.cyvalor.core.domain.usecase.calls.SetMaxVisibleParticipantUseCase;
import com.cyvalor.core.domain.usecase.calls.SetMicStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetMixModeUseCase;
import com.cyvalor.core.domain.usecase.calls.SetRemoteWindowUseCase;
import com.cyvalor.core.domain.usecase.calls.SetSendVideoStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetSoundStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetVideoStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetViewUseCase;
import com.cyvalor.core.domain.usecase.calls.SubscribeActiveSpeakerUseCase;
import com.cyvalor.core.domain.usecase.calls.SubscribeVideosUseCase;
import com.cyvalor.core.domain.usecase.calls.UnbindVideoFromViewRawUseCase;
import com.cyvalor.core.domain.usecase.calls.UpdateRendererUseCase;
import com.cyvalor.core.domain.usecase.calls.call.RejectP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.RemoveRenderersForUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartGroupCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartIncomingCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StopIncomingCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.SubscribeCallStartUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SendCallChatMessageUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SendMessageNewUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeCallChatMessagesUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesNewUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesOldUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.StartDocumentSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.StopDocumentSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.SubscribeFileSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.UploadSharedFileUseCase;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StartScreenSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StopScreenSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.SubscribeIncomingSharing;
import com.cyvalor.core.domain.usecase.calls.users.SetAllUsersVideoAndSoundEnableUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetAsPresenterUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetModeratorRightsUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetUserChatEnabledUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetUserSoundEnabledUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetUserVideoEnabledUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeBannedUsersUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeSelfUserChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.TurnOffSoundForAllUsersUseCase;
import com.cyvalor.core.domain.usecase.calls.users.UnBanUserUseCase;
import com.cyvalor.core.domain.usecase.chats.SendTypingUseCase;
import com.cyvalor.core.domain.usecase.chats.SetCurrentOpenedChatIdUseCase;
import com.cyvalor.core.domain.usecase.chats.SetMyStatusUseCase;
import com.cyvalor.core.domain.usecase.chats.SubscribeTypingUsersUseCase;
import com.cyvalor.core.domain.usecase.conference.RecordStoredConferenceUseCase;
import com.cyvalor.core.domain.usecase.contacts.SearchUsersUseCase;
import com.cyvalor.core.domain.usecase.contacts.StarContactUseCase;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactRequestsUseCase;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactStatusUseCase;
import com.cyvalor.core.domain.usecase.groups.RemoveGroupUseCase;
import com.cyvalor.core.domain.usecase.groups.RemoveMembersUseCase;
import com.cyvalor.core.domain.usecase.groups.SetGroupFavUseCase;
import com.cyvalor.core.domain.usecase.meetings.StopMeetingUseCase;
import com.cyvalor.core.domain.usecase.recent_chats.UpdateRecentChatsUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateEmailUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateFirstNameUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateLastNameUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidateLoginUseCase;
import com.cyvalor.core.domain.usecase.validation.ValidatePasswordUseCase;
import com.cyvalor.features.call.users.UsersViewModel;
import com.cyvalor.features.call.users.users_menu.UserMenuFactory;
import com.cyvalor.features.call.video.VideoSharedViewModel;
import com.cyvalor.features.call.video.VideoViewModel;
import com.cyvalor.features.call.video.VideoViewModelMix;
import com.cyvalor.features.call.video.test.VideoTestViewModel;
import com.cyvalor.features.im.chats.RecentChatsViewModel;
import com.cyvalor.features.im.chats.SelectChatViewModel;
import com.cyvalor.features.im.contacts.SelectContactsViewModel;
import com.cyvalor.features.im.meetings.start.StartMeetingViewModel;
import com.cyvalor.features.im.settings.SettingsPmiViewModel;
import com.cyvalor.features.launch.SignInOauthViewModel;
import com.cyvalor.features.launch.SignInViewModel;
import com.cyvalor.features.launch.SignUpEmailSentViewModel;
import com.cyvalor.features.launch.SignUpOauthViewModel;
import com.cyvalor.features.launch.SignUpViewModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Generated application component. Its implementation holds the provider fields,
 * one per dependency or view model it can supply.
 */
@DaggerGenerated
public final class DaggerVmApplicationComponent {

    /**
     * Implements VmApplicationComponent by holding one javax.inject.Provider per dependency or
     * view model it can hand out. Callers obtain an object through Provider.get(), so nothing
     * behind a field is built when the field is assigned, only when get() is first called. Whether
     * a later get() returns the same instance or a new one depends on how that binding is scoped,
     * not on the field itself.
     */
    public static final class VmApplicationComponentImpl implements VmApplicationComponent {
        /**
         * Final self-reference set during construction, so it is always the same object as this.
         * Anything handed this field reaches this one component instance, never a copy or a
         * different component.
         */
        private final VmApplicationComponentImpl vmApplicationComponentImpl = this;

        /**
         * None of the Provider fields is final or has an initializer, so each one holds null until
         * it is assigned. Calling get() on a field before its assignment throws
         * NullPointerException. Every field an accessor relies on must therefore be set before
         * that accessor runs.
         */
        private Provider<TrustManagerProvider> trustManagerProvider;

        private Provider<TokenInterceptor> tokenInterceptorProvider;

        private Provider<ResultCallAdapterFactory> resultCallAdapterFactoryProvider;

        /**
         * Fields here are typed by concrete classes such as UserRepositoryImpl and
         * SettingsRepositoryAndroid rather than by interfaces. Swapping an implementation changes
         * this field's type as well as the binding that fills it.
         */
        private Provider<UserRepositoryImpl> userRepositoryImplProvider;

        private Provider<UserNameDataSourceImpl> userNameDataSourceImplProvider;

        private Provider<ServerResponseTranslatorRepositoryImpl> serverResponseTranslatorRepositoryImplProvider;

        private Provider<UserMenuFactory> userMenuFactoryProvider;

        private Provider<SettingsRepositoryAndroid> settingsRepositoryAndroidProvider;

        private Provider<VCardDataSource> vCardDataSourceProvider;

        private Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

        private Provider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider;

        private Provider<ValidateLastNameUseCase> validateLastNameUseCaseProvider;

        private Provider<ValidateLoginUseCase> validateLoginUseCaseProvider;

        private Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

        private Provider<RunUpdaterJobUseCase> runUpdaterJobUseCaseProvider;

        private Provider<RecordStoredConferenceUseCase> recordStoredConferenceUseCaseProvider;

        private Provider<ScreenStateProviderImpl> screenStateProviderImplProvider;

        private Provider<WebRtcRepository> webRtcRepositoryProvider;

        /**
         * The name is resourcesProvider, not resourcesProviderProvider, because the bound type
         * already ends in Provider. get() returns a ResourcesProvider, and any value still has to
         * be asked of that object in a second step. Do not confuse the two levels when reading or
         * adding calls.
         */
        private Provider<ResourcesProvider> resourcesProvider;

        private Provider<SubscribeActiveSpeakerUseCase> subscribeActiveSpeakerUseCaseProvider;

        private Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider;

        private Provider<SetViewUseCase> setViewUseCaseProvider;

        private Provider<UnbindVideoFromViewRawUseCase> unbindVideoFromViewRawUseCaseProvider;

        private Provider<UpdateRendererUseCase> updateRendererUseCaseProvider;

        /**
         * VideoViewModel, VideoViewModelMix and VideoTestViewModel each have their own Provider.
         * Each type is requested separately, and building one never builds the others.
         */
        private Provider<VideoViewModel> videoViewModelProvider;

        private Provider<VideoViewModelMix> videoViewModelMixProvider;

        private Provider<VideoTestViewModel> videoTestViewModelProvider;

        private Provider<UpdateRecentChatsUseCase> updateRecentChatsUseCaseProvider;

        private Provider<SubscribeAllUnreadEventsCountUseCase> subscribeAllUnreadEventsCountUseCaseProvider;

        private Provider<UnreadEventsRepositoryImpl> unreadEventsRepositoryImplProvider;

        private Provider<TypingRepositoryImpl> typingRepositoryImplProvider;

        private Provider<RecentChatsRemoteDataSourceImpl> recentChatsRemoteDataSourceImplProvider;

        private Provider<RecentChatsRepositoryImpl> recentChatsRepositoryImplProvider;

        private Provider<SetCurrentOpenedChatIdUseCase> setCurrentOpenedChatIdUseCaseProvider;

        private Provider<SetMyStatusUseCase> setMyStatusUseCaseProvider;

        private Provider<SendTypingUseCase> sendTypingUseCaseProvider;

        private Provider<SubscribeTypingUsersUseCase> subscribeTypingUsersUseCaseProvider;

        private Provider<SubscribeLastChatEventUseCase> subscribeLastChatEventUseCaseProvider;

        /**
         * View model fields sit among the use case and repository fields in one flat list.
         * Declaration order alone says nothing about which field a given Provider depends on.
         */
        private Provider<RecentChatsViewModel> recentChatsViewModelProvider;

        private Provider<VideoSharedViewModel> videoSharedViewModelProvider;

        private Provider<UsersViewModel> usersViewModelProvider;

        private Provider<SubscribeContactStatusUseCase> subscribeContactStatusUseCaseProvider;

        private Provider<SubscribeContactRequestsUseCase> subscribeContactRequestsUseCaseProvider;

        private Provider<SubscribeChatMessagesOldUseCase> subscribeChatMessagesOldUseCaseProvider;

        private Provider<SubscribeChatMessagesNewUseCase> subscribeChatMessagesNewUseCaseProvider;

        private Provider<SendCallChatMessageUseCase> sendCallChatMessageUseCaseProvider;

        private Provider<SubscribeCallChatMessagesUseCase> subscribeCallChatMessagesUseCaseProvider;

        private Provider<SubscribeUnreadEventsCountUseCase> subscribeUnreadEventsCountUseCaseProvider;

        private Provider<StartP2PCallUseCase> startP2PCallUseCaseProvider;

        private Provider<StartMeetingViewModel> startMeetingViewModelProvider;

        private Provider<SendMessageNewUseCase> sendMessageNewUseCaseProvider;

        private Provider<SelectChatViewModel> selectChatViewModelProvider;

        private Provider<StarContactUseCase> starContactUseCaseProvider;

        private Provider<SelectContactsViewModel> selectContactsViewModelProvider;

        private Provider<StartCallUseCase> startCallUseCaseProvider;

        private Provider<ScaleRemoteWindowUseCase> scaleRemoteWindowUseCaseProvider;

        private Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider;

        private Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider;

        private Provider<SubscribeCallStartUseCase> subscribeCallStartUseCaseProvider;

        private Provider<UploadFileUseCase> uploadFileUseCaseProvider;

        private Provider<SubscribeFileSharingUseCase> subscribeFileSharingUseCaseProvider;

        private Provider<SetGroupFavUseCase> setGroupFavUseCaseProvider;

        private Provider<SetRemoteWindowUseCase> setRemoteWindowUseCaseProvider;

        private Provider<ServerSettingsRepositoryImpl> serverSettingsRepositoryImplProvider;

        private Provider<VmFileDownloaderAndroid> vmFileDownloaderAndroidProvider;

        /**
         * The ViewModelFactory is held behind a Provider like every other binding, so it is only
         * constructed when get() is called on this field.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private Provider<SignInUseCase> signInUseCaseProvider;

        /**
         * Like resourcesProvider, this field's type already ends in Provider. get() yields a
         * ServiceUrlProvider object, not a URL, and the URL has to be taken from that object
         * afterwards.
         */
        private Provider<ServiceUrlProvider> serviceUrlProvider;

        private Provider<SignInViewModel> signInViewModelProvider;

        private Provider<SignUpOauthUseCase> signUpOauthUseCaseProvider;

        private Provider<SignUpOauthViewModel> signUpOauthViewModelProvider;

        private Provider<SendSignUpConfirmationUseCase> sendSignUpConfirmationUseCaseProvider;

        private Provider<SignUpEmailSentViewModel> signUpEmailSentViewModelProvider;

        private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

        private Provider<SignInOauthUseCase> signInOauthUseCaseProvider;

        private Provider<SignInOauthViewModel> signInOauthViewModelProvider;

        private Provider<SignUpUseCase> signUpUseCaseProvider;

        private Provider<SignUpViewModel> signUpViewModelProvider;

        private Provider<StopMeetingUseCase> stopMeetingUseCaseProvider;

        private Provider<SetMicStateUseCase> setMicStateUseCaseProvider;

        private Provider<SetSoundStateUseCase> setSoundStateUseCaseProvider;

        private Provider<SetSendVideoStateUseCase> setSendVideoStateUseCaseProvider;

        private Provider<SetVideoStateUseCase> setVideoStateUseCaseProvider;

        private Provider<SetAudioOutputUseCase> setAudioOutputUseCaseProvider;

        private Provider<StopIncomingCallUseCase> stopIncomingCallUseCaseProvider;

        private Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider;

        private Provider<StartGroupCallUseCase> startGroupCallUseCaseProvider;

        private Provider<RejectP2PCallUseCase> rejectP2PCallUseCaseProvider;

        private Provider<SetAsPresenterUseCase> setAsPresenterUseCaseProvider;

        private Provider<SetMixModeUseCase> setMixModeUseCaseProvider;

        private Provider<SubscribeSelfUserChangesUseCase> subscribeSelfUserChangesUseCaseProvider;

        private Provider<SetMaxVisibleParticipantUseCase> setMaxVisibleParticipantUseCaseProvider;

        private Provider<SetModeratorRightsUseCase> setModeratorRightsUseCaseProvider;

        private Provider<TurnOffSoundForAllUsersUseCase> turnOffSoundForAllUsersUseCaseProvider;

        private Provider<SetAllUsersVideoAndSoundEnableUseCase> setAllUsersVideoAndSoundEnableUseCaseProvider;

        private Provider<RequestVideoUseCase> requestVideoUseCaseProvider;

        private Provider<SetUserVideoEnabledUseCase> setUserVideoEnabledUseCaseProvider;

        private Provider<SetUserSoundEnabledUseCase> setUserSoundEnabledUseCaseProvider;

        private Provider<SetUserChatEnabledUseCase> setUserChatEnabledUseCaseProvider;

        private Provider<SetActiveCameraUseCase> setActiveCameraUseCaseProvider;

        private Provider<SubscribeBannedUsersUseCase> subscribeBannedUsersUseCaseProvider;

        private Provider<UnBanUserUseCase> unBanUserUseCaseProvider;

        private Provider<RemoveRenderersForUseCase> removeRenderersForUseCaseProvider;

        private Provider<StopDocumentSharingUseCase> stopDocumentSharingUseCaseProvider;

        private Provider<StartDocumentSharingUseCase> startDocumentSharingUseCaseProvider;

        /**
         * The field name follows the bound type exactly, and SubscribeIncomingSharing has no
         * UseCase suffix. The name therefore differs from its neighbours, and it must change
         * together with the type if that is ever renamed.
         */
        private Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider;

        private Provider<StopScreenSharingUseCase> stopScreenSharingUseCaseProvider;

        private Provider<StartScreenSharingUseCase> startScreenSharingUseCaseProvider;

        private Provider<UploadSharedFileUseCase> uploadSharedFileUseCaseProvider;

        private Provider<RemoveMembersUseCase> removeMembersUseCaseProvider;

        private Provider<RemoveGroupUseCase> removeGroupUseCaseProvider;

        private Provider<SettingsPmiViewModel> settingsPmiViewModelProvider;

        private Provider<SearchUsersUseCase> searchUsersUseCaseProvider;
    }
}
