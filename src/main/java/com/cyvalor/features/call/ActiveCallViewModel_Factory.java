/*
 * Builds ActiveCallViewModel instances for dependency injection from one Provider per constructor
 * argument. The constructor and the static create method only store the providers, so nothing is
 * resolved when the factory is built. Each call to get() pulls one value from every provider and
 * passes them to newInstance, which calls the view model's constructor directly. The parameter
 * order is the same in the constructor, create, get and newInstance, and it must keep matching
 * ActiveCallViewModel's own constructor, because every argument is passed by position.
 */
package com.cyvalor.features.call;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.provider.NetworkStateProvider;
import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase;
import com.cyvalor.core.domain.usecase.calls.FreeAllRenderersUseCase;
import com.cyvalor.core.domain.usecase.calls.GetMixModeUseCase;
import com.cyvalor.core.domain.usecase.calls.SetActiveCameraUseCase;
import com.cyvalor.core.domain.usecase.calls.SetAudioOutputUseCase;
import com.cyvalor.core.domain.usecase.calls.SetMaxVisibleParticipantUseCase;
import com.cyvalor.core.domain.usecase.calls.SetMicStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetMixModeUseCase;
import com.cyvalor.core.domain.usecase.calls.SetSendVideoStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetSoundStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SetVideoStateUseCase;
import com.cyvalor.core.domain.usecase.calls.SubscribeVideosUseCase;
import com.cyvalor.core.domain.usecase.calls.call.EndConferenceForAllUseCase;
import com.cyvalor.core.domain.usecase.calls.call.HangupUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartCallUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeCallChatMessagesUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeChatMessagesNewUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.SubscribeFileSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StartScreenSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.StopScreenSharingUseCase;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.SubscribeIncomingSharing;
import com.cyvalor.core.domain.usecase.calls.users.LetMeSpeakUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase;
import com.cyvalor.core.domain.usecase.chats.SetCurrentOpenedChatIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata names no scope, so this factory keeps no instance of its own. Every get()
 * constructs a new view model, and any reuse has to come from whoever holds the factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveCallViewModel_Factory implements Factory<ActiveCallViewModel> {
  // Supplies the CoroutineScope passed as the first view-model argument, named appScope in
  // newInstance. The fields that follow are stored in constructor order, one per dependency, and
  // each is read only in get().
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<SetMixModeUseCase> setMixModeUseCaseProvider;

  private final Provider<GetMixModeUseCase> getMixModeUseCaseProvider;

  // This provider, for a users-changes use case, and the next one, for a single user's changes,
  // have near-identical names but different types, so they cannot be swapped without a compile
  // error.
  private final Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider;

  private final Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider;

  // The field name here drops the UseCase suffix because the type SubscribeIncomingSharing has
  // none.
  private final Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider;

  private final Provider<SubscribeFileSharingUseCase> subscribeFileSharingUseCaseProvider;

  private final Provider<SubscribeCallChatMessagesUseCase> subscribeCallChatMessagesUseCaseProvider;

  private final Provider<SubscribeChatMessagesNewUseCase> subscribeChatMessagesNewUseCaseProvider;

  private final Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider;

  private final Provider<StartCallUseCase> startCallUseCaseProvider;

  private final Provider<EndConferenceForAllUseCase> endConferenceForAllUseCaseProvider;

  private final Provider<SetActiveCameraUseCase> setActiveCameraUseCaseProvider;

  private final Provider<SetSoundStateUseCase> setSoundStateUseCaseProvider;

  private final Provider<SetMicStateUseCase> setMicStateUseCaseProvider;

  private final Provider<SetVideoStateUseCase> setVideoStateUseCaseProvider;

  private final Provider<SetSendVideoStateUseCase> setSendVideoStateUseCaseProvider;

  private final Provider<SetAudioOutputUseCase> setAudioOutputUseCaseProvider;

  private final Provider<HangupUseCase> hangupUseCaseProvider;

  private final Provider<StartScreenSharingUseCase> startScreenSharingUseCaseProvider;

  private final Provider<StopScreenSharingUseCase> stopScreenSharingUseCaseProvider;

  private final Provider<FreeAllRenderersUseCase> freeAllRenderersUseCaseProvider;

  // The field type is Provider<NetworkStateProvider>, so calling get() on it yields the
  // NetworkStateProvider instance itself, not another provider.
  private final Provider<NetworkStateProvider> networkStateProvider;

  // The Provider<SettingsRepository> is stored under the name settingsProvider, and its value
  // reaches newInstance as the parameter named settings.
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // Supplies the SessionManager from the data-source package, which is the only dependency here
  // that is not a domain use case, provider or repository.
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LetMeSpeakUseCase> letMeSpeakUseCaseProvider;

  private final Provider<SetCurrentOpenedChatIdUseCase> setCurrentOpenedChatIdUseCaseProvider;

  private final Provider<SetMaxVisibleParticipantUseCase> setMaxVisibleParticipantUseCaseProvider;

  private final Provider<GetServerUiTypeUseCase> getServerUiTypeUseCaseProvider;

  // Only stores references, with no null checks and no get() calls, so a broken binding surfaces
  // only when get() first runs. Adding a dependency means adding it at the same position here, in
  // create, in get and in newInstance.
  public ActiveCallViewModel_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<SetMixModeUseCase> setMixModeUseCaseProvider,
      Provider<GetMixModeUseCase> getMixModeUseCaseProvider,
      Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider,
      Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider,
      Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider,
      Provider<SubscribeFileSharingUseCase> subscribeFileSharingUseCaseProvider,
      Provider<SubscribeCallChatMessagesUseCase> subscribeCallChatMessagesUseCaseProvider,
      Provider<SubscribeChatMessagesNewUseCase> subscribeChatMessagesNewUseCaseProvider,
      Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider,
      Provider<StartCallUseCase> startCallUseCaseProvider,
      Provider<EndConferenceForAllUseCase> endConferenceForAllUseCaseProvider,
      Provider<SetActiveCameraUseCase> setActiveCameraUseCaseProvider,
      Provider<SetSoundStateUseCase> setSoundStateUseCaseProvider,
      Provider<SetMicStateUseCase> setMicStateUseCaseProvider,
      Provider<SetVideoStateUseCase> setVideoStateUseCaseProvider,
      Provider<SetSendVideoStateUseCase> setSendVideoStateUseCaseProvider,
      Provider<SetAudioOutputUseCase> setAudioOutputUseCaseProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<StartScreenSharingUseCase> startScreenSharingUseCaseProvider,
      Provider<StopScreenSharingUseCase> stopScreenSharingUseCaseProvider,
      Provider<FreeAllRenderersUseCase> freeAllRenderersUseCaseProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LetMeSpeakUseCase> letMeSpeakUseCaseProvider,
      Provider<SetCurrentOpenedChatIdUseCase> setCurrentOpenedChatIdUseCaseProvider,
      Provider<SetMaxVisibleParticipantUseCase> setMaxVisibleParticipantUseCaseProvider,
      Provider<GetServerUiTypeUseCase> getServerUiTypeUseCaseProvider) {
    // Assignments follow parameter order one to one, and each field is final, so the set of
    // providers is fixed for the factory's lifetime.
    this.appScopeProvider = appScopeProvider;
    this.setMixModeUseCaseProvider = setMixModeUseCaseProvider;
    this.getMixModeUseCaseProvider = getMixModeUseCaseProvider;
    this.subscribeCallUsersChangesUseCaseProvider = subscribeCallUsersChangesUseCaseProvider;
    this.subscribeCallUserChangesUseCaseProvider = subscribeCallUserChangesUseCaseProvider;
    this.subscribeIncomingSharingProvider = subscribeIncomingSharingProvider;
    this.subscribeFileSharingUseCaseProvider = subscribeFileSharingUseCaseProvider;
    this.subscribeCallChatMessagesUseCaseProvider = subscribeCallChatMessagesUseCaseProvider;
    this.subscribeChatMessagesNewUseCaseProvider = subscribeChatMessagesNewUseCaseProvider;
    this.subscribeVideosUseCaseProvider = subscribeVideosUseCaseProvider;
    this.startCallUseCaseProvider = startCallUseCaseProvider;
    this.endConferenceForAllUseCaseProvider = endConferenceForAllUseCaseProvider;
    this.setActiveCameraUseCaseProvider = setActiveCameraUseCaseProvider;
    this.setSoundStateUseCaseProvider = setSoundStateUseCaseProvider;
    this.setMicStateUseCaseProvider = setMicStateUseCaseProvider;
    this.setVideoStateUseCaseProvider = setVideoStateUseCaseProvider;
    this.setSendVideoStateUseCaseProvider = setSendVideoStateUseCaseProvider;
    this.setAudioOutputUseCaseProvider = setAudioOutputUseCaseProvider;
    this.hangupUseCaseProvider = hangupUseCaseProvider;
    this.startScreenSharingUseCaseProvider = startScreenSharingUseCaseProvider;
    this.stopScreenSharingUseCaseProvider = stopScreenSharingUseCaseProvider;
    this.freeAllRenderersUseCaseProvider = freeAllRenderersUseCaseProvider;
    this.networkStateProvider = networkStateProvider;
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.letMeSpeakUseCaseProvider = letMeSpeakUseCaseProvider;
    this.setCurrentOpenedChatIdUseCaseProvider = setCurrentOpenedChatIdUseCaseProvider;
    this.setMaxVisibleParticipantUseCaseProvider = setMaxVisibleParticipantUseCaseProvider;
    this.getServerUiTypeUseCaseProvider = getServerUiTypeUseCaseProvider;
  }

  // Java evaluates the arguments left to right, so the providers are queried in declaration order,
  // starting with appScopeProvider. If any get() throws, no view model is built and the values
  // already fetched are dropped. Whether two calls share a dependency instance depends on each
  // provider's own binding, not on this method.
  @Override
  public ActiveCallViewModel get() {
    // Every call reaches new inside newInstance, so two get() calls always return two distinct
    // ActiveCallViewModel objects.
    return newInstance(appScopeProvider.get(), setMixModeUseCaseProvider.get(), getMixModeUseCaseProvider.get(), subscribeCallUsersChangesUseCaseProvider.get(), subscribeCallUserChangesUseCaseProvider.get(), subscribeIncomingSharingProvider.get(), subscribeFileSharingUseCaseProvider.get(), subscribeCallChatMessagesUseCaseProvider.get(), subscribeChatMessagesNewUseCaseProvider.get(), subscribeVideosUseCaseProvider.get(), startCallUseCaseProvider.get(), endConferenceForAllUseCaseProvider.get(), setActiveCameraUseCaseProvider.get(), setSoundStateUseCaseProvider.get(), setMicStateUseCaseProvider.get(), setVideoStateUseCaseProvider.get(), setSendVideoStateUseCaseProvider.get(), setAudioOutputUseCaseProvider.get(), hangupUseCaseProvider.get(), startScreenSharingUseCaseProvider.get(), stopScreenSharingUseCaseProvider.get(), freeAllRenderersUseCaseProvider.get(), networkStateProvider.get(), settingsProvider.get(), resourcesProvider.get(), sessionManagerProvider.get(), letMeSpeakUseCaseProvider.get(), setCurrentOpenedChatIdUseCaseProvider.get(), setMaxVisibleParticipantUseCaseProvider.get(), getServerUiTypeUseCaseProvider.get());
  }

  // A static entry point that is equivalent to the constructor. It lets callers obtain a factory
  // without naming the constructor, and it takes the same providers in the same order.
  public static ActiveCallViewModel_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<SetMixModeUseCase> setMixModeUseCaseProvider,
      Provider<GetMixModeUseCase> getMixModeUseCaseProvider,
      Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider,
      Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider,
      Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider,
      Provider<SubscribeFileSharingUseCase> subscribeFileSharingUseCaseProvider,
      Provider<SubscribeCallChatMessagesUseCase> subscribeCallChatMessagesUseCaseProvider,
      Provider<SubscribeChatMessagesNewUseCase> subscribeChatMessagesNewUseCaseProvider,
      Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider,
      Provider<StartCallUseCase> startCallUseCaseProvider,
      Provider<EndConferenceForAllUseCase> endConferenceForAllUseCaseProvider,
      Provider<SetActiveCameraUseCase> setActiveCameraUseCaseProvider,
      Provider<SetSoundStateUseCase> setSoundStateUseCaseProvider,
      Provider<SetMicStateUseCase> setMicStateUseCaseProvider,
      Provider<SetVideoStateUseCase> setVideoStateUseCaseProvider,
      Provider<SetSendVideoStateUseCase> setSendVideoStateUseCaseProvider,
      Provider<SetAudioOutputUseCase> setAudioOutputUseCaseProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<StartScreenSharingUseCase> startScreenSharingUseCaseProvider,
      Provider<StopScreenSharingUseCase> stopScreenSharingUseCaseProvider,
      Provider<FreeAllRenderersUseCase> freeAllRenderersUseCaseProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LetMeSpeakUseCase> letMeSpeakUseCaseProvider,
      Provider<SetCurrentOpenedChatIdUseCase> setCurrentOpenedChatIdUseCaseProvider,
      Provider<SetMaxVisibleParticipantUseCase> setMaxVisibleParticipantUseCaseProvider,
      Provider<GetServerUiTypeUseCase> getServerUiTypeUseCaseProvider) {
    // Passes every provider through unchanged, so the result behaves exactly like a factory built
    // with new.
    return new ActiveCallViewModel_Factory(appScopeProvider, setMixModeUseCaseProvider, getMixModeUseCaseProvider, subscribeCallUsersChangesUseCaseProvider, subscribeCallUserChangesUseCaseProvider, subscribeIncomingSharingProvider, subscribeFileSharingUseCaseProvider, subscribeCallChatMessagesUseCaseProvider, subscribeChatMessagesNewUseCaseProvider, subscribeVideosUseCaseProvider, startCallUseCaseProvider, endConferenceForAllUseCaseProvider, setActiveCameraUseCaseProvider, setSoundStateUseCaseProvider, setMicStateUseCaseProvider, setVideoStateUseCaseProvider, setSendVideoStateUseCaseProvider, setAudioOutputUseCaseProvider, hangupUseCaseProvider, startScreenSharingUseCaseProvider, stopScreenSharingUseCaseProvider, freeAllRenderersUseCaseProvider, networkStateProvider, settingsProvider, resourcesProvider, sessionManagerProvider, letMeSpeakUseCaseProvider, setCurrentOpenedChatIdUseCaseProvider, setMaxVisibleParticipantUseCaseProvider, getServerUiTypeUseCaseProvider);
  }

  // Builds a view model from values that are already resolved, skipping the providers entirely. It
  // is the single place that calls ActiveCallViewModel's constructor, which is why get() routes
  // through it.
  public static ActiveCallViewModel newInstance(CoroutineScope appScope,
      SetMixModeUseCase setMixModeUseCase, GetMixModeUseCase getMixModeUseCase,
      SubscribeCallUsersChangesUseCase subscribeCallUsersChangesUseCase,
      SubscribeCallUserChangesUseCase subscribeCallUserChangesUseCase,
      SubscribeIncomingSharing subscribeIncomingSharing,
      SubscribeFileSharingUseCase subscribeFileSharingUseCase,
      SubscribeCallChatMessagesUseCase subscribeCallChatMessagesUseCase,
      SubscribeChatMessagesNewUseCase subscribeChatMessagesNewUseCase,
      SubscribeVideosUseCase subscribeVideosUseCase, StartCallUseCase startCallUseCase,
      EndConferenceForAllUseCase endConferenceForAllUseCase,
      SetActiveCameraUseCase setActiveCameraUseCase, SetSoundStateUseCase setSoundStateUseCase,
      SetMicStateUseCase setMicStateUseCase, SetVideoStateUseCase setVideoStateUseCase,
      SetSendVideoStateUseCase setSendVideoStateUseCase,
      SetAudioOutputUseCase setAudioOutputUseCase, HangupUseCase hangupUseCase,
      StartScreenSharingUseCase startScreenSharingUseCase,
      StopScreenSharingUseCase stopScreenSharingUseCase,
      FreeAllRenderersUseCase freeAllRenderersUseCase, NetworkStateProvider networkStateProvider,
      SettingsRepository settings, ResourcesProvider resourcesProvider,
      SessionManager sessionManager, LetMeSpeakUseCase letMeSpeakUseCase,
      SetCurrentOpenedChatIdUseCase setCurrentOpenedChatIdUseCase,
      SetMaxVisibleParticipantUseCase setMaxVisibleParticipantUseCase,
      GetServerUiTypeUseCase getServerUiTypeUseCase) {
    // Arguments are forwarded positionally. Many parameters share similar use-case types, but each
    // type is distinct, so a misordering fails to compile rather than silently swapping
    // dependencies.
    return new ActiveCallViewModel(appScope, setMixModeUseCase, getMixModeUseCase, subscribeCallUsersChangesUseCase, subscribeCallUserChangesUseCase, subscribeIncomingSharing, subscribeFileSharingUseCase, subscribeCallChatMessagesUseCase, subscribeChatMessagesNewUseCase, subscribeVideosUseCase, startCallUseCase, endConferenceForAllUseCase, setActiveCameraUseCase, setSoundStateUseCase, setMicStateUseCase, setVideoStateUseCase, setSendVideoStateUseCase, setAudioOutputUseCase, hangupUseCase, startScreenSharingUseCase, stopScreenSharingUseCase, freeAllRenderersUseCase, networkStateProvider, settings, resourcesProvider, sessionManager, letMeSpeakUseCase, setCurrentOpenedChatIdUseCase, setMaxVisibleParticipantUseCase, getServerUiTypeUseCase);
  }
}
