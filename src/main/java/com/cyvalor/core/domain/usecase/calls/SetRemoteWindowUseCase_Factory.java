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
public final class SetRemoteWindowUseCase_Factory implements Factory<SetRemoteWindowUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetRemoteWindowUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetRemoteWindowUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SetRemoteWindowUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetRemoteWindowUseCase_Factory(callRepositoryProvider);
  }

  public static SetRemoteWindowUseCase newInstance(CallRepository callRepository) {
    return new SetRemoteWindowUseCase(callRepository);
  }
}
