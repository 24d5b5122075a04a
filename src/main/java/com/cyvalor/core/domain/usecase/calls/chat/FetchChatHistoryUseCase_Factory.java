package com.cyvalor.core.domain.usecase.calls.chat;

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
public final class FetchChatHistoryUseCase_Factory implements Factory<FetchChatHistoryUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public FetchChatHistoryUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public FetchChatHistoryUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static FetchChatHistoryUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new FetchChatHistoryUseCase_Factory(callRepositoryProvider);
  }

  public static FetchChatHistoryUseCase newInstance(CallRepository callRepository) {
    return new FetchChatHistoryUseCase(callRepository);
  }
}
