/*
 * Creates PushTokenRepositoryImpl for Dagger from a single Context provider. The Context is
 * requested only when get() runs, not when the factory is built.
 */
package com.cyvalor.core.data.repository.pushtoken;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushTokenRepositoryImpl_Factory implements Factory<PushTokenRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public PushTokenRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushTokenRepositoryImpl get() {
    // Every call asks the provider for a Context again and returns a new repository built around
    // it.
    return newInstance(contextProvider.get());
  }

  public static PushTokenRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new PushTokenRepositoryImpl_Factory(contextProvider);
  }

  public static PushTokenRepositoryImpl newInstance(Context context) {
    return new PushTokenRepositoryImpl(context);
  }
}
