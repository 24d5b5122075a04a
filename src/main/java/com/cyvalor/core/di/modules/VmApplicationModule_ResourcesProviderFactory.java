/*
 * Builds the ResourcesProvider binding from an Android Context. get() resolves the Context through
 * its provider and passes it to VmApplicationModule.resourcesProvider. That method's return value
 * is then null-checked.
 */
package com.cyvalor.core.di.modules;

import android.content.Context;

import com.cyvalor.core.domain.provider.ResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmApplicationModule_ResourcesProviderFactory implements Factory<ResourcesProvider> {
  private final VmApplicationModule module;

  // Supplies the Context argument, and it is read again on each get().
  private final Provider<Context> contextProvider;

  public VmApplicationModule_ResourcesProviderFactory(VmApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    // The provider and the module method both run on every call, because nothing is cached.
    return resourcesProvider(module, contextProvider.get());
  }

  public static VmApplicationModule_ResourcesProviderFactory create(VmApplicationModule module,
      Provider<Context> contextProvider) {
    return new VmApplicationModule_ResourcesProviderFactory(module, contextProvider);
  }

  public static ResourcesProvider resourcesProvider(VmApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if resourcesProvider(context) yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.resourcesProvider(context));
  }
}
