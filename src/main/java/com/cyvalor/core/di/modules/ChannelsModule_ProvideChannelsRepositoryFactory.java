/*
 * Hands out the ChannelsRepository binding. get() draws a ChannelsRepositoryImpl from
 * repositoryProvider and passes it to ChannelsModule.provideChannelsRepository through the static
 * helper, which also rejects a null result. Nothing is built until get() runs.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.ChannelsRepositoryImpl;
import com.cyvalor.core.domain.repository.ChannelsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded as Singleton-scoped, yet this class holds no instance, so sharing one repository
 * depends on the caller caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelsModule_ProvideChannelsRepositoryFactory implements Factory<ChannelsRepository> {
  private final ChannelsModule module;

  private final Provider<ChannelsRepositoryImpl> repositoryProvider;

  public ChannelsModule_ProvideChannelsRepositoryFactory(ChannelsModule module,
      Provider<ChannelsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChannelsRepository get() {
    return provideChannelsRepository(module, repositoryProvider.get());
  }

  public static ChannelsModule_ProvideChannelsRepositoryFactory create(ChannelsModule module,
      Provider<ChannelsRepositoryImpl> repositoryProvider) {
    return new ChannelsModule_ProvideChannelsRepositoryFactory(module, repositoryProvider);
  }

  public static ChannelsRepository provideChannelsRepository(ChannelsModule instance,
      ChannelsRepositoryImpl repositoryImpl) {
    // Being static, this lets code that already holds a module and an implementation get the
    // binding without a provider, and the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelsRepository(repositoryImpl));
  }
}
