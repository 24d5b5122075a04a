/*
 * Supplies a DefaultAvatarGenerator by passing a Context, rather than an implementation class, to
 * ContactsModule.provideDefaultAvatarGenerator. get() reads the context provider and delegates to
 * the static helper, which null-checks the module's result.
 */
package com.cyvalor.core.di.modules;

import android.content.Context;

import com.cyvalor.core.util.DefaultAvatarGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; this class keeps no generator between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsModule_ProvideDefaultAvatarGeneratorFactory implements Factory<DefaultAvatarGenerator> {
  private final ContactsModule module;

  private final Provider<Context> contextProvider;

  public ContactsModule_ProvideDefaultAvatarGeneratorFactory(ContactsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAvatarGenerator get() {
    // A Context is fetched on each call, so each module call receives whatever the provider
    // returns at that moment.
    return provideDefaultAvatarGenerator(module, contextProvider.get());
  }

  public static ContactsModule_ProvideDefaultAvatarGeneratorFactory create(ContactsModule module,
      Provider<Context> contextProvider) {
    return new ContactsModule_ProvideDefaultAvatarGeneratorFactory(module, contextProvider);
  }

  public static DefaultAvatarGenerator provideDefaultAvatarGenerator(ContactsModule instance,
      Context context) {
    // A null generator from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultAvatarGenerator(context));
  }
}
