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
public final class UpdateRendererUseCase_Factory implements Factory<UpdateRendererUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public UpdateRendererUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public UpdateRendererUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static UpdateRendererUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new UpdateRendererUseCase_Factory(callRepositoryProvider);
  }

  public static UpdateRendererUseCase newInstance(CallRepository callRepository) {
    return new UpdateRendererUseCase(callRepository);
  }
}
