package com.cyvalor.core.domain.usecase;

import com.cyvalor.core.domain.repository.UnreadEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified: each get() yields a new SubscribeUnreadEventsCountUseCase.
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
public final class SubscribeUnreadEventsCountUseCase_Factory implements Factory<SubscribeUnreadEventsCountUseCase> {
  private final Provider<UnreadEventsRepository> unreadEventsRepositoryProvider;

  public SubscribeUnreadEventsCountUseCase_Factory(
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider) {
    this.unreadEventsRepositoryProvider = unreadEventsRepositoryProvider;
  }

  @Override
  public SubscribeUnreadEventsCountUseCase get() {
    // UnreadEventsRepository is resolved only when get() is called, never at construction.
    return newInstance(unreadEventsRepositoryProvider.get());
  }

  public static SubscribeUnreadEventsCountUseCase_Factory create(
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider) {
    return new SubscribeUnreadEventsCountUseCase_Factory(unreadEventsRepositoryProvider);
  }

  // Takes a ready repository and bypasses the provider, for callers that already hold one.
  public static SubscribeUnreadEventsCountUseCase newInstance(
      UnreadEventsRepository unreadEventsRepository) {
    return new SubscribeUnreadEventsCountUseCase(unreadEventsRepository);
  }
}
