/*
 * Fills the injected fields of a RecentCallsFragment: the view model factory it inherits from its
 * base fragment, and its RecentCallsAdapter. injectMembers reads one value from each provider and
 * hands them to two static setters. The base setter lives in BaseFragment_MembersInjector and the
 * adapter setter is defined here. Both fields stay unset until injectMembers runs on the instance.
 */
package com.cyvalor.features.im.contacts.recent;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;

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
public final class RecentCallsFragment_MembersInjector implements MembersInjector<RecentCallsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RecentCallsAdapter> adapterProvider;

  public RecentCallsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecentCallsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RecentCallsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecentCallsAdapter> adapterProvider) {
    return new RecentCallsFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RecentCallsFragment instance) {
    // The base class field is set first, then the fragment's own adapter; each call resolves its
    // provider again.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.contacts.recent.RecentCallsFragment.adapter")
  public static void injectAdapter(RecentCallsFragment instance, RecentCallsAdapter adapter) {
    instance.adapter = adapter;
  }
}
