/*
 * Exposes the module's AppStateProvider as a Dagger binding with no inputs. get() forwards to the
 * static provideAppStateProvider, which calls the module and null-checks what it returns.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.domain.provider.AppStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideAppStateProviderFactory implements Factory<AppStateProvider> {
  /**
   * Set once in the constructor and never changed; get() needs it only to reach the module method.
   */
  private final VmApplicationModule module;

  public VmApplicationModule_ProvideAppStateProviderFactory(VmApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppStateProvider get() {
    return provideAppStateProvider(module);
  }

  public static VmApplicationModule_ProvideAppStateProviderFactory create(
      VmApplicationModule module) {
    return new VmApplicationModule_ProvideAppStateProviderFactory(module);
  }

  public static AppStateProvider provideAppStateProvider(VmApplicationModule instance) {
    // A null AppStateProvider from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStateProvider());
  }
}
