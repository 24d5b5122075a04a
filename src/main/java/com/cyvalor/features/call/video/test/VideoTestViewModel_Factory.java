/*
 * Supplies VideoTestViewModel instances to Dagger. It keeps six providers, one per dependency of
 * the view model. get() resolves each of them in constructor order and passes the results to
 * newInstance, which calls the VideoTestViewModel constructor. The static create builds the
 * factory from the same providers, and newInstance builds the view model directly from use cases
 * already in hand.
 */
package com.cyvalor.features.call.video.test;

import com.cyvalor.core.domain.usecase.calls.BindVideoToViewRawUseCase;
import com.cyvalor.core.domain.usecase.calls.SetViewUseCase;
import com.cyvalor.core.domain.usecase.calls.SubscribeVideosUseCase;
import com.cyvalor.core.domain.usecase.calls.UnbindVideoFromViewRawUseCase;
import com.cyvalor.core.domain.usecase.calls.call.RemoveRenderersForUseCase;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.SubscribeIncomingSharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoTestViewModel_Factory implements Factory<VideoTestViewModel> {
  private final Provider<SetViewUseCase> setViewUseCaseProvider;

  private final Provider<BindVideoToViewRawUseCase> bindVideoRawUseCaseProvider;

  /**
   * Supplies the UnbindVideoFromViewRawUseCase that reaches the view model as its third
   * constructor argument.
   */
  private final Provider<UnbindVideoFromViewRawUseCase> unBindVideoRawUseCaseProvider;

  private final Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider;

  private final Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider;

  private final Provider<RemoveRenderersForUseCase> removeRenderersUseCaseProvider;

  /**
   * Only stores the providers and calls none of them until get(), so building the factory creates
   * no use case.
   */
  public VideoTestViewModel_Factory(Provider<SetViewUseCase> setViewUseCaseProvider,
      Provider<BindVideoToViewRawUseCase> bindVideoRawUseCaseProvider,
      Provider<UnbindVideoFromViewRawUseCase> unBindVideoRawUseCaseProvider,
      Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider,
      Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider,
      Provider<RemoveRenderersForUseCase> removeRenderersUseCaseProvider) {
    this.setViewUseCaseProvider = setViewUseCaseProvider;
    this.bindVideoRawUseCaseProvider = bindVideoRawUseCaseProvider;
    this.unBindVideoRawUseCaseProvider = unBindVideoRawUseCaseProvider;
    this.subscribeIncomingSharingProvider = subscribeIncomingSharingProvider;
    this.subscribeVideosUseCaseProvider = subscribeVideosUseCaseProvider;
    this.removeRenderersUseCaseProvider = removeRenderersUseCaseProvider;
  }

  /**
   * Each call asks all six providers again and returns a new VideoTestViewModel, so two calls
   * never share a view model through this factory. If a provider throws, the exception passes out
   * of get() and the providers after it are not called.
   */
  @Override
  public VideoTestViewModel get() {
    return newInstance(setViewUseCaseProvider.get(), bindVideoRawUseCaseProvider.get(), unBindVideoRawUseCaseProvider.get(), subscribeIncomingSharingProvider.get(), subscribeVideosUseCaseProvider.get(), removeRenderersUseCaseProvider.get());
  }

  public static VideoTestViewModel_Factory create(
      Provider<SetViewUseCase> setViewUseCaseProvider,
      Provider<BindVideoToViewRawUseCase> bindVideoRawUseCaseProvider,
      Provider<UnbindVideoFromViewRawUseCase> unBindVideoRawUseCaseProvider,
      Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider,
      Provider<SubscribeVideosUseCase> subscribeVideosUseCaseProvider,
      Provider<RemoveRenderersForUseCase> removeRenderersUseCaseProvider) {
    return new VideoTestViewModel_Factory(setViewUseCaseProvider, bindVideoRawUseCaseProvider, unBindVideoRawUseCaseProvider, subscribeIncomingSharingProvider, subscribeVideosUseCaseProvider, removeRenderersUseCaseProvider);
  }

  /**
   * The parameter order must match both the get() call and the constructor, since arguments are
   * passed by position: set view, bind raw, unbind raw, incoming sharing, videos, remove
   * renderers.
   */
  public static VideoTestViewModel newInstance(SetViewUseCase setViewUseCase,
      BindVideoToViewRawUseCase bindVideoRawUseCase,
      UnbindVideoFromViewRawUseCase unbindVideoRawUseCase,
      SubscribeIncomingSharing subscribeIncomingSharing, SubscribeVideosUseCase subscribeVideosUseCase,
      RemoveRenderersForUseCase removeRenderersUseCase) {
    return new VideoTestViewModel(setViewUseCase, bindVideoRawUseCase, unbindVideoRawUseCase, subscribeIncomingSharing, subscribeVideosUseCase, removeRenderersUseCase);
  }
}
