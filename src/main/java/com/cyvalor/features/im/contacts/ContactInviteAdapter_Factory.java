/*
 * A Dagger factory for ContactInviteAdapter, which takes no dependencies. get() builds a new
 * adapter on every call, while the factory itself is one shared instance.
 */
package com.cyvalor.features.im.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactInviteAdapter_Factory implements Factory<ContactInviteAdapter> {
  @Override
  public ContactInviteAdapter get() {
    return newInstance();
  }

  public static ContactInviteAdapter_Factory create() {
    // The holder-class idiom creates the shared factory on first use, and class initialization
    // makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ContactInviteAdapter newInstance() {
    return new ContactInviteAdapter();
  }

  public static final class InstanceHolder {
    private static final ContactInviteAdapter_Factory INSTANCE = new ContactInviteAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
