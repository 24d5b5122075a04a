/*
 * Supplies the ConfRepository binding by passing a ConfRepositoryImpl from its provider to
 * CallsModule.provideCallConfRepository. get() fetches the implementation and delegates to the
 * static provideCallConfRepository, so get() and direct callers share one path and one null check.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.calls.ConfRepositoryImpl;
import com.cyvalor.core.domain.repository.ConfRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded as scope metadata: this class keeps no instance, so a shared result
 * depends on the caller caching what get() returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallsModule_ProvideCallConfRepositoryFactory implements Factory<ConfRepository> {
  private final CallsModule module;

  private final Provider<ConfRepositoryImpl> dataSourceProvider;

  public CallsModule_ProvideCallConfRepositoryFactory(CallsModule module,
      Provider<ConfRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConfRepository get() {
    return provideCallConfRepository(module, dataSourceProvider.get());
  }

  public static CallsModule_ProvideCallConfRepositoryFactory create(CallsModule module,
      Provider<ConfRepositoryImpl> dataSourceProvider) {
    return new CallsModule_ProvideCallConfRepositoryFactory(module, dataSourceProvider);
  }

  public static ConfRepository provideCallConfRepository(CallsModule instance,
      ConfRepositoryImpl dataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null binding fails at injection rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideCallConfRepository(dataSource));
  }
}
