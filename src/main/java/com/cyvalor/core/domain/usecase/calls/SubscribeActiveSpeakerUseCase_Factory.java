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
public final class SubscribeActiveSpeakerUseCase_Factory implements Factory<SubscribeActiveSpeakerUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeActiveSpeakerUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeActiveSpeakerUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeActiveSpeakerUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeActiveSpeakerUseCase_Factory(callRepositoryProvider);
  }

  public static SubscribeActiveSpeakerUseCase newInstance(CallRepository callRepository) {
    return new SubscribeActiveSpeakerUseCase(callRepository);
  }
}
