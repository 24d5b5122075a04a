/*
 * Dagger factory for OsVersionProviderAndroid, which needs no constructor arguments. create
 * returns one shared factory, and get calls newInstance to build a fresh object per request.
 */
package com.cyvalor.core.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OsVersionProviderAndroid_Factory implements Factory<OsVersionProviderAndroid> {
  @Override
  public OsVersionProviderAndroid get() {
    return newInstance();
  }

  public static OsVersionProviderAndroid_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OsVersionProviderAndroid newInstance() {
    return new OsVersionProviderAndroid();
  }

  /**
   * Nested holder, so the shared factory is created lazily and exactly once by JVM class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final OsVersionProviderAndroid_Factory INSTANCE = new OsVersionProviderAndroid_Factory();

    private InstanceHolder() {}
  }
}
