/*
 * Supplies VideoCarouselAdapterGrid objects to Dagger by calling the adapter's no-argument
 * constructor. The factory is stateless, so create always returns the one instance held by
 * InstanceHolder, yet each get() creates a separate adapter.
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
public final class VideoCarouselAdapterGrid_Factory implements Factory<VideoCarouselAdapterGrid> {
  // Never caches anything, so consecutive calls return distinct adapters.
  @Override
  public VideoCarouselAdapterGrid get() {
    return newInstance();
  }

  public static VideoCarouselAdapterGrid_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoCarouselAdapterGrid newInstance() {
    return new VideoCarouselAdapterGrid();
  }

  // The JVM initializes the nested class on the first call to create, and that builds the shared
  // INSTANCE exactly once.
  public static final class InstanceHolder {
    private static final VideoCarouselAdapterGrid_Factory INSTANCE = new VideoCarouselAdapterGrid_Factory();

    private InstanceHolder() {
    }
  }
}
