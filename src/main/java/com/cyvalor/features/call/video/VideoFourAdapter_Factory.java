/*
 * Supplies VideoFourAdapter instances to Dagger. The factory itself is a single shared object held
 * in InstanceHolder. Both get and newInstance build a fresh adapter with no arguments on every
 * call.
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
public final class VideoFourAdapter_Factory implements Factory<VideoFourAdapter> {
  @Override
  public VideoFourAdapter get() {
    return newInstance();
  }

  public static VideoFourAdapter_Factory create() {
    // This returns the same factory every time, and the holder class creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static VideoFourAdapter newInstance() {
    return new VideoFourAdapter();
  }

  public static final class InstanceHolder {
    private static final VideoFourAdapter_Factory INSTANCE = new VideoFourAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
