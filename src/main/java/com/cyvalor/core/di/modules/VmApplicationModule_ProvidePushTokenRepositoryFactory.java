/*
 * Supplies PushTokenRepository. get() resolves a PushTokenRepositoryImpl from the stored provider,
 * passes it to the module's providePushTokenRepository, and returns that value after checking it
 * is not null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository;
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only. This factory holds no instance and calls the
 * module on every get().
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
public final class VmApplicationModule_ProvidePushTokenRepositoryFactory implements Factory<PushTokenRepository> {
  // The module whose providePushTokenRepository method does the binding, stored for the factory's
  // lifetime.
  private final VmApplicationModule module;

  private final Provider<PushTokenRepositoryImpl> pushTokenRepositoryImplProvider;

  public VmApplicationModule_ProvidePushTokenRepositoryFactory(
      VmApplicationModule module,
      Provider<PushTokenRepositoryImpl> pushTokenRepositoryImplProvider) {
    this.module = module;
    this.pushTokenRepositoryImplProvider = pushTokenRepositoryImplProvider;
  }

  @Override
  public PushTokenRepository get() {
    return providePushTokenRepository(module, pushTokenRepositoryImplProvider.get());
  }

  public static VmApplicationModule_ProvidePushTokenRepositoryFactory create(
      VmApplicationModule module,
      Provider<PushTokenRepositoryImpl> pushTokenRepositoryImplProvider) {
    // Only forwards to the constructor. Null arguments are not rejected here and would fail at
    // get().
    return new VmApplicationModule_ProvidePushTokenRepositoryFactory(module, pushTokenRepositoryImplProvider);
  }

  public static PushTokenRepository providePushTokenRepository(
      VmApplicationModule instance, PushTokenRepositoryImpl pushTokenRepositoryImpl) {
    // A null result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenRepository(pushTokenRepositoryImpl));
  }
}
