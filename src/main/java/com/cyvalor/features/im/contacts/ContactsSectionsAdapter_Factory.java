/*
 * Builds ContactsSectionsAdapter instances for dependency injection with no inputs. create returns
 * one shared factory from a holder class, while get and newInstance each return a new adapter.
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
public final class ContactsSectionsAdapter_Factory implements Factory<ContactsSectionsAdapter> {
  @Override
  public ContactsSectionsAdapter get() {
    return newInstance();
  }

  public static ContactsSectionsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsSectionsAdapter newInstance() {
    return new ContactsSectionsAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Java creates this when InstanceHolder is first initialized, exactly once, even when the
     * first calls to create run concurrently.
     */
    private static final ContactsSectionsAdapter_Factory INSTANCE = new ContactsSectionsAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
