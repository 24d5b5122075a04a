/*
 * Creates WaitingRoomViewModel instances, which take no dependencies. create returns one shared
 * factory kept in InstanceHolder, while get and newInstance build a new view model on every call.
 */
package com.cyvalor.features.im.meetings.enter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WaitingRoomViewModel_Factory implements Factory<WaitingRoomViewModel> {
  @Override
  public WaitingRoomViewModel get() {
    return newInstance();
  }

  public static WaitingRoomViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaitingRoomViewModel newInstance() {
    return new WaitingRoomViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, through the JVM's class initialization, and shared
     * by every create call after that.
     */
    private static final WaitingRoomViewModel_Factory INSTANCE = new WaitingRoomViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
