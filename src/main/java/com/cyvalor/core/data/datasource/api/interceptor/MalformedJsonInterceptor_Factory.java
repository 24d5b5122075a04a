/*
 * Supplies MalformedJsonInterceptor objects, which take no arguments. Every create() returns the
 * single stateless factory from InstanceHolder, and each get() constructs a new interceptor.
 */
package com.cyvalor.core.data.datasource.api.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MalformedJsonInterceptor_Factory implements Factory<MalformedJsonInterceptor> {
  @Override
  public MalformedJsonInterceptor get() {
    return newInstance();
  }

  public static MalformedJsonInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MalformedJsonInterceptor newInstance() {
    return new MalformedJsonInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder: the JVM initializes this once, on the first create(), without extra locking.
     */
    private static final MalformedJsonInterceptor_Factory INSTANCE = new MalformedJsonInterceptor_Factory();

    private InstanceHolder() {
    }
  }
}
