/*
 * Hands out CookiesRepositoryImpl objects for a binding with no dependencies. create() always
 * returns one shared factory, while get() still builds a new repository on each call.
 */
package com.cyvalor.core.data.repository.cookies;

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
public final class CookiesRepositoryImpl_Factory implements Factory<CookiesRepositoryImpl> {
  @Override
  public CookiesRepositoryImpl get() {
    return newInstance();
  }

  public static CookiesRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CookiesRepositoryImpl newInstance() {
    return new CookiesRepositoryImpl();
  }

  // The JVM sets INSTANCE when this holder is first used, so the shared factory is made on the
  // first create() call.
  public static final class InstanceHolder {
    private static final CookiesRepositoryImpl_Factory INSTANCE = new CookiesRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
