/*
 * Binds ChatsRepository to ChatsRepositoryImpl for Dagger. get() obtains an implementation from
 * repositoryProvider and passes it to the module's provideChatsRepository. The module's non-null
 * result is returned as the interface. No instance is cached between calls.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.chats.ChatsRepositoryImpl;
import com.cyvalor.core.domain.repository.ChatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideChatsRepositoryFactory implements Factory<ChatsRepository> {
  private final VmApplicationModule module;

  private final Provider<ChatsRepositoryImpl> repositoryProvider;

  public VmApplicationModule_ProvideChatsRepositoryFactory(VmApplicationModule module,
      Provider<ChatsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatsRepository get() {
    return provideChatsRepository(module, repositoryProvider.get());
  }

  public static VmApplicationModule_ProvideChatsRepositoryFactory create(
      VmApplicationModule module, Provider<ChatsRepositoryImpl> repositoryProvider) {
    // create only calls the constructor and checks neither argument, so a null module or provider
    // fails later, when get() uses it.
    return new VmApplicationModule_ProvideChatsRepositoryFactory(module, repositoryProvider);
  }

  public static ChatsRepository provideChatsRepository(VmApplicationModule instance,
      ChatsRepositoryImpl repository) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatsRepository(repository));
  }
}
