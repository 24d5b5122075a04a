/*
 * Creates CheckConfServerLoggedInUseCase instances backed by a MeetingsRepository. A Provider
 * captured at construction is resolved whenever get is called, and the repository is handed to
 * newInstance, which performs the constructor call.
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
public final class CheckConfServerLoggedInUseCase_Factory implements Factory<CheckConfServerLoggedInUseCase> {
  private final Provider<MeetingsRepository> repoProvider;

  public CheckConfServerLoggedInUseCase_Factory(Provider<MeetingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CheckConfServerLoggedInUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CheckConfServerLoggedInUseCase_Factory create(
      Provider<MeetingsRepository> repoProvider) {
    return new CheckConfServerLoggedInUseCase_Factory(repoProvider);
  }

  // Direct construction route for a caller that already has a MeetingsRepository. get ends up here
  // after its provider lookup.
  public static CheckConfServerLoggedInUseCase newInstance(MeetingsRepository repo) {
    return new CheckConfServerLoggedInUseCase(repo);
  }
}
