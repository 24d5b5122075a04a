/*
 * Produces SettingsRepositoryAndroid from an Android Context held behind a Provider. get()
 * resolves the Context and delegates to newInstance, which constructs a new repository each time.
 */
package com.cyvalor.core.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepositoryAndroid_Factory implements Factory<SettingsRepositoryAndroid> {
  private final Provider<Context> contextProvider;

  public SettingsRepositoryAndroid_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepositoryAndroid get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsRepositoryAndroid_Factory create(Provider<Context> contextProvider) {
    return new SettingsRepositoryAndroid_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the repository directly, bypassing the
   * provider.
   */
  public static SettingsRepositoryAndroid newInstance(Context context) {
    return new SettingsRepositoryAndroid(context);
  }
}
