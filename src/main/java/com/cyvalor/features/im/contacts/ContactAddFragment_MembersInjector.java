/*
 * Fills the injected fields of a ContactAddFragment from two Dagger providers. injectMembers first
 * sets the view-model factory through the base fragment's injector and then sets the adapter
 * field. It asks each provider for a value on every call, so whether the values are shared depends
 * on how the providers are bound.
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
public final class ContactAddFragment_MembersInjector implements MembersInjector<ContactAddFragment> {
  /**
   * Supplies the ViewModelProvider.Factory that injectMembers hands to
   * BaseFragment_MembersInjector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactsAdapter> adapterProvider;

  public ContactAddFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ContactAddFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactsAdapter> adapterProvider) {
    return new ContactAddFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ContactAddFragment instance) {
    // The base-class value is set first, through BaseFragment_MembersInjector's static helper, and
    // the adapter second.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.contacts.ContactAddFragment.adapter")
  public static void injectAdapter(ContactAddFragment instance, ContactsAdapter adapter) {
    // This writes the field directly, so adapter cannot be private in ContactAddFragment. The
    // static form lets callers set it without a provider.
    instance.adapter = adapter;
  }
}
