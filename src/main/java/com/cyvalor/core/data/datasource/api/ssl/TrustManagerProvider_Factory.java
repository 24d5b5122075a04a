/*
 * Creates TrustManagerProvider objects from an Android Context provider; create() stores the
 * provider, and get() resolves the Context and passes it to newInstance().
 */
package com.cyvalor.core.data.datasource.api.ssl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks TrustManagerProvider as Singleton-scoped, yet get() here still constructs a new provider
 * on each call because this class holds no instance.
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
public final class TrustManagerProvider_Factory implements Factory<TrustManagerProvider> {
  private final Provider<Context> contextProvider;

  public TrustManagerProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrustManagerProvider get() {
    return newInstance(contextProvider.get());
  }

  public static TrustManagerProvider_Factory create(Provider<Context> contextProvider) {
    return new TrustManagerProvider_Factory(contextProvider);
  }

  public static TrustManagerProvider newInstance(Context context) {
    return new TrustManagerProvider(context);
  }
}
