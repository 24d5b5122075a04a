/*
 * Supplies ChatEventsRepositoryImpl for Dagger from a local and a remote chat-events data source.
 * The factory stores both providers, and get() resolves the local source first, then the remote
 * one. It passes both to newInstance, which constructs the repository.
 */
package com.cyvalor.core.data.repository.chat_events;

import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSource;
import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatEventsRepositoryImpl_Factory implements Factory<ChatEventsRepositoryImpl> {
  /**
   * Both providers stay unresolved until get(), so building the factory never touches either data
   * source.
   */
  private final Provider<ChatEventsLocalDataSource> chatEventsLocalDataSourceProvider;

  private final Provider<ChatEventsRemoteDataSource> chatEventsRemoteDataSourceProvider;

  public ChatEventsRepositoryImpl_Factory(
      Provider<ChatEventsLocalDataSource> chatEventsLocalDataSourceProvider,
      Provider<ChatEventsRemoteDataSource> chatEventsRemoteDataSourceProvider) {
    this.chatEventsLocalDataSourceProvider = chatEventsLocalDataSourceProvider;
    this.chatEventsRemoteDataSourceProvider = chatEventsRemoteDataSourceProvider;
  }

  @Override
  public ChatEventsRepositoryImpl get() {
    return newInstance(chatEventsLocalDataSourceProvider.get(), chatEventsRemoteDataSourceProvider.get());
  }

  public static ChatEventsRepositoryImpl_Factory create(
      Provider<ChatEventsLocalDataSource> chatEventsLocalDataSourceProvider,
      Provider<ChatEventsRemoteDataSource> chatEventsRemoteDataSourceProvider) {
    return new ChatEventsRepositoryImpl_Factory(chatEventsLocalDataSourceProvider, chatEventsRemoteDataSourceProvider);
  }

  /**
   * Parameter order is local, then remote. The two types differ, so swapping them at a call site
   * is a compile error rather than a silent mix-up.
   */
  public static ChatEventsRepositoryImpl newInstance(
      ChatEventsLocalDataSource chatEventsLocalDataSource,
      ChatEventsRemoteDataSource chatEventsRemoteDataSource) {
    return new ChatEventsRepositoryImpl(chatEventsLocalDataSource, chatEventsRemoteDataSource);
  }
}
