/*
 * Builds Navigator objects from two use cases for the dependency graph. get() draws one instance
 * from each Provider and passes them to newInstance, which calls the constructor directly. The
 * singleton scope recorded in the annotations is kept by the component, not by this class.
 */
package com.cyvalor.core.presentation.navigation;

import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase;
import com.cyvalor.core.domain.usecase.auth.IsSignedInUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<IsSignedInUseCase> isSignedInUseCaseProvider;

  private final Provider<GetServerUiTypeUseCase> getUiTypeProvider;

  public Navigator_Factory(Provider<IsSignedInUseCase> isSignedInUseCaseProvider,
      Provider<GetServerUiTypeUseCase> getUiTypeProvider) {
    this.isSignedInUseCaseProvider = isSignedInUseCaseProvider;
    this.getUiTypeProvider = getUiTypeProvider;
  }

  @Override
  public Navigator get() {
    // This creates a new Navigator on every call. Single-instance behaviour comes from the
    // component's caching wrapper.
    return newInstance(isSignedInUseCaseProvider.get(), getUiTypeProvider.get());
  }

  public static Navigator_Factory create(
      Provider<IsSignedInUseCase> isSignedInUseCaseProvider,
      Provider<GetServerUiTypeUseCase> getUiTypeProvider) {
    return new Navigator_Factory(isSignedInUseCaseProvider, getUiTypeProvider);
  }

  /**
   * Static entry point that the component can call when it already holds both use cases.
   */
  public static Navigator newInstance(IsSignedInUseCase isSignedInUseCase,
      GetServerUiTypeUseCase getUiType) {
    return new Navigator(isSignedInUseCase, getUiType);
  }
}
