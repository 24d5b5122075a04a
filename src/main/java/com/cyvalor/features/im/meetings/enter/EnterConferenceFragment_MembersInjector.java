/*
 * Fills the injectable fields of an EnterConferenceFragment with a view-model factory and a
 * settings repository, taken from two providers. create only wraps the providers, and nothing is
 * resolved until injectMembers runs. Each injectMembers call asks both providers again: the
 * factory goes through the base fragment's injector, then the settings field is set through
 * injectSettings.
 */
package com.cyvalor.features.im.meetings.enter;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.presentation.BasicFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EnterConferenceFragment_MembersInjector implements MembersInjector<EnterConferenceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public EnterConferenceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<EnterConferenceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new EnterConferenceFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(EnterConferenceFragment instance) {
    // The inherited factory field is filled by the base fragment's injector, not here.
    BasicFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Usable on its own to set only the settings field from an existing repository.
   */
  @InjectedFieldSignature("com.cyvalor.features.im.meetings.enter.EnterConferenceFragment.settings")
  public static void injectSettings(EnterConferenceFragment instance, SettingsRepository settings) {
    // Plain field write, so the field must stay non-private for this to compile.
    instance.settings = settings;
  }
}
