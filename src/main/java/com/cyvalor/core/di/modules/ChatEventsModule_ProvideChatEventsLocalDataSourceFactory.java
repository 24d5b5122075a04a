/*
 * Supplies the ChatEventsLocalDataSource binding from a ChatEventsLocalDataSourceImpl. The factory
 * stores a ChatEventsModule and a provider of the implementation. get() pulls one implementation
 * and routes it through the module's provideChatEventsLocalDataSource. The static helper of the
 * same name wraps that call in a null check, so get() and direct callers behave the same way.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSource;
import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton only as recorded metadata; this class never stores what get() returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatEventsModule_ProvideChatEventsLocalDataSourceFactory implements Factory<ChatEventsLocalDataSource> {
  private final ChatEventsModule module;

  private final Provider<ChatEventsLocalDataSourceImpl> datasourceProvider;

  public ChatEventsModule_ProvideChatEventsLocalDataSourceFactory(ChatEventsModule module,
      Provider<ChatEventsLocalDataSourceImpl> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ChatEventsLocalDataSource get() {
    // The provider is read on every call, so no implementation is requested before the first
    // get().
    return provideChatEventsLocalDataSource(module, datasourceProvider.get());
  }

  public static ChatEventsModule_ProvideChatEventsLocalDataSourceFactory create(
      ChatEventsModule module,
      Provider<ChatEventsLocalDataSourceImpl> datasourceProvider) {
    return new ChatEventsModule_ProvideChatEventsLocalDataSourceFactory(module, datasourceProvider);
  }

  public static ChatEventsLocalDataSource provideChatEventsLocalDataSource(ChatEventsModule instance,
      ChatEventsLocalDataSourceImpl datasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatEventsLocalDataSource(datasource));
  }
}
