/*
 * Supplies RecentCallsViewModel to Dagger from a single provider of GetRecentCallsUseCase. get()
 * resolves that provider on each call and passes the use case to newInstance. create wraps the
 * constructor, and newInstance builds the view model directly when the use case is already at
 * hand.
 */
package com.cyvalor.features.im.contacts.recent;

import com.cyvalor.core.domain.usecase.recent_calls.GetRecentCallsUseCase;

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
public final class RecentCallsViewModel_Factory implements Factory<RecentCallsViewModel> {
  private final Provider<GetRecentCallsUseCase> getRecentCallsUseCaseProvider;

  public RecentCallsViewModel_Factory(
      Provider<GetRecentCallsUseCase> getRecentCallsUseCaseProvider) {
    this.getRecentCallsUseCaseProvider = getRecentCallsUseCaseProvider;
  }

  @Override
  public RecentCallsViewModel get() {
    // Each call builds a new view model; whether the use case is shared is up to its provider.
    return newInstance(getRecentCallsUseCaseProvider.get());
  }

  public static RecentCallsViewModel_Factory create(
      Provider<GetRecentCallsUseCase> getRecentCallsUseCaseProvider) {
    return new RecentCallsViewModel_Factory(getRecentCallsUseCaseProvider);
  }

  public static RecentCallsViewModel newInstance(GetRecentCallsUseCase getRecentCallsUseCase) {
    return new RecentCallsViewModel(getRecentCallsUseCase);
  }
}
