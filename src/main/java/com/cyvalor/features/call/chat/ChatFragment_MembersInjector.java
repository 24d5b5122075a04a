/*
 * Fills the injected fields of a ChatFragment. injectMembers takes one value from each of its two
 * providers, sets the view model factory through the base fragment's injector, and then sets
 * chatAdapter directly.
 */
package com.cyvalor.features.call.chat;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChatAdapter> chatAdapterProvider;

  public ChatFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatAdapter> chatAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatAdapterProvider = chatAdapterProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatAdapter> chatAdapterProvider) {
    return new ChatFragment_MembersInjector(viewModelFactoryProvider, chatAdapterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The inherited field is set first, through the base fragment class's injector, before the
    // fragment's own chatAdapter.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChatAdapter(instance, chatAdapterProvider.get());
  }

  // Writes the field directly, so ChatFragment.chatAdapter must stay a field that this package can
  // assign. The annotation records which field is filled.
  @InjectedFieldSignature("com.cyvalor.features.call.chat.ChatFragment.chatAdapter")
  public static void injectChatAdapter(ChatFragment instance, ChatAdapter chatAdapter) {
    instance.chatAdapter = chatAdapter;
  }
}
