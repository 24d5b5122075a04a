/*
 * Produces the GroupCallRepository binding. The factory holds the CallsModule and a provider of
 * GroupCallRepositoryImpl. get() obtains an implementation, and the static
 * provideGroupCallRepository then lets the module return it as the interface type, checked for
 * null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.calls.GroupCallRepositoryImpl;
import com.cyvalor.core.domain.repository.GroupCallRepository;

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
    "rawtypes"
})
public final class CallsModule_ProvideGroupCallRepositoryFactory implements Factory<GroupCallRepository> {
  // Reused on every get() call; provideGroupCallRepository is invoked on this instance, so a null
  // module would throw when get() runs.
  private final CallsModule module;

  private final Provider<GroupCallRepositoryImpl> repositoryProvider;

  public CallsModule_ProvideGroupCallRepositoryFactory(CallsModule module,
      Provider<GroupCallRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupCallRepository get() {
    // The provider is asked again on each call, so whether the same GroupCallRepositoryImpl comes
    // back depends on that provider, not on this class.
    return provideGroupCallRepository(module, repositoryProvider.get());
  }

  public static CallsModule_ProvideGroupCallRepositoryFactory create(CallsModule module,
      Provider<GroupCallRepositoryImpl> repositoryProvider) {
    return new CallsModule_ProvideGroupCallRepositoryFactory(module, repositoryProvider);
  }

  public static GroupCallRepository provideGroupCallRepository(CallsModule instance,
      GroupCallRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupCallRepository(repository));
  }
}
