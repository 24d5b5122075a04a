/*
 * Fills the fields of an existing OutgoingCallFragment rather than building one. injectMembers
 * first sets the view-model factory through BaseFragment_MembersInjector, then the navigator. Each
 * call takes fresh values from the two providers, and the fragment's fields stay unset until it
 * runs.
 */
package com.cyvalor.features.call;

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
public final class OutgoingCallFragment_MembersInjector implements MembersInjector<OutgoingCallFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public OutgoingCallFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OutgoingCallFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new OutgoingCallFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OutgoingCallFragment instance) {
    // The factory field belongs to the base fragment, so its setter sits with the base class's
    // injector. It is set before the navigator.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.call.OutgoingCallFragment.navigator")
  public static void injectNavigator(OutgoingCallFragment instance, Navigator navigator) {
    // The field is assigned directly, so it must stay reachable from this package.
    instance.navigator = navigator;
  }
}
