/*
 * Produces the SessionManager binding from its nested SessionManager.Local type. get() resolves a
 * Local through the stored provider and passes it to VmNetworkModule.provideSessionManger. The
 * return value is null-checked before it is handed out.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.SessionManager;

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
public final class VmNetworkModule_ProvideSessionMangerFactory implements Factory<SessionManager> {
  private final VmNetworkModule module;

  // Provider of the SessionManager.Local value that the module receives on each get().
  private final Provider<SessionManager.Local> localProvider;

  public VmNetworkModule_ProvideSessionMangerFactory(VmNetworkModule module,
      Provider<SessionManager.Local> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public SessionManager get() {
    // No result is cached, so every call resolves Local again and re-invokes the module.
    return provideSessionManger(module, localProvider.get());
  }

  public static VmNetworkModule_ProvideSessionMangerFactory create(VmNetworkModule module,
      Provider<SessionManager.Local> localProvider) {
    return new VmNetworkModule_ProvideSessionMangerFactory(module, localProvider);
  }

  public static SessionManager provideSessionManger(VmNetworkModule instance, SessionManager.Local local) {
    // Throws NullPointerException if provideSessionManger returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManger(local));
  }
}
