/*
 * Supplies VideoCarouselAdapterSimple objects to Dagger, and
 * VideoActiveSpeakerFragment_MembersInjector receives one through its adapter Provider. The
 * factory has no fields, so create shares the one InstanceHolder instance, while every get()
 * constructs a fresh adapter.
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
public final class VideoCarouselAdapterSimple_Factory implements Factory<VideoCarouselAdapterSimple> {
  // Each call delegates to newInstance, so no two calls share an adapter.
  @Override
  public VideoCarouselAdapterSimple get() {
    return newInstance();
  }

  public static VideoCarouselAdapterSimple_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoCarouselAdapterSimple newInstance() {
    return new VideoCarouselAdapterSimple();
  }

  // The JVM sets INSTANCE up once, when create first reaches this class.
  public static final class InstanceHolder {
    private static final VideoCarouselAdapterSimple_Factory INSTANCE = new VideoCarouselAdapterSimple_Factory();

    private InstanceHolder() {
    }
  }
}
