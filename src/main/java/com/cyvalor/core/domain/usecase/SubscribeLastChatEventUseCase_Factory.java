package com.cyvalor.core.domain.usecase;

import com.cyvalor.core.domain.repository.ChatEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing is cached: each get() creates a separate SubscribeLastChatEventUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscribeLastChatEventUseCase_Factory implements Factory<SubscribeLastChatEventUseCase> {
  private final Provider<ChatEventsRepository> chatEventsRepositoryProvider;

  public SubscribeLastChatEventUseCase_Factory(
      Provider<ChatEventsRepository> chatEventsRepositoryProvider) {
    this.chatEventsRepositoryProvider = chatEventsRepositoryProvider;
  }

  @Override
  public SubscribeLastChatEventUseCase get() {
    // Repository creation is deferred to this call. An exception from the provider surfaces here,
    // not when the factory is built.
    return newInstance(chatEventsRepositoryProvider.get());
  }

  public static SubscribeLastChatEventUseCase_Factory create(
      Provider<ChatEventsRepository> chatEventsRepositoryProvider) {
    return new SubscribeLastChatEventUseCase_Factory(chatEventsRepositoryProvider);
  }

  public static SubscribeLastChatEventUseCase newInstance(
      ChatEventsRepository chatEventsRepository) {
    return new SubscribeLastChatEventUseCase(chatEventsRepository);
  }
}
