/*
 * Dagger factory for GetMeetingsListPagingDataUseCase, fed by a MeetingsRepository provider held
 * in repoProvider. get resolves the repository at call time and passes it to newInstance, which
 * calls the constructor. No result is stored, so each get creates another use case. create and
 * newInstance are static entry points for the component, one taking a provider and one taking a
 * repository.
 */
package com.cyvalor.core.domain.usecase.meetings;

import com.cyvalor.core.domain.repository.MeetingsRepository;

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
public final class GetMeetingsListPagingDataUseCase_Factory implements Factory<GetMeetingsListPagingDataUseCase> {
  private final Provider<MeetingsRepository> repoProvider;

  public GetMeetingsListPagingDataUseCase_Factory(Provider<MeetingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMeetingsListPagingDataUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetMeetingsListPagingDataUseCase_Factory create(
      Provider<MeetingsRepository> repoProvider) {
    return new GetMeetingsListPagingDataUseCase_Factory(repoProvider);
  }

  public static GetMeetingsListPagingDataUseCase newInstance(MeetingsRepository repo) {
    return new GetMeetingsListPagingDataUseCase(repo);
  }
}
