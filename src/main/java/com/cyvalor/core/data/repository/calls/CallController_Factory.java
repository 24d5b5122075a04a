/*
 * Builds CallController for Dagger from a Context provider, which is read only when an instance is
 * requested.
 */
package com.cyvalor.core.data.repository.calls;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This annotation only records the Singleton scope; this class itself keeps no instance.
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
public final class CallController_Factory implements Factory<CallController> {
  private final Provider<Context> contextProvider;

  public CallController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallController get() {
    // Each call reads the provider and constructs a new CallController.
    return newInstance(contextProvider.get());
  }

  public static CallController_Factory create(Provider<Context> contextProvider) {
    return new CallController_Factory(contextProvider);
  }

  // Lets a caller that already holds a Context build the controller without a provider.
  public static CallController newInstance(Context context) {
    return new CallController(context);
  }
}
