/*
 * Fills the injected fields of a ContactInviteFragment. It takes the view-model factory from one
 * provider and passes it to the shared base-fragment injector. It then stores a
 * ContactInviteAdapter, not the ContactsAdapter used by the other contact screens, in the
 * fragment's adapter field. Both providers are queried again on every injectMembers call.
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
public final class ContactInviteFragment_MembersInjector implements MembersInjector<ContactInviteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This provider is typed to ContactInviteAdapter, which matches the type of the fragment's
   * adapter field.
   */
  private final Provider<ContactInviteAdapter> adapterProvider;

  public ContactInviteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactInviteAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ContactInviteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactInviteAdapter> adapterProvider) {
    return new ContactInviteFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ContactInviteFragment instance) {
    // Injection goes in the order view-model factory, then adapter.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.contacts.ContactInviteFragment.adapter")
  public static void injectAdapter(ContactInviteFragment instance, ContactInviteAdapter adapter) {
    // The direct field write needs adapter to be visible within the package. Calling this again
    // replaces the adapter that was injected earlier.
    instance.adapter = adapter;
  }
}
