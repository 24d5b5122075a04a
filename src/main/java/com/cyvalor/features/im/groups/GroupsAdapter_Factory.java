/*
 * Produces GroupsAdapter instances, which need no dependencies: each get() calls newInstance() and
 * constructs a new adapter, while create() always returns the same factory from InstanceHolder.
 */
package com.cyvalor.features.im.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullability")
public final class GroupsAdapter_Factory implements Factory<GroupsAdapter> {
  @Override
  public GroupsAdapter get() {
    return newInstance();
  }

  public static GroupsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupsAdapter newInstance() {
    return new GroupsAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call.
     */
    private static final GroupsAdapter_Factory INSTANCE = new GroupsAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
