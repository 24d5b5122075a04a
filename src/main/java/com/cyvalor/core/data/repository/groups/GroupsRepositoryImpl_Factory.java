/*
 * Supplies GroupsRepositoryImpl objects to Dagger from five providers: the connection, the
 * settings, the user-name source, the ApiServiceAlt service and the default avatar generator.
 * create() stores the providers in a new factory. Each get() call resolves all five and passes
 * them to newInstance(), which calls the constructor directly. No repository is kept here, so
 * repeated get() calls build separate objects.
 */
package com.cyvalor.core.data.repository.groups;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.username.UserNameDataSource;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.util.DefaultAvatarGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means none of the five dependencies is bound under a qualifier,
 * unlike the contacts factory, which uses IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupsRepositoryImpl_Factory implements Factory<GroupsRepositoryImpl> {
  // Kept as providers so nothing is resolved until get(). Whether the same object comes back each
  // time is decided by the binding behind each provider, not by this class.
  private final Provider<MyXmppConnection> connProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<UserNameDataSource> userNameDataSourceProvider;

  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  private final Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider;

  public GroupsRepositoryImpl_Factory(Provider<MyXmppConnection> connProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider,
      Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider) {
    this.connProvider = connProvider;
    this.settingsProvider = settingsProvider;
    this.userNameDataSourceProvider = userNameDataSourceProvider;
    this.apiServiceAltProvider = apiServiceAltProvider;
    this.defaultAvatarGeneratorProvider = defaultAvatarGeneratorProvider;
  }

  @Override
  public GroupsRepositoryImpl get() {
    // Values are fetched in constructor order and used at once, with none cached. If a provider
    // throws, the call fails before any repository is constructed.
    return newInstance(connProvider.get(), settingsProvider.get(), userNameDataSourceProvider.get(), apiServiceAltProvider.get(), defaultAvatarGeneratorProvider.get());
  }

  public static GroupsRepositoryImpl_Factory create(Provider<MyXmppConnection> connProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider,
      Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider) {
    return new GroupsRepositoryImpl_Factory(connProvider, settingsProvider, userNameDataSourceProvider, apiServiceAltProvider, defaultAvatarGeneratorProvider);
  }

  // Works on resolved values, so code outside Dagger can build the repository directly.
  public static GroupsRepositoryImpl newInstance(MyXmppConnection conn,
      SettingsRepository settings, UserNameDataSource userNameDataSource,
      ApiServiceAlt apiServiceAlt, DefaultAvatarGenerator defaultAvatarGenerator) {
    return new GroupsRepositoryImpl(conn, settings, userNameDataSource, apiServiceAlt, defaultAvatarGenerator);
  }
}
