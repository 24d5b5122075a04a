/*
 * Injects a StartMeetingFragment with two values: the ViewModelProvider.Factory held by its base
 * fragment, and its Navigator. injectMembers pulls one value from each provider and passes it to a
 * static setter, so the fields are filled in a fixed order. create builds the injector from the
 * two providers.
 */
package com.cyvalor.features.im.meetings.start;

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
public final class StartMeetingFragment_MembersInjector implements MembersInjector<StartMeetingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public StartMeetingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<StartMeetingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new StartMeetingFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(StartMeetingFragment instance) {
    // The base setter lives in BaseFragment_MembersInjector, so every fragment with that base
    // fills the factory the same way; the navigator is set after it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.meetings.start.StartMeetingFragment.navigator")
  public static void injectNavigator(StartMeetingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
