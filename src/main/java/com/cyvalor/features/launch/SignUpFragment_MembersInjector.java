/*
 * Fills SignUpFragment's injected fields after the fragment is constructed, as Dagger's
 * MembersInjector. It holds providers for the ViewModelProvider.Factory and the Navigator. On
 * every injectMembers call it takes a fresh value from each provider, sets the view-model factory
 * through the base class's injector, and then sets the navigator field through injectNavigator.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public SignUpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new SignUpFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The base class's field is set before the subclass's own field; each provider is asked
    // exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.launch.SignUpFragment.navigator")
  public static void injectNavigator(SignUpFragment instance, Navigator navigator) {
    // Writes the field directly, so it must be visible to this package and not private.
    instance.navigator = navigator;
  }
}
