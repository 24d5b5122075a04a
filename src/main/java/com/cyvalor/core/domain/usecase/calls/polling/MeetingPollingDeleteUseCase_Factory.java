/*
 * Produces MeetingPollingDeleteUseCase instances for dependency injection. A PollingRepository
 * Provider is captured at construction and resolved lazily inside get, which forwards the
 * repository to the static newInstance constructor wrapper.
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
public final class MeetingPollingDeleteUseCase_Factory implements Factory<MeetingPollingDeleteUseCase> {
  private final Provider<PollingRepository> repositoryProvider;

  public MeetingPollingDeleteUseCase_Factory(Provider<PollingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeetingPollingDeleteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Static equivalent of the constructor. The provider is only stored at this point and is not
  // queried until get runs, so creating the factory never touches the repository.
  public static MeetingPollingDeleteUseCase_Factory create(
      Provider<PollingRepository> repositoryProvider) {
    return new MeetingPollingDeleteUseCase_Factory(repositoryProvider);
  }

  public static MeetingPollingDeleteUseCase newInstance(PollingRepository repository) {
    return new MeetingPollingDeleteUseCase(repository);
  }
}
