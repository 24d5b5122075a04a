/*
 * Builds ConfLogger objects for Dagger from eight providers: an IO coroutine dispatcher, a
 * coroutine scope, the conference logs and settings repositories, and providers for network
 * bandwidth, network state, app version and OS version. create stores the providers; each get call
 * reads one value from every provider in constructor order and passes them through newInstance to
 * the ConfLogger constructor. The factory keeps no instance itself, so holding a single
 * ConfLogger, as the singleton scope metadata asks, rests with whatever wraps it.
 */
package com.cyvalor.core.util;

import com.cyvalor.core.domain.provider.AppVersionProvider;
import com.cyvalor.core.domain.provider.NetworkBandwidthProvider;
import com.cyvalor.core.domain.provider.NetworkStateProvider;
import com.cyvalor.core.domain.provider.OsVersionProvider;
import com.cyvalor.core.domain.repository.ConferenceLogsRepository;
import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records that ConfLogger is bound with the Singleton scope; get below still builds a new object
 * on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cyvalor.core.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfLogger_Factory implements Factory<ConfLogger> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ConferenceLogsRepository> conferenceLogsRepositoryProvider;

  // Like the next three fields, this holds a javax.inject Provider whose value is itself a
  // provider-type dependency, here NetworkBandwidthProvider.
  private final Provider<NetworkBandwidthProvider> networkBandwidthProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<AppVersionProvider> appVersionProvider;

  private final Provider<OsVersionProvider> osVersionProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  // Only stores the providers; nothing is read from them until get is called.
  public ConfLogger_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ConferenceLogsRepository> conferenceLogsRepositoryProvider,
      Provider<NetworkBandwidthProvider> networkBandwidthProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<AppVersionProvider> appVersionProvider,
      Provider<OsVersionProvider> osVersionProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
    this.conferenceLogsRepositoryProvider = conferenceLogsRepositoryProvider;
    this.networkBandwidthProvider = networkBandwidthProvider;
    this.networkStateProvider = networkStateProvider;
    this.appVersionProvider = appVersionProvider;
    this.osVersionProvider = osVersionProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ConfLogger get() {
    // Each call queries all eight providers in the constructor's parameter order; every type
    // differs, so a misordered argument fails to compile.
    return newInstance(ioDispatcherProvider.get(), appScopeProvider.get(), conferenceLogsRepositoryProvider.get(), networkBandwidthProvider.get(), networkStateProvider.get(), appVersionProvider.get(), osVersionProvider.get(), settingsRepositoryProvider.get());
  }

  public static ConfLogger_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ConferenceLogsRepository> conferenceLogsRepositoryProvider,
      Provider<NetworkBandwidthProvider> networkBandwidthProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<AppVersionProvider> appVersionProvider,
      Provider<OsVersionProvider> osVersionProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ConfLogger_Factory(ioDispatcherProvider, appScopeProvider, conferenceLogsRepositoryProvider, networkBandwidthProvider, networkStateProvider, appVersionProvider, osVersionProvider, settingsRepositoryProvider);
  }

  // Builds a ConfLogger from ready dependencies, bypassing the providers and any scoping.
  public static ConfLogger newInstance(CoroutineDispatcher ioDispatcher, CoroutineScope appScope,
      ConferenceLogsRepository conferenceLogsRepository,
      NetworkBandwidthProvider networkBandwidthProvider, NetworkStateProvider networkStateProvider,
      AppVersionProvider appVersionProvider, OsVersionProvider osVersionProvider,
      SettingsRepository settingsRepository) {
    return new ConfLogger(ioDispatcher, appScope, conferenceLogsRepository, networkBandwidthProvider, networkStateProvider, appVersionProvider, osVersionProvider, settingsRepository);
  }
}
