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
public final class SetViewUseCase_Factory implements Factory<SetViewUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetViewUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetViewUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SetViewUseCase_Factory create(Provider<CallRepository> callRepositoryProvider) {
    return new SetViewUseCase_Factory(callRepositoryProvider);
  }

  public static SetViewUseCase newInstance(CallRepository callRepository) {
    return new SetViewUseCase(callRepository);
  }
}
