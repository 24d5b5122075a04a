/*
 * Makes the module's Android Context available to Dagger. get() has no inputs and calls the static
 * provideApplicationContext. That method asks the module for the context and turns a null into a
 * NullPointerException.
 */
package com.cyvalor.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final VmApplicationModule module;

  public VmApplicationModule_ProvideApplicationContextFactory(VmApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Nothing is cached here; the module is asked again on every call, so whether one Context is
    // shared is decided outside this class.
    return provideApplicationContext(module);
  }

  public static VmApplicationModule_ProvideApplicationContextFactory create(
      VmApplicationModule module) {
    return new VmApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(VmApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
