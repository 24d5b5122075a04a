/*
 * Dagger factory for GetRecentCallsUseCase, whose dependency is a RecentCallsRepository rather
 * than the meetings repository. create stores the provider, and get reads it on every call and
 * hands the repository to newInstance, which calls the constructor.
 */
package com.cyvalor.core.domain.usecase.recent_calls;

import com.cyvalor.core.domain.repository.RecentCallsRepository;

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
public final class GetRecentCallsUseCase_Factory implements Factory<GetRecentCallsUseCase> {
  private final Provider<RecentCallsRepository> repositoryProvider;

  public GetRecentCallsUseCase_Factory(Provider<RecentCallsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecentCallsUseCase get() {
    // Nothing is cached between calls, so every get builds another use case around whatever
    // repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecentCallsUseCase_Factory create(
      Provider<RecentCallsRepository> repositoryProvider) {
    return new GetRecentCallsUseCase_Factory(repositoryProvider);
  }

  public static GetRecentCallsUseCase newInstance(RecentCallsRepository repository) {
    return new GetRecentCallsUseCase(repository);
  }
}
