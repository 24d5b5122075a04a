/*
 * Supplies VideoViewModel instances to Dagger from six providers, one per constructor parameter.
 * Construction only stores the providers, and nothing is resolved until get(). At that point get()
 * asks each provider for its use case in constructor order and hands all six to newInstance. The
 * static create and newInstance offer the same two steps to callers that do not use the
 * constructor directly.
 */
package com.cyvalor.features.call.video;

import com.cyvalor.core.domain.usecase.calls.BindVideoToViewUseCase;
import com.cyvalor.core.domain.usecase.calls.GetSelfParticipantUseCase;
import com.cyvalor.core.domain.usecase.calls.RequestVideoUseCase;
import com.cyvalor.core.domain.usecase.calls.SubscribeActiveSpeakerUseCase;
import com.cyvalor.core.domain.usecase.calls.SubscribeVideosUseCase;
import com.cyvalor.core.domain.usecase.calls.UpdateRendererUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<GetSelfParticipantUseCase> getSelfParticipantUseCaseProvider;

  private final Provider<RequestVideoUseCase> requestVideoUseCaseProvider;

  private final Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider;

  private final Provider<SubscribeActiveSpeakerUseCase> subscribeActiveSpeakerUseCaseProvider;

  /**
   * Supplies the BindVideoToViewUseCase that reaches VideoViewModel as its fifth constructor
   * argument.
   */
  private final Provider<BindVideoToViewUseCase> bindVideoUseCaseProvider;

  private final Provider<UpdateRendererUseCase> updateRendererUseCaseProvider;

  /**
   * Stores each provider without calling it, so a provider that throws does so only when get()
   * runs, not when the factory is built.
   */
  public VideoViewModel_Factory(
      Provider<GetSelfParticipantUseCase> getSelfParticipantUseCaseProvider,
      Provider<RequestVideoUseCase> requestVideoUseCaseProvider,
      Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider,
      Provider<SubscribeActiveSpeakerUseCase> subscribeActiveSpeakerUseCaseProvider,
      Provider<BindVideoToViewUseCase> bindVideoUseCaseProvider,
      Provider<UpdateRendererUseCase> updateRendererUseCaseProvider) {
    this.getSelfParticipantUseCaseProvider = getSelfParticipantUseCaseProvider;
    this.requestVideoUseCaseProvider = requestVideoUseCaseProvider;
    this.subscribeVideosUseCaseProvider = subscribeVideosUseCaseProvider;
    this.subscribeActiveSpeakerUseCaseProvider = subscribeActiveSpeakerUseCaseProvider;
    this.bindVideoUseCaseProvider = bindVideoUseCaseProvider;
    this.updateRendererUseCaseProvider = updateRendererUseCaseProvider;
  }

  /**
   * The providers are called left to right. If one throws, those before it have already been
   * called and no VideoViewModel is built. Each successful call returns a new VideoViewModel,
   * because newInstance always uses new.
   */
  @Override
  public VideoViewModel get() {
    return newInstance(getSelfParticipantUseCaseProvider.get(), requestVideoUseCaseProvider.get(), subscribeVideosUseCaseProvider.get(), subscribeActiveSpeakerUseCaseProvider.get(), bindVideoUseCaseProvider.get(), updateRendererUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static VideoViewModel_Factory create(
      Provider<GetSelfParticipantUseCase> getSelfParticipantUseCaseProvider,
      Provider<RequestVideoUseCase> requestVideoUseCaseProvider,
      Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider,
      Provider<SubscribeActiveSpeakerUseCase> subscribeActiveSpeakerUseCaseProvider,
      Provider<BindVideoToViewUseCase> bindVideoUseCaseProvider,
      Provider<UpdateRendererUseCase> updateRendererUseCaseProvider) {
    return new VideoViewModel_Factory(getSelfParticipantUseCaseProvider, requestVideoUseCaseProvider, subscribeVideosUseCaseProvider, subscribeActiveSpeakerUseCaseProvider, bindVideoUseCaseProvider, updateRendererUseCaseProvider);
  }

  /**
   * Direct construction path that passes the six use cases to the VideoViewModel constructor by
   * position, so this parameter order must stay matched to that constructor's order.
   */
  public static VideoViewModel newInstance(GetSelfParticipantUseCase getSelfParticipantUseCase,
      RequestVideoUseCase requestVideoUseCase, SubscribeVideosUseCase subscribeVideosUseCase,
      SubscribeActiveSpeakerUseCase subscribeActiveSpeakerUseCase,
      BindVideoToViewUseCase bindVideoUseCase, UpdateRendererUseCase updateRendererUseCase) {
    return new VideoViewModel(getSelfParticipantUseCase, requestVideoUseCase, subscribeVideosUseCase, subscribeActiveSpeakerUseCase, bindVideoUseCase, updateRendererUseCase);
  }
}
