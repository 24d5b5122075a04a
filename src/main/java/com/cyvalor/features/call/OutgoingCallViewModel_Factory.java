/*
 * Builds OutgoingCallViewModel instances from five providers: the start and cancel peer-to-peer
 * call use cases, the contact-by-login lookup, the settings repository and the SessionManager. get
 * asks every provider for a value each time and passes the values to newInstance in constructor
 * order, so each call yields a new view model. The providers are set once in the constructor and
 * never replaced. create does the same wiring as the constructor, and newInstance builds from
 * values already in hand.
 */
package com.cyvalor.features.call;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.usecase.calls.call.CancelP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StartP2PCallUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase;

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
public final class OutgoingCallViewModel_Factory implements Factory<OutgoingCallViewModel> {
  private final Provider<StartP2PCallUseCase> startP2PCallUseCaseProvider;

  private final Provider<CancelP2PCallUseCase> cancelP2PCallUseCaseProvider;

  private final Provider<GetContactByLoginUseCase> getContactByLoginUseCaseProvider;

  // Supplies a SettingsRepository, passed on as the settings argument.
  private final Provider<SettingsRepository> settingsProvider;

  // Going by the imports, this is the only dependency taken from the core data package; the others
  // come from the domain packages.
  private final Provider<SessionManager> sessionManagerProvider;

  public OutgoingCallViewModel_Factory(
      Provider<StartP2PCallUseCase> startP2PCallUseCaseProvider,
      Provider<CancelP2PCallUseCase> cancelP2PCallUseCaseProvider,
      Provider<GetContactByLoginUseCase> getContactByLoginUseCaseProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.startP2PCallUseCaseProvider = startP2PCallUseCaseProvider;
    this.cancelP2PCallUseCaseProvider = cancelP2PCallUseCaseProvider;
    this.getContactByLoginUseCaseProvider = getContactByLoginUseCaseProvider;
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OutgoingCallViewModel get() {
    // Any provider that throws stops the build. Java evaluates arguments left to right, so
    // providers later in this list are then never asked.
    return newInstance(startP2PCallUseCaseProvider.get(), cancelP2PCallUseCaseProvider.get(), getContactByLoginUseCaseProvider.get(), settingsProvider.get(), sessionManagerProvider.get());
  }

  public static OutgoingCallViewModel_Factory create(
      Provider<StartP2PCallUseCase> startP2PCallUseCaseProvider,
      Provider<CancelP2PCallUseCase> cancelP2PCallUseCaseProvider,
      Provider<GetContactByLoginUseCase> getContactByLoginUseCaseProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new OutgoingCallViewModel_Factory(startP2PCallUseCaseProvider, cancelP2PCallUseCaseProvider, getContactByLoginUseCaseProvider, settingsProvider, sessionManagerProvider);
  }

  public static OutgoingCallViewModel newInstance(
      StartP2PCallUseCase startP2PCallUseCase, CancelP2PCallUseCase cancelP2PCallUseCase,
      GetContactByLoginUseCase getContactByLoginUseCase, SettingsRepository settings,
      SessionManager sessionManager) {
    // Arguments go by position into the view model's constructor. The same order is kept in the
    // fields, the constructor, create and newInstance.
    return new OutgoingCallViewModel(startP2PCallUseCase, cancelP2PCallUseCase, getContactByLoginUseCase, settings, sessionManager);
  }
}
