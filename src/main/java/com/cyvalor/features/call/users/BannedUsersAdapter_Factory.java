/*
 * Supplies BannedUsersAdapter instances to Dagger. create() always returns one shared factory
 * object, and each get() on it builds a new adapter through the no-argument constructor, with no
 * dependencies to resolve.
 */
package com.cyvalor.features.call.users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannedUsersAdapter_Factory implements Factory<BannedUsersAdapter> {
  @Override
  public BannedUsersAdapter get() {
    return newInstance();
  }

  public static BannedUsersAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannedUsersAdapter newInstance() {
    return new BannedUsersAdapter();
  }

  /**
   * The JVM initializes this nested holder, and so INSTANCE, only when create() first reads it.
   */
  public static final class InstanceHolder {
    private static final BannedUsersAdapter_Factory INSTANCE = new BannedUsersAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
