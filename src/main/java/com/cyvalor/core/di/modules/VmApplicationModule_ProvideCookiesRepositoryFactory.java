/*
 * Binds CookiesRepository to CookiesRepositoryImpl for Dagger. get() fetches an implementation
 * from repositoryProvider and hands it to the module's provideCookiesRepository. The result is
 * null-checked and returned as the interface type. The factory holds only the module and the
 * provider, so each call reaches both again.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.cookies.CookiesRepositoryImpl;
import com.cyvalor.core.domain.repository.CookiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideCookiesRepositoryFactory implements Factory<CookiesRepository> {
  private final VmApplicationModule module;

  private final Provider<CookiesRepositoryImpl> repositoryProvider;

  public VmApplicationModule_ProvideCookiesRepositoryFactory(VmApplicationModule module,
      Provider<CookiesRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CookiesRepository get() {
    // The implementation is obtained before the module runs, so a failure while building it
    // surfaces here.
    return provideCookiesRepository(module, repositoryProvider.get());
  }

  public static VmApplicationModule_ProvideCookiesRepositoryFactory create(
      VmApplicationModule module, Provider<CookiesRepositoryImpl> repositoryProvider) {
    return new VmApplicationModule_ProvideCookiesRepositoryFactory(module, repositoryProvider);
  }

  public static CookiesRepository provideCookiesRepository(VmApplicationModule instance,
      CookiesRepositoryImpl repository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCookiesRepository(repository));
  }
}
