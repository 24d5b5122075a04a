/*
 * Produces BindVideoToViewUseCase instances backed by a CallRepository. get() asks the stored
 * provider for the repository on every call and passes it to newInstance, which builds a new use
 * case, so this class shares no instance between calls.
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
public final class BindVideoToViewUseCase_Factory implements Factory<BindVideoToViewUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public BindVideoToViewUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public BindVideoToViewUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory, with the same effect as calling the constructor.
   */
  public static BindVideoToViewUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new BindVideoToViewUseCase_Factory(callRepositoryProvider);
  }

  public static BindVideoToViewUseCase newInstance(CallRepository callRepository) {
    return new BindVideoToViewUseCase(callRepository);
  }
}
