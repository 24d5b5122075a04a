/*
 * Creates GetMixModeUseCase instances from a ConfRepository rather than the CallRepository used by
 * the other call use cases in this package. get() resolves repoProvider and passes the result to
 * newInstance, which constructs a new use case per call.
 */
package com.cyvalor.core.domain.usecase.calls;

import com.cyvalor.core.domain.repository.ConfRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMixModeUseCase_Factory implements Factory<GetMixModeUseCase> {
  private final Provider<ConfRepository> repoProvider;

  public GetMixModeUseCase_Factory(Provider<ConfRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMixModeUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetMixModeUseCase_Factory create(Provider<ConfRepository> repoProvider) {
    return new GetMixModeUseCase_Factory(repoProvider);
  }

  /**
   * Takes a resolved ConfRepository directly, bypassing the provider.
   */
  public static GetMixModeUseCase newInstance(ConfRepository repo) {
    return new GetMixModeUseCase(repo);
  }
}
