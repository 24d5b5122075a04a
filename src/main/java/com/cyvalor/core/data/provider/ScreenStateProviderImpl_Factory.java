/*
 * Dagger factory that builds ScreenStateProviderImpl from a Context. create keeps the Context
 * provider, and every get reads it anew and calls newInstance, so each request returns a separate,
 * unscoped instance.
 */
package com.cyvalor.core.data.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenStateProviderImpl_Factory implements Factory<ScreenStateProviderImpl> {
  private final Provider<Context> contextProvider;

  public ScreenStateProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenStateProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ScreenStateProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ScreenStateProviderImpl_Factory(contextProvider);
  }

  /**
   * Passes the Context to the constructor unchecked; which Context arrives is decided by the
   * component's binding.
   */
  public static ScreenStateProviderImpl newInstance(Context context) {
    return new ScreenStateProviderImpl(context);
  }
}
