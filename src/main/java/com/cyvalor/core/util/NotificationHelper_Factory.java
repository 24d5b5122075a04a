/*
 * Dagger factory for NotificationHelper, holding one provider for each of its nine constructor
 * arguments. create stores the providers, and get reads every provider once per call and passes
 * the values to newInstance in constructor order. newInstance calls the constructor, so each get
 * builds a new NotificationHelper with freshly fetched dependencies.
 */
package com.cyvalor.core.util;

import android.content.Context;

import com.cyvalor.core.domain.repository.ChatEventsRepository;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;
import com.cyvalor.core.util.badger.BadgerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier list names IoDispatcher and MainDispatcher, the two annotations that let the
 * component supply different dispatchers for two arguments of the same type.
 */
@ScopeMetadata
@QualifierMetadata({"com.cyvalor.core.di.modules.IoDispatcher", "com.cyvalor.core.di.modules.MainDispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<CoroutineScope> appScopeProvider;

  // Provider for the dispatcher qualified IoDispatcher, which NotificationHelper uses for its
  // unread-count reads.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Provider for the MainDispatcher-qualified dispatcher. It has the same type as the one above,
  // so only its position tells them apart.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Supplies the constructor's context argument under a different name; position, not name,
  // matches each provider to its parameter.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider;

  private final Provider<ChatEventsRepository> chatEventsRepositoryProvider;

  // Supplies the UnreadEventsRepository that NotificationHelper reads its unread counts from.
  private final Provider<UnreadEventsRepository> eventsRepositoryProvider;

  private final Provider<BadgerHelper> badgeHelperProvider;

  public NotificationHelper_Factory(
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<Context> applicationContextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider,
      Provider<UnreadEventsRepository> eventsRepositoryProvider,
      Provider<BadgerHelper> badgeHelperProvider) {
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.defaultAvatarGeneratorProvider = defaultAvatarGeneratorProvider;
    this.chatEventsRepositoryProvider = chatEventsRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.badgeHelperProvider = badgeHelperProvider;
  }

  @Override
  public NotificationHelper get() {
    // Arguments go in the constructor's order. Swapping the two dispatcher providers would still
    // compile, since they share a type, but would give each role the other's dispatcher.
    return newInstance(appScopeProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), applicationContextProvider.get(), settingsRepositoryProvider.get(), defaultAvatarGeneratorProvider.get(), chatEventsRepositoryProvider.get(), eventsRepositoryProvider.get(), badgeHelperProvider.get());
  }

  public static NotificationHelper_Factory create(
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<Context> applicationContextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider,
      Provider<ChatEventsRepository> chatEventsRepositoryProvider,
      Provider<UnreadEventsRepository> eventsRepositoryProvider,
      Provider<BadgerHelper> badgeHelperProvider) {
    // Only stores the providers; none of them is read until get.
    return new NotificationHelper_Factory(appScopeProvider, ioDispatcherProvider, mainDispatcherProvider, applicationContextProvider, settingsRepositoryProvider, defaultAvatarGeneratorProvider, chatEventsRepositoryProvider, eventsRepositoryProvider, badgeHelperProvider);
  }

  public static NotificationHelper newInstance(
      CoroutineScope appScope, CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher,
      Context applicationContext, SettingsRepository settingsRepository,
      DefaultAvatarGenerator defaultAvatarGenerator, ChatEventsRepository chatEventsRepository,
      UnreadEventsRepository eventsRepository, BadgerHelper badgeHelper) {
    // Takes ready values, so it can build a NotificationHelper without any provider.
    return new NotificationHelper(appScope, ioDispatcher, mainDispatcher, applicationContext, settingsRepository, defaultAvatarGenerator, chatEventsRepository, eventsRepository, badgeHelper);
  }
}
