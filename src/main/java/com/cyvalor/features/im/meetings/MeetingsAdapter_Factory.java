/*
 * Supplies MeetingsAdapter objects to Dagger. create() returns a single lazily held factory, and
 * each get() call goes through newInstance() to build a new adapter.
 */
package com.cyvalor.features.im.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingsAdapter_Factory implements Factory<MeetingsAdapter> {
  @Override
  public MeetingsAdapter get() {
    return newInstance();
  }

  public static MeetingsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingsAdapter newInstance() {
    return new MeetingsAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder creates this factory once, on the first create()
     * call.
     */
    private static final MeetingsAdapter_Factory INSTANCE = new MeetingsAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
