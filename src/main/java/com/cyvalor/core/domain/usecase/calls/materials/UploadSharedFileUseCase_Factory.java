/*
 * Creates UploadSharedFileUseCase objects backed by a ConfRepository rather than the
 * CallRepository used by its neighbours. get looks the repository up through the stored Provider
 * and hands it to newInstance.
 */
package com.cyvalor.core.domain.usecase.calls.materials;

import com.cyvalor.core.domain.repository.ConfRepository;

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
public final class UploadSharedFileUseCase_Factory implements Factory<UploadSharedFileUseCase> {
  private final Provider<ConfRepository> repoProvider;

  public UploadSharedFileUseCase_Factory(Provider<ConfRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UploadSharedFileUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static UploadSharedFileUseCase_Factory create(Provider<ConfRepository> repoProvider) {
    return new UploadSharedFileUseCase_Factory(repoProvider);
  }

  // Lets a caller that already holds a ConfRepository build the use case directly, with no
  // provider lookup involved.
  public static UploadSharedFileUseCase newInstance(ConfRepository repo) {
    return new UploadSharedFileUseCase(repo);
  }
}
