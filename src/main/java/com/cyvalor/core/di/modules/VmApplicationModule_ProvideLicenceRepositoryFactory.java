/*
 * Supplies LicenceRepository. Each get() pulls a LicenceRepositoryImpl from the stored provider,
 * hands it to the module's provideLicenceRepository and returns the result once it is checked as
 * non-null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.licence.LicenceRepositoryImpl;
import com.cyvalor.core.domain.repository.LicenceRepository;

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
public final class VmApplicationModule_ProvideLicenceRepositoryFactory implements Factory<LicenceRepository> {
  private final VmApplicationModule module;

  // Kept as a provider rather than an instance, so the implementation is only built when get()
  // runs.
  private final Provider<LicenceRepositoryImpl> licenceRepositoryProvider;

  public VmApplicationModule_ProvideLicenceRepositoryFactory(
      VmApplicationModule module, Provider<LicenceRepositoryImpl> licenceRepositoryProvider) {
    this.module = module;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  @Override
  public LicenceRepository get() {
    return provideLicenceRepository(module, licenceRepositoryProvider.get());
  }

  // create just forwards to the constructor. Neither validates its arguments, so a null module or
  // provider fails later, at get().
  public static VmApplicationModule_ProvideLicenceRepositoryFactory create(
      VmApplicationModule module, Provider<LicenceRepositoryImpl> licenceRepositoryProvider) {
    return new VmApplicationModule_ProvideLicenceRepositoryFactory(module, licenceRepositoryProvider);
  }

  public static LicenceRepository provideLicenceRepository(
      VmApplicationModule instance, LicenceRepositoryImpl licenceRepository) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLicenceRepository(licenceRepository));
  }
}
