/*
 * Fills the injected fields of ChatFilesFragment from two Providers. injectMembers first sets the
 * view model factory through the base fragment's injector and then sets the adapter, resolving
 * each provider once per call.
 */
package com.cyvalor.features.im.chats;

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
public final class ChatFilesFragment_MembersInjector implements MembersInjector<ChatFilesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChatFilesAdapter> adapterProvider;

  public ChatFilesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatFilesAdapter> adapterProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChatFilesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatFilesAdapter> adapterProvider) {
    return new ChatFilesFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChatFilesFragment instance) {
    // The base-class field is injected first, using BaseFragment_MembersInjector's static helper,
    // before the fragment's own adapter field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.chats.ChatFilesFragment.adapter")
  public static void injectAdapter(ChatFilesFragment instance, ChatFilesAdapter adapter) {
    // Assigns the field directly, so ChatFilesFragment.adapter must stay accessible from this
    // package and must not be private.
    instance.adapter = adapter;
  }
}
