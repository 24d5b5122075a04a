/*
 * Builds CallChatViewModel instances for dependency injection from seven providers: three
 * subscription use cases, a send use case, a mark-all-read use case, the settings repository and
 * the session manager. The static create method wraps the providers in a factory. Each get() then
 * takes one value from every provider and passes them through newInstance to the view model's
 * constructor. Code that already holds the dependencies can call newInstance directly, without
 * providers. Apart from the providers it was given, the factory keeps no state.
 */
package com.cyvalor.features.call.chat;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.usecase.calls.chat.MarkCallChatAllMessagesAsReadUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SendCallChatMessageUseCase;
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeCallChatMessagesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallChatViewModel_Factory implements Factory<CallChatViewModel> {
  // The factory holds providers rather than values, so each dependency is resolved only when get()
  // runs, not when the factory is built.
  private final Provider<SubscribeCallChatMessagesUseCase> subscribeCallChatMessagesUseCaseProvider;

  private final Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider;

  private final Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider;

  private final Provider<SendCallChatMessageUseCase> sendCallChatMessageUseCaseProvider;

  private final Provider<MarkCallChatAllMessagesAsReadUseCase> markCallChatAllMessagesAsReadUseCaseProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // The providers are stored as given with no null check, so a null provider fails only at the
  // first get().
  public CallChatViewModel_Factory(
      Provider<SubscribeCallChatMessagesUseCase> subscribeCallChatMessagesUseCaseProvider,
      Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider,
      Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider,
      Provider<SendCallChatMessageUseCase> sendCallChatMessageUseCaseProvider,
      Provider<MarkCallChatAllMessagesAsReadUseCase> markCallChatAllMessagesAsReadUseCaseProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.subscribeCallChatMessagesUseCaseProvider = subscribeCallChatMessagesUseCaseProvider;
    this.subscribeCallUserChangesUseCaseProvider = subscribeCallUserChangesUseCaseProvider;
    this.subscribeCallUsersChangesUseCaseProvider = subscribeCallUsersChangesUseCaseProvider;
    this.sendCallChatMessageUseCaseProvider = sendCallChatMessageUseCaseProvider;
    this.markCallChatAllMessagesAsReadUseCaseProvider = markCallChatAllMessagesAsReadUseCaseProvider;
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CallChatViewModel get() {
    // Each call asks every provider once, in constructor order, and returns a new view model.
    // Whether the dependencies themselves are shared across calls depends on how each provider is
    // bound.
    return newInstance(subscribeCallChatMessagesUseCaseProvider.get(), subscribeCallUserChangesUseCaseProvider.get(), subscribeCallUsersChangesUseCaseProvider.get(), sendCallChatMessageUseCaseProvider.get(), markCallChatAllMessagesAsReadUseCaseProvider.get(), settingsProvider.get(), sessionManagerProvider.get());
  }

  // Does the same as the constructor, with the providers in the same order.
  public static CallChatViewModel_Factory create(
      Provider<SubscribeCallChatMessagesUseCase> subscribeCallChatMessagesUseCaseProvider,
      Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider,
      Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider,
      Provider<SendCallChatMessageUseCase> sendCallChatMessageUseCaseProvider,
      Provider<MarkCallChatAllMessagesAsReadUseCase> markCallChatAllMessagesAsReadUseCaseProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CallChatViewModel_Factory(subscribeCallChatMessagesUseCaseProvider, subscribeCallUserChangesUseCaseProvider, subscribeCallUsersChangesUseCaseProvider, sendCallChatMessageUseCaseProvider, markCallChatAllMessagesAsReadUseCaseProvider, settingsProvider, sessionManagerProvider);
  }

  // The arguments map by position onto CallChatViewModel's constructor. A change to that
  // constructor's parameter list must be mirrored here and in get().
  public static CallChatViewModel newInstance(
      SubscribeCallChatMessagesUseCase subscribeCallChatMessagesUseCase,
      SubscribeCallUserChangesUseCase subscribeCallUserChangesUseCase,
      SubscribeCallUsersChangesUseCase subscribeCallUsersChangesUseCase,
      SendCallChatMessageUseCase sendCallChatMessageUseCase,
      MarkCallChatAllMessagesAsReadUseCase markCallChatAllMessagesAsReadUseCase,
      SettingsRepository settings, SessionManager sessionManager) {
    return new CallChatViewModel(subscribeCallChatMessagesUseCase, subscribeCallUserChangesUseCase, subscribeCallUsersChangesUseCase, sendCallChatMessageUseCase, markCallChatAllMessagesAsReadUseCase, settings, sessionManager);
  }
}
