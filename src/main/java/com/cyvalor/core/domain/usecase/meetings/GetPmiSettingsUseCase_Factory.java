/*
 * Dagger factory that creates GetPmiSettingsUseCase from a MeetingsRepository. The provider given
 * to create is stored in repoProvider and read on every get, and the repository it returns goes
 * through newInstance to the constructor. Because nothing is cached, each get returns a distinct
 * use case, and newInstance can be called directly with a repository in hand.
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
public final class GetPmiSettingsUseCase_Factory implements Factory<GetPmiSettingsUseCase> {
  private final Provider<MeetingsRepository> repoProvider;

  public GetPmiSettingsUseCase_Factory(Provider<MeetingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPmiSettingsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetPmiSettingsUseCase_Factory create(Provider<MeetingsRepository> repoProvider) {
    return new GetPmiSettingsUseCase_Factory(repoProvider);
  }

  public static GetPmiSettingsUseCase newInstance(MeetingsRepository repo) {
    return new GetPmiSettingsUseCase(repo);
  }
}
