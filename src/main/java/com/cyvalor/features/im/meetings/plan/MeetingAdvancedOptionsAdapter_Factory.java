/*
 * Hands MeetingAdvancedOptionsAdapter objects to the Dagger graph. The adapter needs no
 * dependencies, so the factory holds no state: create() returns one shared factory, and get() and
 * newInstance() each build a new adapter on every call.
 */
package com.cyvalor.features.im.meetings.plan;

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
public final class MeetingAdvancedOptionsAdapter_Factory implements Factory<MeetingAdvancedOptionsAdapter> {
  @Override
  public MeetingAdvancedOptionsAdapter get() {
    return newInstance();
  }

  public static MeetingAdvancedOptionsAdapter_Factory create() {
    // Returns the same factory object every time; it is created the first time InstanceHolder is
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static MeetingAdvancedOptionsAdapter newInstance() {
    return new MeetingAdvancedOptionsAdapter();
  }

  // The JVM runs this nested class's static initializer only on first access, which makes creation
  // of INSTANCE lazy and thread-safe.
  public static final class InstanceHolder {
    private static final MeetingAdvancedOptionsAdapter_Factory INSTANCE = new MeetingAdvancedOptionsAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
