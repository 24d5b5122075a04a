/*
 * Fills ContactInfoFragment's injected fields from two providers kept since construction.
 * injectMembers first sets the view model factory through BaseFragment_MembersInjector, then sets
 * the adapter. The providers are asked again on each call.
 */
package com.cyvalor.features.im.contacts.info;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.features.im.contacts.SimpleAdapter;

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
public final class ContactInfoFragment_MembersInjector implements MembersInjector<ContactInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SimpleAdapter> adapterProvider;

  // The providers are stored unchecked. A null one fails only when injectMembers calls it.
  public ContactInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SimpleAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ContactInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SimpleAdapter> adapterProvider) {
    return new ContactInfoFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ContactInfoFragment instance) {
    // The inherited field is set before the fragment's own adapter field, following the class
    // hierarchy.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Assigns the field directly rather than through a setter, so ContactInfoFragment.adapter must
  // be visible from this package.
  @InjectedFieldSignature("com.cyvalor.features.im.contacts.info.ContactInfoFragment.adapter")
  public static void injectAdapter(ContactInfoFragment instance, SimpleAdapter adapter) {
    instance.adapter = adapter;
  }
}
