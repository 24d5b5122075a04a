/*
 * Constructs MeetingPollingFinishUseCase objects on demand. The factory keeps a Provider of
 * PollingRepository, asks it for a repository each time get is called, and passes the result
 * through newInstance to the use case constructor.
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
public final class MeetingPollingFinishUseCase_Factory implements Factory<MeetingPollingFinishUseCase> {
  private final Provider<PollingRepository> repositoryProvider;

  public MeetingPollingFinishUseCase_Factory(Provider<PollingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeetingPollingFinishUseCase get() {
    // The repository is fetched here and not in the constructor, so obtaining it is deferred until
    // a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static MeetingPollingFinishUseCase_Factory create(
      Provider<PollingRepository> repositoryProvider) {
    return new MeetingPollingFinishUseCase_Factory(repositoryProvider);
  }

  public static MeetingPollingFinishUseCase newInstance(PollingRepository repository) {
    return new MeetingPollingFinishUseCase(repository);
  }
}
