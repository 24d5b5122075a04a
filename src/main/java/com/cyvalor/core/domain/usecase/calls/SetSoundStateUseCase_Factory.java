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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetSoundStateUseCase_Factory implements Factory<SetSoundStateUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetSoundStateUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetSoundStateUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SetSoundStateUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetSoundStateUseCase_Factory(callRepositoryProvider);
  }

  public static SetSoundStateUseCase newInstance(CallRepository callRepository) {
    return new SetSoundStateUseCase(callRepository);
  }
}
