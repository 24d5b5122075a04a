/*
 * Fills the injected fields of a VideoCarouselFragment once Dagger has the instance. injectMembers
 * resolves a ViewModelProvider.Factory and a VideoCarouselAdapterSimple from the two providers
 * stored at construction and writes each into the fragment. The factory is set through
 * BaseFragment_MembersInjector, which handles the base-class field. The adapter then goes into the
 * fragment's own videoCarouselAdapter field. The providers are asked again on every injectMembers
 * call, so whether one adapter is shared across fragments depends on how its provider is bound.
 */
package com.cyvalor.features.call.video;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoCarouselFragment_MembersInjector implements MembersInjector<VideoCarouselFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<VideoCarouselAdapterSimple> videoCarouselAdapterProvider;

  public VideoCarouselFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VideoCarouselAdapterSimple> videoCarouselAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.videoCarouselAdapterProvider = videoCarouselAdapterProvider;
  }

  // This static counterpart of the constructor takes the same two providers and caches nothing, so
  // each call returns a new injector.
  public static MembersInjector<VideoCarouselFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VideoCarouselAdapterSimple> videoCarouselAdapterProvider) {
    return new VideoCarouselFragment_MembersInjector(viewModelFactoryProvider, videoCarouselAdapterProvider);
  }

  @Override
  public void injectMembers(VideoCarouselFragment instance) {
    // The base-class field is written before the fragment's own field. Each get here resolves a
    // value at injection time, not when the injector was built.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVideoCarouselAdapter(instance, videoCarouselAdapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.call.video.VideoCarouselFragment.videoCarouselAdapter")
  public static void injectVideoCarouselAdapter(VideoCarouselFragment instance,
      VideoCarouselAdapterSimple videoCarouselAdapter) {
    // This is a plain field assignment, so videoCarouselAdapter must be reachable from this
    // package. The annotation records the field's full name.
    instance.videoCarouselAdapter = videoCarouselAdapter;
  }
}
