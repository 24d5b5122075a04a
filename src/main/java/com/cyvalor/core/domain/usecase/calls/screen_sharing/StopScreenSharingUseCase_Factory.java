/*
 * Builds StopScreenSharingUseCase instances from a CallRepository obtained via an injected
 * Provider. get resolves the provider lazily, then delegates to newInstance for the constructor
 * call.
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
public final class StopScreenSharingUseCase_Factory implements Factory<StopScreenSharingUseCase> {
  private final Provider<CallRepository> repoProvider;

  public StopScreenSharingUseCase_Factory(Provider<CallRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StopScreenSharingUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static StopScreenSharingUseCase_Factory create(Provider<CallRepository> repoProvider) {
    return new StopScreenSharingUseCase_Factory(repoProvider);
  }

  // Usable without a provider when the caller already holds a CallRepository. get reaches the same
  // constructor through this method.
  public static StopScreenSharingUseCase newInstance(CallRepository repo) {
    return new StopScreenSharingUseCase(repo);
  }
}
