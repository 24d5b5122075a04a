/*
 * Builds SessionManager.Local instances from three injected providers: a Context, a
 * SettingsRepository and a CookiesRepository. create() wraps the providers in a factory, and each
 * get() pulls one value from every provider and passes them to newInstance(), which calls the
 * Local constructor in that same order.
 */
package com.cyvalor.core.data.datasource;

import android.content.Context;

import com.cyvalor.core.domain.repository.CookiesRepository;
import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionManager_Local_Factory implements Factory<SessionManager.Local> {
  // A provider is held rather than a resolved value, so the context is only requested when get()
  // runs.
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<CookiesRepository> cookiesRepositoryProvider;

  public SessionManager_Local_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<CookiesRepository> cookiesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.cookiesRepositoryProvider = cookiesRepositoryProvider;
  }

  @Override
  public SessionManager.Local get() {
    // Arguments are evaluated left to right, so the context is requested first, then settings,
    // then cookies; nothing is cached here, so two get() calls make two Local objects.
    return newInstance(contextProvider.get(), settingsProvider.get(), cookiesRepositoryProvider.get());
  }

  public static SessionManager_Local_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<CookiesRepository> cookiesRepositoryProvider) {
    return new SessionManager_Local_Factory(contextProvider, settingsProvider, cookiesRepositoryProvider);
  }

  // Lets a caller build a Local directly from values it already holds, without the providers.
  public static SessionManager.Local newInstance(Context context,
      SettingsRepository settings, CookiesRepository cookiesRepository) {
    return new SessionManager.Local(context, settings, cookiesRepository);
  }
}
