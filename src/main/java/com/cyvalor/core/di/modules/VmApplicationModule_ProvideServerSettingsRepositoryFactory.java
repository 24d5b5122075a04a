/*
 * Supplies ServerSettingsRepository by resolving a ServerSettingsRepositoryImpl from its provider
 * and passing it to the module's provideServerSettingsRepository. The result must be non-null, or
 * a NullPointerException is thrown.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.server_settings.ServerSettingsRepositoryImpl;
import com.cyvalor.core.domain.repository.ServerSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. Nothing here caches, so each get() asks the
 * module again and sharing one repository falls to the factory's holder.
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
public final class VmApplicationModule_ProvideServerSettingsRepositoryFactory implements Factory<ServerSettingsRepository> {
  private final VmApplicationModule module;

  // Held as a provider so the implementation is created lazily, once per get().
  private final Provider<ServerSettingsRepositoryImpl> serverSettingsRepositoryProvider;

  public VmApplicationModule_ProvideServerSettingsRepositoryFactory(
      VmApplicationModule module,
      Provider<ServerSettingsRepositoryImpl> serverSettingsRepositoryProvider) {
    this.module = module;
    this.serverSettingsRepositoryProvider = serverSettingsRepositoryProvider;
  }

  @Override
  public ServerSettingsRepository get() {
    return provideServerSettingsRepository(module, serverSettingsRepositoryProvider.get());
  }

  public static VmApplicationModule_ProvideServerSettingsRepositoryFactory create(
      VmApplicationModule module,
      Provider<ServerSettingsRepositoryImpl> serverSettingsRepositoryProvider) {
    // create just forwards to the constructor. Neither checks its arguments for null.
    return new VmApplicationModule_ProvideServerSettingsRepositoryFactory(module, serverSettingsRepositoryProvider);
  }

  public static ServerSettingsRepository provideServerSettingsRepository(
      VmApplicationModule instance, ServerSettingsRepositoryImpl serverSettingsRepository) {
    // Static, so the module method can be called without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideServerSettingsRepository(serverSettingsRepository));
  }
}
