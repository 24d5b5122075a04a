/*
 * Supplies the TypingRepository binding by taking a TypingRepositoryImpl from an injected provider
 * and passing it to VmApplicationModule.provideTypingRepository, whose return value becomes the
 * result. The instance get() and the static helper follow the same path: get() resolves the
 * implementation first, and the static form accepts one that is already built.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.TypingRepositoryImpl;
import com.cyvalor.core.domain.repository.TypingRepository;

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
public final class VmApplicationModule_ProvideTypingRepositoryFactory implements Factory<TypingRepository> {
  // Module instance whose provideTypingRepository method builds the result on every get().
  private final VmApplicationModule module;

  private final Provider<TypingRepositoryImpl> typingRepositoryProvider;

  public VmApplicationModule_ProvideTypingRepositoryFactory(VmApplicationModule module,
      Provider<TypingRepositoryImpl> typingRepositoryProvider) {
    this.module = module;
    this.typingRepositoryProvider = typingRepositoryProvider;
  }

  @Override
  public TypingRepository get() {
    // Nothing is kept between calls, so each call asks the provider again and re-invokes the
    // module method.
    return provideTypingRepository(module, typingRepositoryProvider.get());
  }

  public static VmApplicationModule_ProvideTypingRepositoryFactory create(VmApplicationModule module,
      Provider<TypingRepositoryImpl> typingRepositoryProvider) {
    return new VmApplicationModule_ProvideTypingRepositoryFactory(module, typingRepositoryProvider);
  }

  public static TypingRepository provideTypingRepository(VmApplicationModule instance,
      TypingRepositoryImpl typingRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTypingRepository(typingRepository));
  }
}
