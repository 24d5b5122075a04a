/*
 * Builds EnterConferenceViewModel instances from three use cases: one for the current user's info,
 * one that loads stored conferences and one that records them. create and the constructor only
 * keep the providers, so no use case is obtained until get is called. get takes one value from
 * each provider and hands them to newInstance, which passes them to the view model's constructor
 * in that fixed order. Every get call builds a new view model; any sharing of use cases depends
 * only on what the providers return.
 */
package com.cyvalor.features.im.meetings.enter;

import com.cyvalor.core.domain.usecase.conference.LoadStoredConferenceUseCase;
import com.cyvalor.core.domain.usecase.conference.RecordStoredConferenceUseCase;
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase;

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
public final class EnterConferenceViewModel_Factory implements Factory<EnterConferenceViewModel> {
  // The three provider fields are kept unresolved so that each get can ask for current values.
  private final Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider;

  private final Provider<LoadStoredConferenceUseCase> loadStoredConferenceUseCaseProvider;

  private final Provider<RecordStoredConferenceUseCase> recordStoredConferenceUseCaseProvider;

  public EnterConferenceViewModel_Factory(
      Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider,
      Provider<LoadStoredConferenceUseCase> loadStoredConferenceUseCaseProvider,
      Provider<RecordStoredConferenceUseCase> recordStoredConferenceUseCaseProvider) {
    this.getCurrentUserInfoUseCaseProvider = getCurrentUserInfoUseCaseProvider;
    this.loadStoredConferenceUseCaseProvider = loadStoredConferenceUseCaseProvider;
    this.recordStoredConferenceUseCaseProvider = recordStoredConferenceUseCaseProvider;
  }

  @Override
  public EnterConferenceViewModel get() {
    // Every provider is queried again on each call, so any scoping is decided by the providers,
    // not by this factory.
    return newInstance(getCurrentUserInfoUseCaseProvider.get(), loadStoredConferenceUseCaseProvider.get(), recordStoredConferenceUseCaseProvider.get());
  }

  // Plain wrapper around the constructor; it resolves nothing.
  public static EnterConferenceViewModel_Factory create(
      Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider,
      Provider<LoadStoredConferenceUseCase> loadStoredConferenceUseCaseProvider,
      Provider<RecordStoredConferenceUseCase> recordStoredConferenceUseCaseProvider) {
    return new EnterConferenceViewModel_Factory(getCurrentUserInfoUseCaseProvider, loadStoredConferenceUseCaseProvider, recordStoredConferenceUseCaseProvider);
  }

  // Needs no providers, so code that already holds the three use cases can build the view model
  // directly.
  public static EnterConferenceViewModel newInstance(GetCurrentUserInfoUseCase getCurrentUserInfoUseCase,
      LoadStoredConferenceUseCase loadStoredConferenceUseCase,
      RecordStoredConferenceUseCase recordStoredConferenceUseCase) {
    return new EnterConferenceViewModel(getCurrentUserInfoUseCase, loadStoredConferenceUseCase, recordStoredConferenceUseCase);
  }
}
