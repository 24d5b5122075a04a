/*
 * Sets the injected fields of a ContactsFragment from two providers. The view-model factory is
 * written through the base fragment's injector, and the sections adapter is written directly into
 * the fragment's sectionsAdapter field. Each injectMembers call queries both providers again, so
 * whether the fragment gets a shared or a fresh adapter depends on the providers passed to create.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactsSectionsAdapter> sectionsAdapterProvider;

  public ContactsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactsSectionsAdapter> sectionsAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionsAdapterProvider = sectionsAdapterProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactsSectionsAdapter> sectionsAdapterProvider) {
    return new ContactsFragment_MembersInjector(viewModelFactoryProvider, sectionsAdapterProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // The base-class field is set first, then this class's own field; each provider's get runs at
    // injection time, not when the injector is constructed.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionsAdapter(instance, sectionsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.contacts.ContactsFragment.sectionsAdapter")
  public static void injectSectionsAdapter(ContactsFragment instance,
      ContactsSectionsAdapter sectionsAdapter) {
    // This is a plain field write, so sectionsAdapter must be accessible from this package.
    instance.sectionsAdapter = sectionsAdapter;
  }
}
