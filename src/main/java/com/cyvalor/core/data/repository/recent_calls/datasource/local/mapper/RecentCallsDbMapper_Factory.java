/*
 * Supplies RecentCallsDbMapper instances through Dagger's Factory contract. Both get() and
 * newInstance() build a fresh mapper that needs no dependencies, while create() always hands back
 * one shared factory object.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.local.mapper;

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
public final class RecentCallsDbMapper_Factory implements Factory<RecentCallsDbMapper> {
  @Override
  public RecentCallsDbMapper get() {
    return newInstance();
  }

  public static RecentCallsDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentCallsDbMapper newInstance() {
    return new RecentCallsDbMapper();
  }

  // Holder idiom: the JVM initializes this nested class, and with it INSTANCE, only on the first
  // create() call, so the factory is built lazily and just once without explicit locking.
  public static final class InstanceHolder {
    private static final RecentCallsDbMapper_Factory INSTANCE = new RecentCallsDbMapper_Factory();

    private InstanceHolder() {
    }
  }
}
