/*
 * Fills the injectable fields of a ContactRequestFragment after it is created. injectMembers pulls
 * a ViewModelProvider.Factory and a ContactRequestAdapter from their providers at call time and
 * writes them in order: first the view-model factory through the base-fragment injector, then the
 * adapter field directly.
 */
package com.cyvalor.features.im.contacts.request;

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
public final class ContactRequestFragment_MembersInjector implements MembersInjector<ContactRequestFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactRequestAdapter> adapterProvider;

  public ContactRequestFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactRequestAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ContactRequestFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactRequestAdapter> adapterProvider) {
    return new ContactRequestFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ContactRequestFragment instance) {
    // The inherited field is set through BaseFragment_MembersInjector, so superclass injection is
    // reused rather than repeated here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.contacts.request.ContactRequestFragment.adapter")
  public static void injectAdapter(ContactRequestFragment instance, ContactRequestAdapter adapter) {
    // Assigns the field directly, so adapter cannot be private in ContactRequestFragment; the
    // annotation records the target field's full name.
    instance.adapter = adapter;
  }
}
