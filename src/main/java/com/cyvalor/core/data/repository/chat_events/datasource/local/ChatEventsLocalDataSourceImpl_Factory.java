/*
 * Builds ChatEventsLocalDataSourceImpl for Dagger from two providers: a coroutine dispatcher and
 * the app's Room database. Neither provider is read until get is called. Each get reads both and
 * passes them in constructor order, dispatcher first and database second.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local;

import com.cyvalor.core.data.dbroom.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the dispatcher dependency carries the IoDispatcher qualifier, so the I/O dispatcher
 * binding is the one supplied.
 */
@ScopeMetadata
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatEventsLocalDataSourceImpl_Factory implements Factory<ChatEventsLocalDataSourceImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChatEventsLocalDataSourceImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ChatEventsLocalDataSourceImpl get() {
    // The arguments are read fresh on each call, so the object returned depends on what each
    // provider gives back at that moment.
    return newInstance(ioDispatcherProvider.get(), appDatabaseProvider.get());
  }

  public static ChatEventsLocalDataSourceImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChatEventsLocalDataSourceImpl_Factory(ioDispatcherProvider, appDatabaseProvider);
  }

  public static ChatEventsLocalDataSourceImpl newInstance(
      CoroutineDispatcher ioDispatcher, AppDatabase appDatabase) {
    // The argument order must match the data source's constructor: dispatcher, then database.
    return new ChatEventsLocalDataSourceImpl(ioDispatcher, appDatabase);
  }
}
