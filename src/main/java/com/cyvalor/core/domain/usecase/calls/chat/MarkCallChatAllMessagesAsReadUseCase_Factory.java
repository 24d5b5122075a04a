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
public final class MarkCallChatAllMessagesAsReadUseCase_Factory implements Factory<MarkCallChatAllMessagesAsReadUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public MarkCallChatAllMessagesAsReadUseCase_Factory(
      Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public MarkCallChatAllMessagesAsReadUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static MarkCallChatAllMessagesAsReadUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new MarkCallChatAllMessagesAsReadUseCase_Factory(callRepositoryProvider);
  }

  public static MarkCallChatAllMessagesAsReadUseCase newInstance(CallRepository callRepository) {
    return new MarkCallChatAllMessagesAsReadUseCase(callRepository);
  }
}
