/*
 * Binds ConferenceRepository to ConferenceRepositoryImpl for Dagger. get() pulls an implementation
 * from dataSourceProvider and passes it to the module's provideConferenceRepository. It returns
 * the null-checked result as the interface. Despite the field and parameter names, what flows
 * through here is a ConferenceRepositoryImpl.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.conference.ConferenceRepositoryImpl;
import com.cyvalor.core.domain.repository.ConferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideConferenceRepositoryFactory implements Factory<ConferenceRepository> {
  private final VmApplicationModule module;

  /**
   * Yields ConferenceRepositoryImpl instances, which the module turns into the
   * ConferenceRepository binding.
   */
  private final Provider<ConferenceRepositoryImpl> dataSourceProvider;

  public VmApplicationModule_ProvideConferenceRepositoryFactory(VmApplicationModule module,
      Provider<ConferenceRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConferenceRepository get() {
    // Fetches a fresh value from the provider and calls the module on every call.
    return provideConferenceRepository(module, dataSourceProvider.get());
  }

  public static VmApplicationModule_ProvideConferenceRepositoryFactory create(
      VmApplicationModule module, Provider<ConferenceRepositoryImpl> dataSourceProvider) {
    return new VmApplicationModule_ProvideConferenceRepositoryFactory(module, dataSourceProvider);
  }

  public static ConferenceRepository provideConferenceRepository(VmApplicationModule instance,
      ConferenceRepositoryImpl dataSource) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConferenceRepository(dataSource));
  }
}
