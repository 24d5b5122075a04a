/*
 * Produces the UserRepository binding from a UserRepositoryImpl. get() resolves the implementation
 * through the stored provider and passes it to VmApplicationModule.provideUserRepository. The
 * result is null-checked before it is returned.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.UserRepositoryImpl;
import com.cyvalor.core.domain.repository.UserRepository;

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
public final class VmApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final VmApplicationModule module;

  // Despite its name, this holds a provider of UserRepositoryImpl, and it is read once per get().
  private final Provider<UserRepositoryImpl> dataSourceProvider;

  public VmApplicationModule_ProvideUserRepositoryFactory(VmApplicationModule module,
      Provider<UserRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // Each call resolves a fresh dependency and calls the module again, because nothing is cached
    // here.
    return provideUserRepository(module, dataSourceProvider.get());
  }

  public static VmApplicationModule_ProvideUserRepositoryFactory create(VmApplicationModule module,
      Provider<UserRepositoryImpl> dataSourceProvider) {
    return new VmApplicationModule_ProvideUserRepositoryFactory(module, dataSourceProvider);
  }

  public static UserRepository provideUserRepository(VmApplicationModule instance,
      UserRepositoryImpl userRepository) {
    // Throws NullPointerException when provideUserRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userRepository));
  }
}
