/*
 * Supplies ConferenceRepositoryImpl to Dagger from the API service, the XmlRpcApi client, settings
 * and the auth repository. The four providers are fixed at construction and resolved together
 * whenever get() is called. They are then passed through newInstance into the constructor in the
 * same order.
 */
package com.cyvalor.core.data.repository.conference;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.xmlrpc.XmlRpcApi;
import com.cyvalor.core.domain.repository.AuthRepository;
import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata: the binding is unscoped and none of its four dependencies is requested under a
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConferenceRepositoryImpl_Factory implements Factory<ConferenceRepositoryImpl> {
  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  private final Provider<XmlRpcApi> xmlRpcApiProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ConferenceRepositoryImpl_Factory(Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<XmlRpcApi> xmlRpcApiProvider, Provider<SettingsRepository> settingsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.apiServiceAltProvider = apiServiceAltProvider;
    this.xmlRpcApiProvider = xmlRpcApiProvider;
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ConferenceRepositoryImpl get() {
    // Resolves all four providers on every call, in declaration order, and returns a newly built
    // repository. The factory keeps no instance between calls.
    return newInstance(apiServiceAltProvider.get(), xmlRpcApiProvider.get(), settingsProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Only wraps the providers and resolves nothing, so a dependency is first obtained when get() is
   * invoked.
   */
  public static ConferenceRepositoryImpl_Factory create(
      Provider<ApiServiceAlt> apiServiceAltProvider, Provider<XmlRpcApi> xmlRpcApiProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ConferenceRepositoryImpl_Factory(apiServiceAltProvider, xmlRpcApiProvider, settingsProvider, authRepositoryProvider);
  }

  /**
   * Builds a repository straight from ready instances without any providers. The argument order is
   * API service, XmlRpcApi, settings, auth repository.
   */
  public static ConferenceRepositoryImpl newInstance(ApiServiceAlt apiService,
      XmlRpcApi xmlRpcApi, SettingsRepository settingsRepository,
      AuthRepository authRepository) {
    return new ConferenceRepositoryImpl(apiService, xmlRpcApi, settingsRepository, authRepository);
  }
}
