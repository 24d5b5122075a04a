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
public final class SubscribeCallChatMessagesUseCase_Factory implements Factory<SubscribeCallChatMessagesUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeCallChatMessagesUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeCallChatMessagesUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeCallChatMessagesUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeCallChatMessagesUseCase_Factory(callRepositoryProvider);
  }

  public static SubscribeCallChatMessagesUseCase newInstance(CallRepository callRepository) {
    return new SubscribeCallChatMessagesUseCase(callRepository);
  }
}
