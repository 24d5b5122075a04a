/*
 * Sets the injected fields of a VideoActiveSpeakerFragment. Its two providers are stored at
 * construction, and each injectMembers call resolves them afresh and writes the results into the
 * given fragment. The view model factory, which belongs to the base fragment, is set through
 * BaseFragment_MembersInjector. The carousel adapter is set by this class's own static helper.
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
public final class VideoActiveSpeakerFragment_MembersInjector implements MembersInjector<VideoActiveSpeakerFragment> {
  // This provider supplies the field declared in the base fragment rather than in
  // VideoActiveSpeakerFragment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Provides the simple carousel adapter that the fragment stores.
  private final Provider<VideoCarouselAdapterSimple> videoCarouselAdapterProvider;

  public VideoActiveSpeakerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VideoCarouselAdapterSimple> videoCarouselAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.videoCarouselAdapterProvider = videoCarouselAdapterProvider;
  }

  // Static entry for the wiring code. It returns the injector typed as the MembersInjector
  // interface.
  public static MembersInjector<VideoActiveSpeakerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VideoCarouselAdapterSimple> videoCarouselAdapterProvider) {
    return new VideoActiveSpeakerFragment_MembersInjector(viewModelFactoryProvider, videoCarouselAdapterProvider);
  }

  // The base-class field is written before the subclass field. Each call resolves both providers
  // again, so injecting the same fragment twice may replace its existing values.
  @Override
  public void injectMembers(VideoActiveSpeakerFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVideoCarouselAdapter(instance, videoCarouselAdapterProvider.get());
  }

  // The annotation names the target field. Because the helper assigns the field directly, that
  // field must stay visible to this package and cannot be private.
  @InjectedFieldSignature("com.cyvalor.features.call.video.VideoActiveSpeakerFragment.videoCarouselAdapter")
  public static void injectVideoCarouselAdapter(VideoActiveSpeakerFragment instance,
      VideoCarouselAdapterSimple videoCarouselAdapter) {
    instance.videoCarouselAdapter = videoCarouselAdapter;
  }
}
