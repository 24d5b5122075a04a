/*
 * Supplies UsersAdapter instances to Dagger. create() always returns one shared factory object,
 * and each get() on it builds a new adapter through the no-argument constructor, with no
 * dependencies.
 */
package com.cyvalor.features.call.users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersAdapter_Factory implements Factory<UsersAdapter> {
  @Override
  public UsersAdapter get() {
    return newInstance();
  }

  public static UsersAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersAdapter newInstance() {
    return new UsersAdapter();
  }

  /**
   * The JVM initializes this holder lazily, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final UsersAdapter_Factory INSTANCE = new UsersAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
