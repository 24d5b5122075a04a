/*
 * Injects a SignInFragment's view-model factory and navigator through Dagger's MembersInjector
 * contract. Both providers are stored at construction and queried once per injectMembers call. The
 * factory goes through the base fragment's injector, and the navigator is assigned straight to the
 * fragment's field. injectNavigator is static, so it can also be called on its own to set just
 * that field.
 */
package com.cyvalor.features.launch;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public SignInFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new SignInFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // Direct field write, so SignInFragment.navigator must not be private; the annotation names the
  // field being set.
  @InjectedFieldSignature("com.cyvalor.features.launch.SignInFragment.navigator")
  public static void injectNavigator(SignInFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
