/*
 * Dagger factory for AppVersionProviderAndroid, which takes no dependencies. create therefore
 * hands out one shared factory, while every get builds a new provider object.
 */
package com.cyvalor.core.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppVersionProviderAndroid_Factory implements Factory<AppVersionProviderAndroid> {
  @Override
  public AppVersionProviderAndroid get() {
    return newInstance();
  }

  public static AppVersionProviderAndroid_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionProviderAndroid newInstance() {
    return new AppVersionProviderAndroid();
  }

  /**
   * Keeping INSTANCE in a nested class delays its creation until create first runs, relying on the
   * JVM's thread-safe class initialization.
   */
  public static final class InstanceHolder {
    private static final AppVersionProviderAndroid_Factory INSTANCE = new AppVersionProviderAndroid_Factory();

    private InstanceHolder() {}
  }
}
