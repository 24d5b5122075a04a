/*
 * Fills the injected fields of GroupDetailsFragment from three providers: the view model factory
 * is set through the base fragment's injector, and the navigator and adapter are assigned
 * directly. Each injectMembers call asks every provider for a value once, in a fixed order. The
 * static inject methods can also set a single field on their own.
 */
package com.cyvalor.features.im.groups.details;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GroupDetailsFragment_MembersInjector implements MembersInjector<GroupDetailsFragment> {
  /**
   * Providers are held instead of values, so each injection resolves its dependencies when it
   * runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GroupDetailsContactsAdapter> adapterProvider;

  public GroupDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GroupDetailsContactsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GroupDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GroupDetailsContactsAdapter> adapterProvider) {
    return new GroupDetailsFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GroupDetailsFragment instance) {
    // The base-class field is set first, through BaseFragment_MembersInjector, and then the fields
    // declared by GroupDetailsFragment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.groups.details.GroupDetailsFragment.navigator")
  public static void injectNavigator(GroupDetailsFragment instance, Navigator navigator) {
    // Writes the field directly, so navigator must be visible from this package, which means it
    // cannot be private.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.groups.details.GroupDetailsFragment.adapter")
  public static void injectAdapter(GroupDetailsFragment instance,
      GroupDetailsContactsAdapter adapter) {
    // Like injectNavigator, this requires the adapter field to be visible from this package.
    instance.adapter = adapter;
  }
}
