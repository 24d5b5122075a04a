/*
 * Supplies UnreadEventsRepository by resolving an UnreadEventsRepositoryImpl from its provider and
 * passing it through the module's provideEventsRepository method.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.unreadevents.UnreadEventsRepositoryImpl;
import com.cyvalor.core.domain.repository.UnreadEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. get() calls the module on every use, so
 * keeping a single instance falls to whoever holds this factory.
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
public final class VmApplicationModule_ProvideEventsRepositoryFactory implements Factory<UnreadEventsRepository> {
  private final VmApplicationModule module;

  private final Provider<UnreadEventsRepositoryImpl> repositoryProvider;

  public VmApplicationModule_ProvideEventsRepositoryFactory(
      VmApplicationModule module, Provider<UnreadEventsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnreadEventsRepository get() {
    // The implementation is resolved here, on each call, not when the factory is built.
    return provideEventsRepository(module, repositoryProvider.get());
  }

  public static VmApplicationModule_ProvideEventsRepositoryFactory create(
      VmApplicationModule module, Provider<UnreadEventsRepositoryImpl> repositoryProvider) {
    return new VmApplicationModule_ProvideEventsRepositoryFactory(module, repositoryProvider);
  }

  public static UnreadEventsRepository provideEventsRepository(
      VmApplicationModule instance, UnreadEventsRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository(repository));
  }
}
