/*
 * Injects a SignInOauthFragment with two values: the ViewModelProvider.Factory kept by its base
 * fragment, and a Navigator. injectMembers takes one value from each provider per call and writes
 * them through static setters. The base setter lives in BaseFragment_MembersInjector and the
 * navigator setter is defined here. create is a static way to build the injector from both
 * providers.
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
public final class SignInOauthFragment_MembersInjector implements MembersInjector<SignInOauthFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public SignInOauthFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SignInOauthFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new SignInOauthFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SignInOauthFragment instance) {
    // Calling injectMembers again resolves both providers anew and overwrites both fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.launch.SignInOauthFragment.navigator")
  public static void injectNavigator(SignInOauthFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
