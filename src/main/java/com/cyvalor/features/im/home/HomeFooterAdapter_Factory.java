/*
 * Supplies HomeFooterAdapter instances for dependency injection: get delegates to newInstance,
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
public final class HomeFooterAdapter_Factory implements Factory<HomeFooterAdapter> {
  @Override
  public HomeFooterAdapter get() {
    return newInstance();
  }

  public static HomeFooterAdapter_Factory create() {
    // Returns one shared factory; the InstanceHolder class initializer builds it only on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static HomeFooterAdapter newInstance() {
    return new HomeFooterAdapter();
  }

  public static final class InstanceHolder {
    private static final HomeFooterAdapter_Factory INSTANCE = new HomeFooterAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
