/*
 * Fills the injectable fields of a SplashImFragment from five Dagger providers that the injector
 * holds for its lifetime. Dagger obtains the injector through create or the constructor, then
 * calls injectMembers once per fragment instance. That method pulls a value from every provider in
 * a fixed order. It hands the view-model factory to the base-fragment injector first, then sets
 * the four fragment-specific fields through the static inject methods. Those setters write the
 * fields directly, so the fields must stay reachable from this package under the names given in
 * each InjectedFieldSignature.
 */
package com.cyvalor.features.launch;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase;
import com.cyvalor.core.domain.usecase.auth.IsSignedInUseCase;
import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashImFragment_MembersInjector implements MembersInjector<SplashImFragment> {
  /**
   * Supplies the factory that is stored on the base fragment, not on a SplashImFragment field of
   * its own.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IsSignedInUseCase> isSignedInUseCaseProvider;

  private final Provider<GetServerUiTypeUseCase> getUiTypeProvider;

  /**
   * Supplies the SplashImViewModel object itself, kept apart from the generic factory above.
   */
  private final Provider<SplashImViewModel> viewModelProvider;

  public SplashImFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IsSignedInUseCase> isSignedInUseCaseProvider,
      Provider<GetServerUiTypeUseCase> getUiTypeProvider,
      Provider<SplashImViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.isSignedInUseCaseProvider = isSignedInUseCaseProvider;
    this.getUiTypeProvider = getUiTypeProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashImFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IsSignedInUseCase> isSignedInUseCaseProvider,
      Provider<GetServerUiTypeUseCase> getUiTypeProvider,
      Provider<SplashImViewModel> viewModelProvider) {
    return new SplashImFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, isSignedInUseCaseProvider, getUiTypeProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SplashImFragment instance) {
    // The inherited field is written before any subclass field, so the base part of the fragment
    // is complete first. Each get() may return a new or a shared object, depending on how that
    // provider is bound.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectIsSignedInUseCase(instance, isSignedInUseCaseProvider.get());
    injectGetUiType(instance, getUiTypeProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The signature string must name exactly the field that the method below assigns. Renaming the
   * field in SplashImFragment means this string has to change with it.
   */
  @InjectedFieldSignature("com.cyvalor.features.launch.SplashImFragment.navigator")
  public static void injectNavigator(SplashImFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cyvalor.features.launch.SplashImFragment.isSignedInUseCase")
  public static void injectIsSignedInUseCase(SplashImFragment instance,
      IsSignedInUseCase isSignedInUseCase) {
    instance.isSignedInUseCase = isSignedInUseCase;
  }

  @InjectedFieldSignature("com.cyvalor.features.launch.SplashImFragment.getUiType")
  public static void injectGetUiType(SplashImFragment instance, GetServerUiTypeUseCase getUiType) {
    instance.getUiType = getUiType;
  }

  @InjectedFieldSignature("com.cyvalor.features.launch.SplashImFragment.viewModel")
  public static void injectViewModel(SplashImFragment instance, SplashImViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
