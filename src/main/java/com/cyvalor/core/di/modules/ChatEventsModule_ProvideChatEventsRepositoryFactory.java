/*
 * Resolves the ChatEventsRepository binding by passing a ChatEventsRepositoryImpl from
 * repositoryProvider to ChatEventsModule.provideChatEventsRepository. get() is the only place the
 * provider is read; create() is a static shorthand for the constructor.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.chat_events.ChatEventsRepositoryImpl;
import com.cyvalor.core.domain.repository.ChatEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Singleton in metadata, but the class keeps no state beyond its two final fields, so
 * caching is left to the caller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatEventsModule_ProvideChatEventsRepositoryFactory implements Factory<ChatEventsRepository> {
  private final ChatEventsModule module;

  private final Provider<ChatEventsRepositoryImpl> repositoryProvider;

  public ChatEventsModule_ProvideChatEventsRepositoryFactory(ChatEventsModule module,
      Provider<ChatEventsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatEventsRepository get() {
    return provideChatEventsRepository(module, repositoryProvider.get());
  }

  public static ChatEventsModule_ProvideChatEventsRepositoryFactory create(ChatEventsModule module,
      Provider<ChatEventsRepositoryImpl> repositoryProvider) {
    return new ChatEventsModule_ProvideChatEventsRepositoryFactory(module, repositoryProvider);
  }

  public static ChatEventsRepository provideChatEventsRepository(ChatEventsModule instance,
      ChatEventsRepositoryImpl repository) {
    // Throws NullPointerException if the module returns null, failing at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideChatEventsRepository(repository));
  }
}
