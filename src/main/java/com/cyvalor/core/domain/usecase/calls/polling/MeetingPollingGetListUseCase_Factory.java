/*
 * Hands out MeetingPollingGetListUseCase instances to the Dagger graph. Its single dependency, a
 * PollingRepository, comes from a stored Provider. get resolves that provider and routes the
 * repository through the static newInstance helper.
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
public final class MeetingPollingGetListUseCase_Factory implements Factory<MeetingPollingGetListUseCase> {
  // The only state the factory keeps. It is final and set once, and each get call reads it to
  // fetch a repository.
  private final Provider<PollingRepository> repositoryProvider;

  public MeetingPollingGetListUseCase_Factory(Provider<PollingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeetingPollingGetListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MeetingPollingGetListUseCase_Factory create(
      Provider<PollingRepository> repositoryProvider) {
    return new MeetingPollingGetListUseCase_Factory(repositoryProvider);
  }

  public static MeetingPollingGetListUseCase newInstance(PollingRepository repository) {
    return new MeetingPollingGetListUseCase(repository);
  }
}
