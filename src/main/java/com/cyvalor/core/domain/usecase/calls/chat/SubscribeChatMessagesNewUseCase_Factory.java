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
public final class SubscribeChatMessagesNewUseCase_Factory implements Factory<SubscribeChatMessagesNewUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeChatMessagesNewUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeChatMessagesNewUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeChatMessagesNewUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeChatMessagesNewUseCase_Factory(callRepositoryProvider);
  }

  public static SubscribeChatMessagesNewUseCase newInstance(CallRepository callRepository) {
    return new SubscribeChatMessagesNewUseCase(callRepository);
  }
}
