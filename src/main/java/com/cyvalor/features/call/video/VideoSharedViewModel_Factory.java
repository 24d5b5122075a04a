/*
 * Builds VideoSharedViewModel for Dagger from four dependencies: a SubscribeIncomingSharing use
 * case and the set, move and scale remote-window use cases. The providers are stored when the
 * factory is made. get resolves each one at call time and hands the results, in a fixed order, to
 * newInstance, which calls the view-model constructor. Because newInstance uses new, every get
 * yields a separate view model. Whether the use cases themselves are shared between view models
 * depends on how their providers are bound.
 */
package com.cyvalor.features.call.video;

import com.cyvalor.core.domain.usecase.calls.MoveRemoteWindowUseCase;
import com.cyvalor.core.domain.usecase.calls.ScaleRemoteWindowUseCase;
import com.cyvalor.core.domain.usecase.calls.SetRemoteWindowUseCase;
import com.cyvalor.core.domain.usecase.calls.screen_sharing.SubscribeIncomingSharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoSharedViewModel_Factory implements Factory<VideoSharedViewModel> {
  // Providers are held unresolved, so no use case is created until get runs.
  private final Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider;

  private final Provider<SetRemoteWindowUseCase> setRemoteWindowUseCaseProvider;

  private final Provider<MoveRemoteWindowUseCase> moveRemoteWindowUseCaseProvider;

  private final Provider<ScaleRemoteWindowUseCase> scaleRemoteWindowUseCaseProvider;

  public VideoSharedViewModel_Factory(
      Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider,
      Provider<SetRemoteWindowUseCase> setRemoteWindowUseCaseProvider,
      Provider<MoveRemoteWindowUseCase> moveRemoteWindowUseCaseProvider,
      Provider<ScaleRemoteWindowUseCase> scaleRemoteWindowUseCaseProvider) {
    this.subscribeIncomingSharingProvider = subscribeIncomingSharingProvider;
    this.setRemoteWindowUseCaseProvider = setRemoteWindowUseCaseProvider;
    this.moveRemoteWindowUseCaseProvider = moveRemoteWindowUseCaseProvider;
    this.scaleRemoteWindowUseCaseProvider = scaleRemoteWindowUseCaseProvider;
  }

  @Override
  public VideoSharedViewModel get() {
    // The four providers are resolved in constructor order. Their types all differ, so a
    // mismatched order here would not compile.
    return newInstance(subscribeIncomingSharingProvider.get(), setRemoteWindowUseCaseProvider.get(), moveRemoteWindowUseCaseProvider.get(), scaleRemoteWindowUseCaseProvider.get());
  }

  public static VideoSharedViewModel_Factory create(
      Provider<SubscribeIncomingSharing> subscribeIncomingSharingProvider,
      Provider<SetRemoteWindowUseCase> setRemoteWindowUseCaseProvider,
      Provider<MoveRemoteWindowUseCase> moveRemoteWindowUseCaseProvider,
      Provider<ScaleRemoteWindowUseCase> scaleRemoteWindowUseCaseProvider) {
    // This static counterpart of the constructor takes the same parameter order and caches
    // nothing, so each call builds a new factory.
    return new VideoSharedViewModel_Factory(subscribeIncomingSharingProvider, setRemoteWindowUseCaseProvider, moveRemoteWindowUseCaseProvider, scaleRemoteWindowUseCaseProvider);
  }

  public static VideoSharedViewModel newInstance(SubscribeIncomingSharing subscribeIncomingSharing,
      SetRemoteWindowUseCase setRemoteWindowUseCase, MoveRemoteWindowUseCase moveRemoteWindowUseCase,
      ScaleRemoteWindowUseCase scaleRemoteWindowUseCase) {
    // Builds the view model directly from use cases that are already resolved, without going
    // through providers.
    return new VideoSharedViewModel(subscribeIncomingSharing, setRemoteWindowUseCase, moveRemoteWindowUseCase, scaleRemoteWindowUseCase);
  }
}
