/*
 * Fills the injected fields of a ContactListFragment. It sets the view-model factory through the
 * base-fragment injector and the ContactsAdapter through its own static setter. It draws a value
 * from each provider on every call.
 */
package com.cyvalor.features.im.contacts;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This provider shares the ContactsAdapter type with the contact-add injector, but each injector
   * calls get() on its own.
   */
  private final Provider<ContactsAdapter> adapterProvider;

  public ContactListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactsAdapter> adapterProvider) {
    return new ContactListFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    // The base-class value is set first and the adapter second.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.contacts.ContactListFragment.adapter")
  public static void injectAdapter(ContactListFragment instance, ContactsAdapter adapter) {
    // The direct field assignment requires adapter to be non-private in ContactListFragment.
    // Whatever adapter was there before is replaced.
    instance.adapter = adapter;
  }
}
