/*
 * Fills a SelectContactsFragment's injected fields from four providers. The view-model factory is
 * written through the base fragment's injector, and the navigator, contactsAdapter and
 * selectedContactsAdapter are written directly. The constructor and create only store the
 * providers, and no provider is queried until injectMembers runs. Each injectMembers call then
 * queries every provider once, and the static inject methods can also set a single field on their
 * own.
 */
package com.cyvalor.features.im.contacts;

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
    "rawtypes"
})
public final class SelectContactsFragment_MembersInjector implements MembersInjector<SelectContactsFragment> {
  // The four providers are stored unqueried; each is read only inside injectMembers.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ContactsAdapter> contactsAdapterProvider;

  private final Provider<SelectedContactsAdapter> selectedContactsAdapterProvider;

  public SelectContactsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ContactsAdapter> contactsAdapterProvider,
      Provider<SelectedContactsAdapter> selectedContactsAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.contactsAdapterProvider = contactsAdapterProvider;
    this.selectedContactsAdapterProvider = selectedContactsAdapterProvider;
  }

  public static MembersInjector<SelectContactsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<ContactsAdapter> contactsAdapterProvider,
      Provider<SelectedContactsAdapter> selectedContactsAdapterProvider) {
    return new SelectContactsFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, contactsAdapterProvider, selectedContactsAdapterProvider);
  }

  @Override
  public void injectMembers(SelectContactsFragment instance) {
    // Sets the base-class field first, then the three own fields in declaration order; if a
    // provider throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectContactsAdapter(instance, contactsAdapterProvider.get());
    injectSelectedContactsAdapter(instance, selectedContactsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.contacts.SelectContactsFragment.navigator")
  public static void injectNavigator(SelectContactsFragment instance, Navigator navigator) {
    // These are direct field writes, so navigator, contactsAdapter and selectedContactsAdapter
    // must be accessible from this package.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.contacts.SelectContactsFragment.contactsAdapter")
  public static void injectContactsAdapter(SelectContactsFragment instance,
      ContactsAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.contacts.SelectContactsFragment.selectedContactsAdapter")
  public static void injectSelectedContactsAdapter(SelectContactsFragment instance,
      SelectedContactsAdapter selectedContactsAdapter) {
    instance.selectedContactsAdapter = selectedContactsAdapter;
  }
}
