/*
 * Supplies HomeRecentCallsPagingAdapter instances for dependency injection: get delegates to
 * newInstance, which calls the no-argument constructor, so each get call yields a new adapter
 * while the factory itself is shared.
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
public final class HomeRecentCallsPagingAdapter_Factory implements Factory<HomeRecentCallsPagingAdapter> {
  @Override
  public HomeRecentCallsPagingAdapter get() {
    return newInstance();
  }

  public static HomeRecentCallsPagingAdapter_Factory create() {
    // Returns one shared factory; the InstanceHolder class initializer builds it only on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static HomeRecentCallsPagingAdapter newInstance() {
    return new HomeRecentCallsPagingAdapter();
  }

  public static final class InstanceHolder {
    private static final HomeRecentCallsPagingAdapter_Factory INSTANCE = new HomeRecentCallsPagingAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
