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
public final class SetMicStateUseCase_Factory implements Factory<SetMicStateUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetMicStateUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetMicStateUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SetMicStateUseCase_Factory create(Provider<CallRepository> callRepositoryProvider) {
    return new SetMicStateUseCase_Factory(callRepositoryProvider);
  }

  public static SetMicStateUseCase newInstance(CallRepository callRepository) {
    return new SetMicStateUseCase(callRepository);
  }
}
