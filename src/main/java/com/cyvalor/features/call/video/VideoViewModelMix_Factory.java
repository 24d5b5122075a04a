/*
 * Supplies VideoViewModelMix instances to Dagger: it keeps one provider per constructor dependency
 * and, on each get(), pulls a SetViewUseCase and a SubscribeCallStartUseCase from them and passes
 * both to the view model's constructor.
 */
package com.cyvalor.features.call.video;

import com.cyvalor.core.domain.usecase.calls.SetViewUseCase;
import com.cyvalor.core.domain.usecase.calls.call.SubscribeCallStartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoViewModelMix_Factory implements Factory<VideoViewModelMix> {
  private final Provider<SetViewUseCase> setViewUseCaseProvider;

  private final Provider<SubscribeCallStartUseCase> subscribeCallStartUseCaseProvider;

  public VideoViewModelMix_Factory(Provider<SetViewUseCase> setViewUseCaseProvider,
      Provider<SubscribeCallStartUseCase> subscribeCallStartUseCaseProvider) {
    this.setViewUseCaseProvider = setViewUseCaseProvider;
    this.subscribeCallStartUseCaseProvider = subscribeCallStartUseCaseProvider;
  }

  /**
   * Each call asks both providers again, in constructor order, and builds a new VideoViewModelMix
   * through newInstance, so no view model is cached here.
   */
  @Override
  public VideoViewModelMix get() {
    return newInstance(setViewUseCaseProvider.get(), subscribeCallStartUseCaseProvider.get());
  }

  public static VideoViewModelMix_Factory create(
      Provider<SetViewUseCase> setViewUseCaseProvider,
      Provider<SubscribeCallStartUseCase> subscribeCallStartUseCaseProvider) {
    return new VideoViewModelMix_Factory(setViewUseCaseProvider, subscribeCallStartUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, without the providers; get() goes
   * through here too, so both paths construct it the same way.
   */
  public static VideoViewModelMix newInstance(SetViewUseCase setViewUseCase,
      SubscribeCallStartUseCase subscribeCallStartUseCase) {
    return new VideoViewModelMix(setViewUseCase, subscribeCallStartUseCase);
  }
}
