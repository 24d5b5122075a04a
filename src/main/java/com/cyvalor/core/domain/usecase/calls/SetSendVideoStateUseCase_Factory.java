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
public final class SetSendVideoStateUseCase_Factory implements Factory<SetSendVideoStateUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetSendVideoStateUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetSendVideoStateUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SetSendVideoStateUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetSendVideoStateUseCase_Factory(callRepositoryProvider);
  }

  public static SetSendVideoStateUseCase newInstance(CallRepository callRepository) {
    return new SetSendVideoStateUseCase(callRepository);
  }
}
