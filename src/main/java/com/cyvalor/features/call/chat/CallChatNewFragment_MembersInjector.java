/*
 * Sets the dependencies of an already created CallChatNewFragment. injectMembers puts the
 * view-model factory into the base-fragment field through BaseFragment_MembersInjector, then the
 * settings repository into the fragment's own settings field. Both values are taken from their
 * providers on each call, and the fields stay unset until it runs.
 */
package com.cyvalor.features.call.chat;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.domain.repository.SettingsRepository;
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
public final class CallChatNewFragment_MembersInjector implements MembersInjector<CallChatNewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public CallChatNewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<CallChatNewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new CallChatNewFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(CallChatNewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  // Static, so it can set the field on a given instance with a value in hand and no provider. It
  // writes the field directly, so settings must stay visible to this package.
  @InjectedFieldSignature("com.cyvalor.features.call.chat.CallChatNewFragment.settings")
  public static void injectSettings(CallChatNewFragment instance, SettingsRepository settings) {
    instance.settings = settings;
  }
}
