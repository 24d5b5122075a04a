/*
 * Produces StartScreenSharingUseCase objects wired to a CallRepository. get pulls the repository
 * from the stored Provider and passes it to the static newInstance, which performs the actual
 * constructor call.
 */
package com.cyvalor.core.domain.usecase.calls.screen_sharing;

import com.cyvalor.core.domain.repository.CallRepository;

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
public final class StartScreenSharingUseCase_Factory implements Factory<StartScreenSharingUseCase> {
  private final Provider<CallRepository> repoProvider;

  public StartScreenSharingUseCase_Factory(Provider<CallRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StartScreenSharingUseCase get() {
    // Each call resolves the provider afresh and returns a separate use case object. The factory
    // itself keeps nothing between calls.
    return newInstance(repoProvider.get());
  }

  public static StartScreenSharingUseCase_Factory create(Provider<CallRepository> repoProvider) {
    return new StartScreenSharingUseCase_Factory(repoProvider);
  }

  public static StartScreenSharingUseCase newInstance(CallRepository repo) {
    return new StartScreenSharingUseCase(repo);
  }
}
