/*
 * Supplies PollingRepository by passing a PollingRepositoryImpl, pulled from its provider, to the
 * module's providePollingRepository. The result is returned once it has passed a null check.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.polling.PollingRepositoryImpl;
import com.cyvalor.core.domain.repository.PollingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton here is metadata only. get() calls the module afresh every time, so sharing one
 * repository is left to the holder of this factory.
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
public final class VmApplicationModule_ProvidePollingRepositoryFactory implements Factory<PollingRepository> {
  private final VmApplicationModule module;

  // Kept as a provider so the implementation is created only when get() runs, once per call.
  private final Provider<PollingRepositoryImpl> pollingRepositoryImplProvider;

  public VmApplicationModule_ProvidePollingRepositoryFactory(
      VmApplicationModule module, Provider<PollingRepositoryImpl> pollingRepositoryImplProvider) {
    this.module = module;
    this.pollingRepositoryImplProvider = pollingRepositoryImplProvider;
  }

  @Override
  public PollingRepository get() {
    return providePollingRepository(module, pollingRepositoryImplProvider.get());
  }

  public static VmApplicationModule_ProvidePollingRepositoryFactory create(
      VmApplicationModule module, Provider<PollingRepositoryImpl> pollingRepositoryImplProvider) {
    return new VmApplicationModule_ProvidePollingRepositoryFactory(module, pollingRepositoryImplProvider);
  }

  public static PollingRepository providePollingRepository(
      VmApplicationModule instance, PollingRepositoryImpl pollingRepositoryImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providePollingRepository(pollingRepositoryImpl));
  }
}
