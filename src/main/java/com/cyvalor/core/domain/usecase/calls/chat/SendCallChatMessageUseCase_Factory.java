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
public final class SendCallChatMessageUseCase_Factory implements Factory<SendCallChatMessageUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SendCallChatMessageUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SendCallChatMessageUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SendCallChatMessageUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SendCallChatMessageUseCase_Factory(callRepositoryProvider);
  }

  public static SendCallChatMessageUseCase newInstance(CallRepository callRepository) {
    return new SendCallChatMessageUseCase(callRepository);
  }
}
