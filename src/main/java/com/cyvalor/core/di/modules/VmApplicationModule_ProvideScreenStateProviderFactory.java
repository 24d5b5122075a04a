/*
 * Supplies ScreenStateProvider. A ScreenStateProviderImpl is taken from its provider and passed
 * through the module's provideScreenStateProvider, and the result is returned once checked to be
 * non-null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.provider.ScreenStateProviderImpl;
import com.cyvalor.core.domain.provider.ScreenStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names Singleton, but get() calls the module each time. Keeping one instance
 * is up to whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmApplicationModule_ProvideScreenStateProviderFactory implements Factory<ScreenStateProvider> {
  private final VmApplicationModule module;

  // A provider, so the implementation is built on demand, once per get(), not when the factory is.
  private final Provider<ScreenStateProviderImpl> screenStateProviderProvider;

  public VmApplicationModule_ProvideScreenStateProviderFactory(
      VmApplicationModule module, Provider<ScreenStateProviderImpl> screenStateProviderProvider) {
    this.module = module;
    this.screenStateProviderProvider = screenStateProviderProvider;
  }

  @Override
  public ScreenStateProvider get() {
    return provideScreenStateProvider(module, screenStateProviderProvider.get());
  }

  public static VmApplicationModule_ProvideScreenStateProviderFactory create(
      VmApplicationModule module, Provider<ScreenStateProviderImpl> screenStateProviderProvider) {
    return new VmApplicationModule_ProvideScreenStateProviderFactory(module, screenStateProviderProvider);
  }

  public static ScreenStateProvider provideScreenStateProvider(
      VmApplicationModule instance, ScreenStateProviderImpl screenStateProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenStateProvider(screenStateProvider));
  }
}
