/*
 * Creates BindVideoToViewRawUseCase objects around a CallRepository. The provider handed to the
 * constructor or create is kept in a final field, and get() resolves it each time before
 * newInstance runs the use case constructor.
 */
package com.cyvalor.core.domain.usecase.calls;

import com.cyvalor.core.domain.repository.CallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindVideoToViewRawUseCase_Factory implements Factory<BindVideoToViewRawUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public BindVideoToViewRawUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public BindVideoToViewRawUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static BindVideoToViewRawUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new BindVideoToViewRawUseCase_Factory(callRepositoryProvider);
  }

  /**
   * Usable without a provider when the CallRepository is already at hand.
   */
  public static BindVideoToViewRawUseCase newInstance(CallRepository callRepository) {
    return new BindVideoToViewRawUseCase(callRepository);
  }
}
