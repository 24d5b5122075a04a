/*
 * Fills the injectable fields of a WaitingRoomFragment: the view-model factory it inherits from
 * the base fragment, and a Navigator. create only keeps the two providers. Each injectMembers call
 * asks both providers again, sets the factory through the base fragment's injector, and then sets
 * the navigator through injectNavigator.
 */
package com.cyvalor.features.im.meetings.enter;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BasicFragment_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WaitingRoomFragment_MembersInjector implements MembersInjector<WaitingRoomFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public WaitingRoomFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<WaitingRoomFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new WaitingRoomFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(WaitingRoomFragment instance) {
    // The inherited factory field is set by the base fragment's injector, which keeps its handling
    // in one place.
    BasicFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so a ready Navigator can be set without providers.
   */
  @InjectedFieldSignature("com.cyvalor.features.im.meetings.enter.WaitingRoomFragment.navigator")
  public static void injectNavigator(WaitingRoomFragment instance, Navigator navigator) {
    // Plain field write, so the navigator field must stay non-private for this to compile.
    instance.navigator = navigator;
  }
}
