/*
 * Builds MeetingPollingRestartUseCase objects from a PollingRepository. The repository is obtained
 * through a Provider at the moment get is called, then passed to newInstance, which wraps the
 * plain constructor call.
 */
package com.cyvalor.core.domain.usecase.calls.polling;

import com.cyvalor.core.domain.repository.PollingRepository;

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
public final class MeetingPollingRestartUseCase_Factory implements Factory<MeetingPollingRestartUseCase> {
  private final Provider<PollingRepository> repositoryProvider;

  public MeetingPollingRestartUseCase_Factory(Provider<PollingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeetingPollingRestartUseCase get() {
    // A new use case results from every invocation. Any sharing of the repository across use cases
    // depends on what the provider returns, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static MeetingPollingRestartUseCase_Factory create(
      Provider<PollingRepository> repositoryProvider) {
    return new MeetingPollingRestartUseCase_Factory(repositoryProvider);
  }

  public static MeetingPollingRestartUseCase newInstance(PollingRepository repository) {
    return new MeetingPollingRestartUseCase(repository);
  }
}
