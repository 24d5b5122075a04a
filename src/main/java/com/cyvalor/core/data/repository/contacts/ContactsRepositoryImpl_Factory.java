/*
 * Supplies ContactsRepositoryImpl objects to Dagger from six dependency providers held by one
 * factory object. create() wraps the providers in a new factory, and get() asks every provider for
 * a value and passes the results to newInstance(). newInstance() calls the repository constructor
 * directly, so code outside Dagger can use it too. The factory keeps no repository, so each get()
 * call builds a new object and repeats every provider lookup.
 */
package com.cyvalor.core.data.repository.contacts;

import com.cyvalor.core.data.datasource.username.UserNameDataSource;
import com.cyvalor.core.data.datasource.vcard.VCardDataSource;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.util.DefaultAvatarGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * IoDispatcher is the only qualifier listed, matching the ioDispatcherProvider field; the other
 * five dependencies are bound without a qualifier.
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
public final class ContactsRepositoryImpl_Factory implements Factory<ContactsRepositoryImpl> {
  // Dependencies are kept as providers, not values, so none is resolved when the factory is built,
  // only when get() runs.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MyXmppConnection> connProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<UserNameDataSource> userNameDataSourceProvider;

  private final Provider<VCardDataSource> vCardDataSourceProvider;

  private final Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider;

  public ContactsRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MyXmppConnection> connProvider, Provider<SettingsRepository> settingsProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider,
      Provider<VCardDataSource> vCardDataSourceProvider,
      Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.connProvider = connProvider;
    this.settingsProvider = settingsProvider;
    this.userNameDataSourceProvider = userNameDataSourceProvider;
    this.vCardDataSourceProvider = vCardDataSourceProvider;
    this.defaultAvatarGeneratorProvider = defaultAvatarGeneratorProvider;
  }

  @Override
  public ContactsRepositoryImpl get() {
    // Each provider is asked once per call, in constructor-parameter order. A provider that makes
    // fresh objects therefore gives every repository its own copy, and a provider that throws
    // stops the call before the constructor runs.
    return newInstance(ioDispatcherProvider.get(), connProvider.get(), settingsProvider.get(), userNameDataSourceProvider.get(), vCardDataSourceProvider.get(), defaultAvatarGeneratorProvider.get());
  }

  public static ContactsRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MyXmppConnection> connProvider, Provider<SettingsRepository> settingsProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider,
      Provider<VCardDataSource> vCardDataSourceProvider,
      Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider) {
    return new ContactsRepositoryImpl_Factory(ioDispatcherProvider, connProvider, settingsProvider, userNameDataSourceProvider, vCardDataSourceProvider, defaultAvatarGeneratorProvider);
  }

  // Takes values that are already resolved, so tests or manual wiring can build the repository
  // without any providers.
  public static ContactsRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      MyXmppConnection conn, SettingsRepository settings, UserNameDataSource userNameDataSource,
      VCardDataSource vCardDataSource, DefaultAvatarGenerator defaultAvatarGenerator) {
    return new ContactsRepositoryImpl(ioDispatcher, conn, settings, userNameDataSource, vCardDataSource, defaultAvatarGenerator);
  }
}
