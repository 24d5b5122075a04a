/*
 * Produces SelectedContactsAdapter instances with no dependencies. create hands out one shared
 * factory from a holder class, and get or newInstance build a new adapter on every call.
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
public final class SelectedContactsAdapter_Factory implements Factory<SelectedContactsAdapter> {
  @Override
  public SelectedContactsAdapter get() {
    return newInstance();
  }

  public static SelectedContactsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedContactsAdapter newInstance() {
    return new SelectedContactsAdapter();
  }

  public static final class InstanceHolder {
    /**
     * This is initialized when InstanceHolder is first used by create, so only one factory object
     * exists per class loader.
     */
    private static final SelectedContactsAdapter_Factory INSTANCE = new SelectedContactsAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
