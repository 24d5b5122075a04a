/*
 * Maps the P2PCallRepositoryImpl from its provider onto the P2PCallRepository interface through
 * CallsModule.provideP2PCallRepository. The constructor and create() only store the module and the
 * provider. The work happens in get(), which delegates to the static method so the same null check
 * applies on both paths.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.calls.P2PCallRepositoryImpl;
import com.cyvalor.core.domain.repository.P2PCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only; no field here caches the result of get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallsModule_ProvideP2PCallRepositoryFactory implements Factory<P2PCallRepository> {
  private final CallsModule module;

  private final Provider<P2PCallRepositoryImpl> dataSourceProvider;

  public CallsModule_ProvideP2PCallRepositoryFactory(CallsModule module,
      Provider<P2PCallRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public P2PCallRepository get() {
    return provideP2PCallRepository(module, dataSourceProvider.get());
  }

  public static CallsModule_ProvideP2PCallRepositoryFactory create(CallsModule module,
      Provider<P2PCallRepositoryImpl> dataSourceProvider) {
    return new CallsModule_ProvideP2PCallRepositoryFactory(module, dataSourceProvider);
  }

  public static P2PCallRepository provideP2PCallRepository(CallsModule instance,
      P2PCallRepositoryImpl dataSource) {
    // Throws NullPointerException when the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideP2PCallRepository(dataSource));
  }
}
