/*
 * Fills the single injectable field of a SelectChatFragmentDialog, its view model factory, from a
 * Dagger provider. Unlike the two fragment injectors, it does not call the base fragment's
 * injector. Instead it writes the field declared on the dialog class itself.
 */
package com.cyvalor.features.im.chats;

import androidx.lifecycle.ViewModelProvider;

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
public final class SelectChatFragmentDialog_MembersInjector implements MembersInjector<SelectChatFragmentDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectChatFragmentDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectChatFragmentDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectChatFragmentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectChatFragmentDialog instance) {
    // The provider is looked up again on every injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.chats.SelectChatFragmentDialog.viewModelFactory")
  public static void injectViewModelFactory(SelectChatFragmentDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
