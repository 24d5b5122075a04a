/*
 * Supplies VideoCarouselAdapter objects to Dagger through the adapter's no-argument constructor.
 * The factory carries no state, so create returns the single InstanceHolder instance, and each
 * get() call makes a new adapter.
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
public final class VideoCarouselAdapter_Factory implements Factory<VideoCarouselAdapter> {
  @Override
  public VideoCarouselAdapter get() {
    return newInstance();
  }

  // Every call yields the same factory, since there is nothing to configure.
  public static VideoCarouselAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoCarouselAdapter newInstance() {
    return new VideoCarouselAdapter();
  }

  // JVM class initialization creates INSTANCE once, on the first call to create.
  public static final class InstanceHolder {
    private static final VideoCarouselAdapter_Factory INSTANCE = new VideoCarouselAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
