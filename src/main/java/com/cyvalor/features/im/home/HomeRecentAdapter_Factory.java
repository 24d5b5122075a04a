/*
 * Supplies HomeRecentAdapter instances for dependency injection: get delegates to newInstance,
 * which calls the no-argument constructor, so each get call yields a new adapter.
 */
package com.cyvalor.features.im.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRecentAdapter_Factory implements Factory<HomeRecentAdapter> {
  @Override
  public HomeRecentAdapter get() {
    return newInstance();
  }

  public static HomeRecentAdapter_Factory create() {
    // Returns one shared factory; the InstanceHolder class initializer builds it only on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static HomeRecentAdapter newInstance() {
    return new HomeRecentAdapter();
  }

  public static final class InstanceHolder {
    private static final HomeRecentAdapter_Factory INSTANCE = new HomeRecentAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
