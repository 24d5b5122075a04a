/*
 * Fills a SettingsPmiFragment's injected fields through Dagger's MembersInjector contract. Both
 * providers are captured at construction and queried only when injectMembers runs, once per call.
 * The view-model factory is written through the base fragment's injector, and the adapter is
 * written straight into the fragment's own field.
 */
package com.cyvalor.features.im.settings;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.features.im.meetings.plan.MeetingAdvancedOptionsAdapter;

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
public final class SettingsPmiFragment_MembersInjector implements MembersInjector<SettingsPmiFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MeetingAdvancedOptionsAdapter> adapterProvider;

  public SettingsPmiFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MeetingAdvancedOptionsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SettingsPmiFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MeetingAdvancedOptionsAdapter> adapterProvider) {
    return new SettingsPmiFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SettingsPmiFragment instance) {
    // Reuses the base fragment's injector for the inherited view-model factory field, then sets
    // the one field SettingsPmiFragment declares itself.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Assigns directly, so SettingsPmiFragment.adapter must not be private; the annotation names the
  // field being set, and the method can be called alone to set only that field.
  @InjectedFieldSignature("com.cyvalor.features.im.settings.SettingsPmiFragment.adapter")
  public static void injectAdapter(SettingsPmiFragment instance,
      MeetingAdvancedOptionsAdapter adapter) {
    instance.adapter = adapter;
  }
}
