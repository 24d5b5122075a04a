/*
 * Fills the injectable fields of a NewChatFragment through Dagger: the view model factory declared
 * on the base fragment, and the contacts adapter declared on the fragment itself. Each
 * injectMembers call asks both providers for a value, so how the providers are bound decides
 * whether the fragment gets a fresh instance or a shared one.
 */
package com.cyvalor.features.im.chats;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactsAdapter;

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
public final class NewChatFragment_MembersInjector implements MembersInjector<NewChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactsAdapter> adapterProvider;

  public NewChatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewChatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactsAdapter> adapterProvider) {
    return new NewChatFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewChatFragment instance) {
    // The base-class field is written first, through the base fragment's injector, and the
    // subclass field after it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.chats.NewChatFragment.adapter")
  public static void injectAdapter(NewChatFragment instance, ContactsAdapter adapter) {
    instance.adapter = adapter;
  }
}
