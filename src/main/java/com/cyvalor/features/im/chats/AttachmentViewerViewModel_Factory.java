/*
 * Builds AttachmentViewerViewModel from two injection Providers. get resolves both providers on
 * every call and hands the results to newInstance, which calls the view model constructor. How
 * values are shared or scoped is left to the providers.
 */
package com.cyvalor.features.im.chats;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase;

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
    "rawtypes"
})
public final class AttachmentViewerViewModel_Factory implements Factory<AttachmentViewerViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider;

  // Stores the providers without resolving them; nothing is fetched until get runs.
  public AttachmentViewerViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.downloadSharedFileUseCaseProvider = downloadSharedFileUseCaseProvider;
  }

  @Override
  public AttachmentViewerViewModel get() {
    // The resources provider is resolved before the download use case, matching the order of the
    // constructor parameters.
    return newInstance(resourcesProvider.get(), downloadSharedFileUseCaseProvider.get());
  }

  // Static entry point that wraps the two providers in a new factory.
  public static AttachmentViewerViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider) {
    return new AttachmentViewerViewModel_Factory(resourcesProvider, downloadSharedFileUseCaseProvider);
  }

  // Lets callers that already hold both dependencies build the view model without going through
  // Providers.
  public static AttachmentViewerViewModel newInstance(ResourcesProvider resourcesProvider,
      DownloadSharedFileUseCase downloadSharedFileUseCase) {
    return new AttachmentViewerViewModel(resourcesProvider, downloadSharedFileUseCase);
  }
}
