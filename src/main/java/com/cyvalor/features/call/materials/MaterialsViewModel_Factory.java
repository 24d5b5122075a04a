/*
 * Builds MaterialsViewModel instances from four providers: a resources provider and three
 * materials use cases for downloading, uploading and listing conference files. get resolves every
 * provider on each call and hands the values to newInstance. newInstance is the only place in this
 * class that calls the view model's constructor, so every instance receives its dependencies in
 * the same fixed order.
 */
package com.cyvalor.features.call.materials;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.calls.materials.DownloadSharedFileUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.GetConferenceMaterialsUseCase;
import com.cyvalor.core.domain.usecase.calls.materials.UploadSharedFileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MaterialsViewModel_Factory implements Factory<MaterialsViewModel> {
  /**
   * Providers are stored unresolved, so building the factory creates no dependency until get runs.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider;

  private final Provider<UploadSharedFileUseCase> uploadSharedFileUseCaseProvider;

  private final Provider<GetConferenceMaterialsUseCase> getConferenceMaterialsUseCaseProvider;

  public MaterialsViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider,
      Provider<UploadSharedFileUseCase> uploadSharedFileUseCaseProvider,
      Provider<GetConferenceMaterialsUseCase> getConferenceMaterialsUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.downloadSharedFileUseCaseProvider = downloadSharedFileUseCaseProvider;
    this.uploadSharedFileUseCaseProvider = uploadSharedFileUseCaseProvider;
    this.getConferenceMaterialsUseCaseProvider = getConferenceMaterialsUseCaseProvider;
  }

  @Override
  public MaterialsViewModel get() {
    // Each call creates a new view model. The providers are queried in constructor-argument order,
    // and one that throws stops creation before the constructor runs.
    return newInstance(resourcesProvider.get(), downloadSharedFileUseCaseProvider.get(), uploadSharedFileUseCaseProvider.get(), getConferenceMaterialsUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, returning a new factory over the same four providers.
   */
  public static MaterialsViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<DownloadSharedFileUseCase> downloadSharedFileUseCaseProvider,
      Provider<UploadSharedFileUseCase> uploadSharedFileUseCaseProvider,
      Provider<GetConferenceMaterialsUseCase> getConferenceMaterialsUseCaseProvider) {
    return new MaterialsViewModel_Factory(resourcesProvider, downloadSharedFileUseCaseProvider, uploadSharedFileUseCaseProvider, getConferenceMaterialsUseCaseProvider);
  }

  /**
   * Values are passed positionally, so the argument order must match MaterialsViewModel's
   * constructor. It also lets a caller that already has the dependencies build a view model
   * without providers.
   */
  public static MaterialsViewModel newInstance(ResourcesProvider resourcesProvider,
      DownloadSharedFileUseCase downloadSharedFileUseCase,
      UploadSharedFileUseCase uploadSharedFileUseCase,
      GetConferenceMaterialsUseCase getConferenceMaterialsUseCase) {
    return new MaterialsViewModel(resourcesProvider, downloadSharedFileUseCase, uploadSharedFileUseCase, getConferenceMaterialsUseCase);
  }
}
