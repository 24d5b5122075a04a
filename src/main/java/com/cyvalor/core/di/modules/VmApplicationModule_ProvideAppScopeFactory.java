/*
 * Hands the module's CoroutineScope to Dagger. With no dependencies, get() just forwards to the
 * static provideAppScope, which calls the module and null-checks the result.
 */
package com.cyvalor.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  private final VmApplicationModule module;

  public VmApplicationModule_ProvideAppScopeFactory(VmApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // The module is called each time, so sharing one scope object depends on the recorded
    // Singleton scope being applied outside this class.
    return provideAppScope(module);
  }

  public static VmApplicationModule_ProvideAppScopeFactory create(VmApplicationModule module) {
    return new VmApplicationModule_ProvideAppScopeFactory(module);
  }

  public static CoroutineScope provideAppScope(VmApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppScope());
  }
}
