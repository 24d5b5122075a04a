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
public final class SubscribeVideosUseCase_Factory implements Factory<SubscribeVideosUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeVideosUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeVideosUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeVideosUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeVideosUseCase_Factory(callRepositoryProvider);
  }

  public static SubscribeVideosUseCase newInstance(CallRepository callRepository) {
    return new SubscribeVideosUseCase(callRepository);
  }
}
