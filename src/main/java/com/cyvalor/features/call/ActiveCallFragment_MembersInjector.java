/*
 * Fills the dependency fields of an ActiveCallFragment from three providers. The constructor, or
 * create, stores the providers. Each injectMembers call then asks every provider for a value and
 * assigns it: the view-model factory through the base-fragment injector, then the settings
 * repository and the headset receiver through the static setters here. The setters write the
 * fields directly, so those fields must be reachable from this package.
 */
package com.cyvalor.features.call;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.services.HeadsetReceiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveCallFragment_MembersInjector implements MembersInjector<ActiveCallFragment> {
  // Providers are stored rather than values, so each injectMembers call fetches its values at the
  // moment of injection.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<HeadsetReceiver> headsetReceiverProvider;

  public ActiveCallFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<HeadsetReceiver> headsetReceiverProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.headsetReceiverProvider = headsetReceiverProvider;
  }

  public static MembersInjector<ActiveCallFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<HeadsetReceiver> headsetReceiverProvider) {
    return new ActiveCallFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, headsetReceiverProvider);
  }

  @Override
  public void injectMembers(ActiveCallFragment instance) {
    // The view-model factory is assigned through BaseFragment_MembersInjector, which holds the
    // setter for that field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectHeadsetReceiver(instance, headsetReceiverProvider.get());
  }

  // The annotation names the field this method writes, given as the class name followed by the
  // field name.
  @InjectedFieldSignature("com.cyvalor.features.call.ActiveCallFragment.settings")
  public static void injectSettings(ActiveCallFragment instance, SettingsRepository settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.cyvalor.features.call.ActiveCallFragment.headsetReceiver")
  public static void injectHeadsetReceiver(ActiveCallFragment instance,
      HeadsetReceiver headsetReceiver) {
    instance.headsetReceiver = headsetReceiver;
  }
}
