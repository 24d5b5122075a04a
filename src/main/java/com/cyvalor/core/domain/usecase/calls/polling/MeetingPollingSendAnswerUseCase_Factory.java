/*
 * Supplies MeetingPollingSendAnswerUseCase instances for injection. The factory stores a Provider
 * of PollingRepository, resolves it inside get, and delegates construction to the static
 * newInstance method so both creation paths stay identical.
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
public final class MeetingPollingSendAnswerUseCase_Factory implements Factory<MeetingPollingSendAnswerUseCase> {
  private final Provider<PollingRepository> repositoryProvider;

  public MeetingPollingSendAnswerUseCase_Factory(Provider<PollingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeetingPollingSendAnswerUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MeetingPollingSendAnswerUseCase_Factory create(
      Provider<PollingRepository> repositoryProvider) {
    return new MeetingPollingSendAnswerUseCase_Factory(repositoryProvider);
  }

  public static MeetingPollingSendAnswerUseCase newInstance(PollingRepository repository) {
    // Direct construction path for callers that already have a PollingRepository. get ends here
    // too, after resolving its provider.
    return new MeetingPollingSendAnswerUseCase(repository);
  }
}
