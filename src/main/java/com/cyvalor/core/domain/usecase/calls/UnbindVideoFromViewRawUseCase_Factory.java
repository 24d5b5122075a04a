package com.cyvalor.core.domain.usecase.calls;

import com.cyvalor.core.domain.repository.CallRepository;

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
public final class UnbindVideoFromViewRawUseCase_Factory implements Factory<UnbindVideoFromViewRawUseCase> {
  private final Provider<CallRepository> callRepositoryProvider;

  public UnbindVideoFromViewRawUseCase_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public UnbindVideoFromViewRawUseCase get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static UnbindVideoFromViewRawUseCase_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new UnbindVideoFromViewRawUseCase_Factory(callRepositoryProvider);
  }

  public static UnbindVideoFromViewRawUseCase newInstance(CallRepository callRepository) {
    return new UnbindVideoFromViewRawUseCase(callRepository);
  }
}
