/*
 * Builds ChatEventsRemoteDataSourceImpl objects for Dagger from a chat history source and a chat
 * events source. Both are held as providers from construction and are resolved only when get()
 * runs, which hands them to the constructor through newInstance.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.remote;

import com.cyvalor.core.data.datasource.events.ChatEventsDataSource;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so this binding is unscoped and neither dependency
 * is requested under a qualifier annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatEventsRemoteDataSourceImpl_Factory implements Factory<ChatEventsRemoteDataSourceImpl> {
  private final Provider<ChatHistoryDataSource> chatHistoryDataSourceProvider;

  private final Provider<ChatEventsDataSource> chatEventsDataSourceProvider;

  public ChatEventsRemoteDataSourceImpl_Factory(
      Provider<ChatHistoryDataSource> chatHistoryDataSourceProvider,
      Provider<ChatEventsDataSource> chatEventsDataSourceProvider) {
    this.chatHistoryDataSourceProvider = chatHistoryDataSourceProvider;
    this.chatEventsDataSourceProvider = chatEventsDataSourceProvider;
  }

  @Override
  public ChatEventsRemoteDataSourceImpl get() {
    // Resolves both providers at call time and builds a fresh data source on every call. Whether
    // the two dependencies are shared across calls depends on how their own providers are scoped.
    return newInstance(chatHistoryDataSourceProvider.get(), chatEventsDataSourceProvider.get());
  }

  public static ChatEventsRemoteDataSourceImpl_Factory create(
      Provider<ChatHistoryDataSource> chatHistoryDataSourceProvider,
      Provider<ChatEventsDataSource> chatEventsDataSourceProvider) {
    return new ChatEventsRemoteDataSourceImpl_Factory(chatHistoryDataSourceProvider, chatEventsDataSourceProvider);
  }

  /**
   * The arguments go to the constructor in this order: history source first, then events source.
   */
  public static ChatEventsRemoteDataSourceImpl newInstance(
      ChatHistoryDataSource chatHistoryDataSource, ChatEventsDataSource chatEventsDataSource) {
    return new ChatEventsRemoteDataSourceImpl(chatHistoryDataSource, chatEventsDataSource);
  }
}
