/*
 * Adapts the CookiesRepository into the OkHttp CookieJar binding. get() resolves the repository
 * from its provider and passes it to VmNetworkModule.provideCookieJar. The returned jar is
 * null-checked before it is handed out. The OkHttpClient factory in this package takes a CookieJar
 * provider.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.domain.repository.CookiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmNetworkModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final VmNetworkModule module;

  // Provider of the CookiesRepository given to the module each time a jar is requested.
  private final Provider<CookiesRepository> cookiesRepositoryProvider;

  public VmNetworkModule_ProvideCookieJarFactory(VmNetworkModule module,
      Provider<CookiesRepository> cookiesRepositoryProvider) {
    this.module = module;
    this.cookiesRepositoryProvider = cookiesRepositoryProvider;
  }

  @Override
  public CookieJar get() {
    // Nothing is stored, so every call asks for the repository again and builds or fetches a jar
    // through the module.
    return provideCookieJar(module, cookiesRepositoryProvider.get());
  }

  public static VmNetworkModule_ProvideCookieJarFactory create(VmNetworkModule module,
      Provider<CookiesRepository> cookiesRepositoryProvider) {
    return new VmNetworkModule_ProvideCookieJarFactory(module, cookiesRepositoryProvider);
  }

  public static CookieJar provideCookieJar(VmNetworkModule instance,
      CookiesRepository cookiesRepository) {
    // A null jar from the module results in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar(cookiesRepository));
  }
}
