/*
 * Supplies VideoAutoAdapter objects to Dagger through the adapter's no-argument constructor. The
 * factory has no state, so create hands out one shared factory from InstanceHolder, while each
 * get() call still builds a new adapter.
 */
package com.cyvalor.features.call.video;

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
public final class VideoAutoAdapter_Factory implements Factory<VideoAutoAdapter> {
  @Override
  public VideoAutoAdapter get() {
    return newInstance();
  }

  // Returns the same factory object on every call, never a new one.
  public static VideoAutoAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoAutoAdapter newInstance() {
    return new VideoAutoAdapter();
  }

  // The JVM initializes INSTANCE once, when create first touches this holder class.
  public static final class InstanceHolder {
    private static final VideoAutoAdapter_Factory INSTANCE = new VideoAutoAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
