/*
 * Supplies FileUrlProvider by taking a FileUrlProviderImpl from its provider and passing it to the
 * module's provideFileUrlProvider, whose result is returned after a null check.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.provider.fileurl.FileUrlProvider;
import com.cyvalor.core.data.provider.fileurl.FileUrlProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton here is metadata only. This factory calls the module afresh on every get(), so the
 * single shared instance must be kept by its holder.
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
public final class VmApplicationModule_ProvideFileUrlProviderFactory implements Factory<FileUrlProvider> {
  private final VmApplicationModule module;

  private final Provider<FileUrlProviderImpl> fileUrlProviderProvider;

  public VmApplicationModule_ProvideFileUrlProviderFactory(
      VmApplicationModule module, Provider<FileUrlProviderImpl> fileUrlProviderProvider) {
    this.module = module;
    this.fileUrlProviderProvider = fileUrlProviderProvider;
  }

  @Override
  public FileUrlProvider get() {
    return provideFileUrlProvider(module, fileUrlProviderProvider.get());
  }

  public static VmApplicationModule_ProvideFileUrlProviderFactory create(
      VmApplicationModule module, Provider<FileUrlProviderImpl> fileUrlProviderProvider) {
    return new VmApplicationModule_ProvideFileUrlProviderFactory(module, fileUrlProviderProvider);
  }

  // Usable without a factory when a module and an implementation are already in hand. A null from
  // the module ends in a NullPointerException instead of a null return.
  public static FileUrlProvider provideFileUrlProvider(
      VmApplicationModule instance, FileUrlProviderImpl fileUrlProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUrlProvider(fileUrlProvider));
  }
}
