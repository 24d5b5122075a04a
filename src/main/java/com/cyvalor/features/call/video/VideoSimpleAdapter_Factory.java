/*
 * Supplies VideoSimpleAdapter instances to Dagger. The factory is one shared object kept in
 * InstanceHolder, while get and newInstance create a new adapter with no arguments each time they
 * are called.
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
public final class VideoSimpleAdapter_Factory implements Factory<VideoSimpleAdapter> {
  @Override
  public VideoSimpleAdapter get() {
    return newInstance();
  }

  public static VideoSimpleAdapter_Factory create() {
    // This always returns the same factory object, which the holder class creates the first time
    // it is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static VideoSimpleAdapter newInstance() {
    return new VideoSimpleAdapter();
  }

  public static final class InstanceHolder {
    private static final VideoSimpleAdapter_Factory INSTANCE = new VideoSimpleAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
