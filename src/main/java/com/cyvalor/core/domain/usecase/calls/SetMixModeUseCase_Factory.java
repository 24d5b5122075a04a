package com.cyvalor.core.domain.usecase.calls;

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
public final class SetMixModeUseCase_Factory implements Factory<SetMixModeUseCase> {
  private final Provider<ConfRepository> repoProvider;

  public SetMixModeUseCase_Factory(Provider<ConfRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetMixModeUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SetMixModeUseCase_Factory create(Provider<ConfRepository> repoProvider) {
    return new SetMixModeUseCase_Factory(repoProvider);
  }

  public static SetMixModeUseCase newInstance(ConfRepository repo) {
    return new SetMixModeUseCase(repo);
  }
}
