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
public final class SubscribeChatMessagesOldUseCase_Factory implements Factory<SubscribeChatMessagesOldUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeChatMessagesOldUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeChatMessagesOldUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeChatMessagesOldUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeChatMessagesOldUseCase_Factory(callRepositoryProvider);
  }

  public static SubscribeChatMessagesOldUseCase newInstance(CallRepository callRepository) {
    return new SubscribeChatMessagesOldUseCase(callRepository);
  }
}
