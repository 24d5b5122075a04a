/*
 * Binds AuthRepository to AuthRepositoryImpl for Dagger. get() takes an implementation from
 * repositoryProvider and passes it through the module's provideAuthRepository. It returns the
 * null-checked result as the interface. Through the static create and provideAuthRepository,
 * callers can either keep a factory or call the module directly with an implementation they
 * already hold.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.AuthRepositoryImpl;
import com.cyvalor.core.domain.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final VmApplicationModule module;

  private final Provider<AuthRepositoryImpl> repositoryProvider;

  public VmApplicationModule_ProvideAuthRepositoryFactory(VmApplicationModule module,
      Provider<AuthRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthRepository get() {
    // The implementation is obtained before the module runs, so an error while building it
    // surfaces from this line.
    return provideAuthRepository(module, repositoryProvider.get());
  }

  public static VmApplicationModule_ProvideAuthRepositoryFactory create(VmApplicationModule module,
      Provider<AuthRepositoryImpl> repositoryProvider) {
    return new VmApplicationModule_ProvideAuthRepositoryFactory(module, repositoryProvider);
  }

  public static AuthRepository provideAuthRepository(VmApplicationModule instance,
      AuthRepositoryImpl repository) {
    // A null from the module throws a NullPointerException instead of yielding a null
    // AuthRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(repository));
  }
}
