/*
 * Gives Dagger a way to obtain GroupDetailsContactsAdapter with no dependencies: get delegates to
 * newInstance, which builds a new adapter on each call, and create returns one shared factory kept
 * in a holder class.
 */
package com.cyvalor.features.im.groups.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GroupDetailsContactsAdapter_Factory implements Factory<GroupDetailsContactsAdapter> {
  @Override
  public GroupDetailsContactsAdapter get() {
    return newInstance();
  }

  public static GroupDetailsContactsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupDetailsContactsAdapter newInstance() {
    return new GroupDetailsContactsAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Built only when InstanceHolder is first touched, which happens the first time create runs.
     */
    private static final GroupDetailsContactsAdapter_Factory INSTANCE = new GroupDetailsContactsAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
