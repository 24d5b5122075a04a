/*
 * A Dagger factory for ContactsAdapter, which has no dependencies. It backs the adapter providers
 * given to the contact-add and contact-list injectors. get() returns a new adapter each time,
 * while the factory is a single shared instance.
 */
package com.cyvalor.features.im.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactsAdapter_Factory implements Factory<ContactsAdapter> {
  @Override
  public ContactsAdapter get() {
    return newInstance();
  }

  public static ContactsAdapter_Factory create() {
    // The instance comes from the nested holder class, which is initialized on first access, so it
    // is created once and only when needed.
    return InstanceHolder.INSTANCE;
  }

  public static ContactsAdapter newInstance() {
    return new ContactsAdapter();
  }

  public static final class InstanceHolder {
    private static final ContactsAdapter_Factory INSTANCE = new ContactsAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
