/*
 * Turns a ChatEventsRemoteDataSourceImpl into the ChatEventsRemoteDataSource binding. Construction
 * only keeps the ChatEventsModule and the implementation provider. Each get() fetches an
 * implementation and passes it to the static provideChatEventsRemoteDataSource, which calls the
 * module method and rejects a null result with a NullPointerException.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSource;
import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is stated as metadata only; no field here keeps the returned data source.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatEventsModule_ProvideChatEventsRemoteDataSourceFactory implements Factory<ChatEventsRemoteDataSource> {
  private final ChatEventsModule module;

  private final Provider<ChatEventsRemoteDataSourceImpl> dataSourceProvider;

  public ChatEventsModule_ProvideChatEventsRemoteDataSourceFactory(ChatEventsModule module,
      Provider<ChatEventsRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ChatEventsRemoteDataSource get() {
    return provideChatEventsRemoteDataSource(module, dataSourceProvider.get());
  }

  public static ChatEventsModule_ProvideChatEventsRemoteDataSourceFactory create(
      ChatEventsModule module,
      Provider<ChatEventsRemoteDataSourceImpl> dataSourceProvider) {
    return new ChatEventsModule_ProvideChatEventsRemoteDataSourceFactory(module, dataSourceProvider);
  }

  public static ChatEventsRemoteDataSource provideChatEventsRemoteDataSource(ChatEventsModule instance,
      ChatEventsRemoteDataSourceImpl dataSource) {
    // The module method's return value is checked before use, so a null never reaches the class
    // that asked for the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideChatEventsRemoteDataSource(dataSource));
  }
}
