package com.cyvalor.core.data.repository.unreadevents;

import com.cyvalor.core.data.dbroom.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnreadEventsRepositoryImpl_Factory implements Factory<UnreadEventsRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UnreadEventsRepositoryImpl_Factory(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UnreadEventsRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static UnreadEventsRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UnreadEventsRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  public static UnreadEventsRepositoryImpl newInstance(
      AppDatabase appDatabase, CoroutineDispatcher ioDispatcher) {
    return new UnreadEventsRepositoryImpl(appDatabase, ioDispatcher);
  }
}
