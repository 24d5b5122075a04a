/*
 * Sets the injected fields of a VideoGridChildFragment. injectMembers resolves a
 * ViewModelProvider.Factory and a VideoCarouselAdapterGrid from the providers stored at
 * construction and writes each into the fragment. The factory goes through
 * BaseFragment_MembersInjector for the base-class field, and the grid adapter then goes into the
 * fragment's own videoAdapter field. Providers are asked again on every call, so whether instances
 * are reused depends on their bindings.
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
public final class VideoGridChildFragment_MembersInjector implements MembersInjector<VideoGridChildFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // This provides the grid adapter type, VideoCarouselAdapterGrid, and not the simple carousel
  // adapter.
  private final Provider<VideoCarouselAdapterGrid> videoAdapterProvider;

  public VideoGridChildFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VideoCarouselAdapterGrid> videoAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.videoAdapterProvider = videoAdapterProvider;
  }

  public static MembersInjector<VideoGridChildFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VideoCarouselAdapterGrid> videoAdapterProvider) {
    return new VideoGridChildFragment_MembersInjector(viewModelFactoryProvider, videoAdapterProvider);
  }

  @Override
  public void injectMembers(VideoGridChildFragment instance) {
    // The base-class member is filled first, then the fragment's own field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVideoAdapter(instance, videoAdapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.call.video.VideoGridChildFragment.videoAdapter")
  public static void injectVideoAdapter(VideoGridChildFragment instance,
      VideoCarouselAdapterGrid videoAdapter) {
    // This is a direct field write, so videoAdapter must stay accessible from this package.
    instance.videoAdapter = videoAdapter;
  }
}
