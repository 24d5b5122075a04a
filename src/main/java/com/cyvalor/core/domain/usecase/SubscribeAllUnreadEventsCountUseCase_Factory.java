package com.cyvalor.core.domain.usecase;

import com.cyvalor.core.domain.repository.UnreadEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding with no qualifier, so every get() returns a new
 * SubscribeAllUnreadEventsCountUseCase.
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
public final class SubscribeAllUnreadEventsCountUseCase_Factory implements Factory<SubscribeAllUnreadEventsCountUseCase> {
  private final Provider<UnreadEventsRepository> unreadEventsRepositoryProvider;

  public SubscribeAllUnreadEventsCountUseCase_Factory(
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider) {
    this.unreadEventsRepositoryProvider = unreadEventsRepositoryProvider;
  }

  @Override
  public SubscribeAllUnreadEventsCountUseCase get() {
    // The repository is fetched only when get() runs. Whether two calls share one depends on how
    // UnreadEventsRepository is bound.
    return newInstance(unreadEventsRepositoryProvider.get());
  }

  public static SubscribeAllUnreadEventsCountUseCase_Factory create(
      Provider<UnreadEventsRepository> unreadEventsRepositoryProvider) {
    return new SubscribeAllUnreadEventsCountUseCase_Factory(unreadEventsRepositoryProvider);
  }

  public static SubscribeAllUnreadEventsCountUseCase newInstance(
      UnreadEventsRepository unreadEventsRepository) {
    return new SubscribeAllUnreadEventsCountUseCase(unreadEventsRepository);
  }
}
