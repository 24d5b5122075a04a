/*
 * Resolves the CallRepository binding from a WebRtcRepository. get() asks dataSourceProvider for
 * the WebRtcRepository and passes it, with the stored CallsModule, to the static
 * provideCallRepository, which calls the module's own method.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.calls.WebRtcRepository;
import com.cyvalor.core.domain.repository.CallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata. Nothing in this class stores the returned repository,
 * so every get() call goes back through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallsModule_ProvideCallRepositoryFactory implements Factory<CallRepository> {
  private final CallsModule module;

  private final Provider<WebRtcRepository> dataSourceProvider;

  public CallsModule_ProvideCallRepositoryFactory(CallsModule module,
      Provider<WebRtcRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CallRepository get() {
    return provideCallRepository(module, dataSourceProvider.get());
  }

  public static CallsModule_ProvideCallRepositoryFactory create(CallsModule module,
      Provider<WebRtcRepository> dataSourceProvider) {
    return new CallsModule_ProvideCallRepositoryFactory(module, dataSourceProvider);
  }

  public static CallRepository provideCallRepository(CallsModule instance,
      WebRtcRepository dataSource) {
    // A null from CallsModule.provideCallRepository is rejected here with a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCallRepository(dataSource));
  }
}
