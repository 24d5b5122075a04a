/*
 * Supplies ContactRequestAdapter instances to Dagger: get() delegates to newInstance(), which
 * calls the no-argument constructor, so each call yields a new adapter, while the factory itself
 * is one shared object returned by create().
 */
package com.cyvalor.features.im.contacts.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullability")
public final class ContactRequestAdapter_Factory implements Factory<ContactRequestAdapter> {
  @Override
  public ContactRequestAdapter get() {
    return newInstance();
  }

  public static ContactRequestAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactRequestAdapter newInstance() {
    return new ContactRequestAdapter();
  }

  /**
   * Holds the shared factory; Java initializes this nested class only when INSTANCE is first read,
   * so the factory is built on the first create() call.
   */
  public static final class InstanceHolder {
    private static final ContactRequestAdapter_Factory INSTANCE = new ContactRequestAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
