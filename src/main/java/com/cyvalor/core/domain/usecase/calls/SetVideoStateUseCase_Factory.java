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
public final class SetVideoStateUseCase_Factory implements Factory<SetVideoStateUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SetVideoStateUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SetVideoStateUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SetVideoStateUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SetVideoStateUseCase_Factory(callRepositoryProvider);
  }

  public static SetVideoStateUseCase newInstance(CallRepository callRepository) {
    return new SetVideoStateUseCase(callRepository);
  }
}
