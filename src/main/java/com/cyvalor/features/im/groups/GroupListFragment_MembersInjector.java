/*
 * Injects a GroupListFragment's fields in two steps. injectMembers obtains a
 * ViewModelProvider.Factory and a GroupsAdapter from their providers, sets the factory through the
 * shared base-fragment injector, and then assigns the adapter.
 */
package com.cyvalor.features.im.groups;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings("nullability")
public final class GroupListFragment_MembersInjector implements MembersInjector<GroupListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Resolved on each injectMembers call, so each injected fragment gets whatever the provider
   * returns at that time.
   */
  private final Provider<GroupsAdapter> adapterProvider;

  public GroupListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GroupsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GroupListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GroupsAdapter> adapterProvider) {
    return new GroupListFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GroupListFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.groups.GroupListFragment.adapter")
  public static void injectAdapter(GroupListFragment instance, GroupsAdapter adapter) {
    // Writes the field directly, so adapter must be visible within the package; any value already
    // there is overwritten.
    instance.adapter = adapter;
  }
}
