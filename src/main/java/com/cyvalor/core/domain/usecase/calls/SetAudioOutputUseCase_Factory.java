/*
 * Produces SetAudioOutputUseCase instances around a CallRepository. get() pulls the repository
 * from the stored provider on every call and newInstance runs the use case constructor, so
 * repeated calls give separate objects.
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
public final class SetAudioOutputUseCase_Factory implements Factory<SetAudioOutputUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetAudioOutputUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetAudioOutputUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SetAudioOutputUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetAudioOutputUseCase_Factory(callRepositoryProvider);
  }

  /**
   * Builds the use case straight from an already resolved CallRepository, without a provider.
   */
  public static SetAudioOutputUseCase newInstance(CallRepository callRepository) {
    return new SetAudioOutputUseCase(callRepository);
  }
}
