/*
 * Supplies MessengerRepository. The stored provider yields a MessengerRepositoryImpl, the module's
 * provideMessengerRepository turns it into the bound type, and a null check guards the result.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.MessengerRepositoryImpl;
import com.cyvalor.core.domain.repository.MessengerRepository;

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
public final class VmApplicationModule_ProvideMessengerRepositoryFactory implements Factory<MessengerRepository> {
  // The module instance whose provideMessengerRepository method produces the value. It is held for
  // the life of this factory.
  private final VmApplicationModule module;

  private final Provider<MessengerRepositoryImpl> messengerRepositoryProvider;

  public VmApplicationModule_ProvideMessengerRepositoryFactory(
      VmApplicationModule module, Provider<MessengerRepositoryImpl> messengerRepositoryProvider) {
    this.module = module;
    this.messengerRepositoryProvider = messengerRepositoryProvider;
  }

  @Override
  public MessengerRepository get() {
    // No caching happens here, so each call builds on whatever the provider returns. The Singleton
    // metadata above leaves sharing to the factory's holder.
    return provideMessengerRepository(module, messengerRepositoryProvider.get());
  }

  public static VmApplicationModule_ProvideMessengerRepositoryFactory create(
      VmApplicationModule module, Provider<MessengerRepositoryImpl> messengerRepositoryProvider) {
    return new VmApplicationModule_ProvideMessengerRepositoryFactory(module, messengerRepositoryProvider);
  }

  public static MessengerRepository provideMessengerRepository(
      VmApplicationModule instance, MessengerRepositoryImpl messengerRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessengerRepository(messengerRepository));
  }
}
