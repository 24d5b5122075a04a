package com.cyvalor.core.domain.usecase.calls.materials;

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
public final class StartDocumentSharingUseCase_Factory implements Factory<StartDocumentSharingUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public StartDocumentSharingUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public StartDocumentSharingUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static StartDocumentSharingUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new StartDocumentSharingUseCase_Factory(callRepositoryProvider);
  }

  public static StartDocumentSharingUseCase newInstance(CallRepository callRepository) {
    return new StartDocumentSharingUseCase(callRepository);
  }
}
