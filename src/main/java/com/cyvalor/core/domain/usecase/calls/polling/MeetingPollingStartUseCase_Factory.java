/*
 * Creates MeetingPollingStartUseCase objects on request. A PollingRepository Provider captured in
 * the constructor is resolved each time get runs, and the repository is forwarded through
 * newInstance into the use case constructor.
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
public final class MeetingPollingStartUseCase_Factory implements Factory<MeetingPollingStartUseCase> {
  private final Provider<PollingRepository> repositoryProvider;

  public MeetingPollingStartUseCase_Factory(Provider<PollingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeetingPollingStartUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Static counterpart to the constructor. It only wraps the provider, and no repository is
  // requested until get is invoked.
  public static MeetingPollingStartUseCase_Factory create(
      Provider<PollingRepository> repositoryProvider) {
    return new MeetingPollingStartUseCase_Factory(repositoryProvider);
  }

  public static MeetingPollingStartUseCase newInstance(PollingRepository repository) {
    return new MeetingPollingStartUseCase(repository);
  }
}
