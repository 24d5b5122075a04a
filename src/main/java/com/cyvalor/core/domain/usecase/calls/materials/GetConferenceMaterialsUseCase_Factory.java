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
public final class GetConferenceMaterialsUseCase_Factory implements Factory<GetConferenceMaterialsUseCase> {
  private final Provider<ConfRepository> repoProvider;

  public GetConferenceMaterialsUseCase_Factory(Provider<ConfRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetConferenceMaterialsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetConferenceMaterialsUseCase_Factory create(
      Provider<ConfRepository> repoProvider) {
    return new GetConferenceMaterialsUseCase_Factory(repoProvider);
  }

  public static GetConferenceMaterialsUseCase newInstance(ConfRepository repo) {
    return new GetConferenceMaterialsUseCase(repo);
  }
}
