/*
 * Produces SimpleAdapter instances with no dependencies. The factory itself is a single shared
 * object returned by create, while each get call constructs a new adapter.
 */
package com.cyvalor.features.im.contacts;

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
public final class SimpleAdapter_Factory implements Factory<SimpleAdapter> {
  @Override
  public SimpleAdapter get() {
    // The result is not cached, so two get calls return two distinct adapters.
    return newInstance();
  }

  public static SimpleAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleAdapter newInstance() {
    return new SimpleAdapter();
  }

  public static final class InstanceHolder {
    private static final SimpleAdapter_Factory INSTANCE = new SimpleAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
