/*
 * Fills the injectable fields of an EnterConferenceByLinkFragment from two providers: a view-model
 * factory and a settings repository. create only wraps the providers, so nothing is resolved until
 * injectMembers runs. Each injectMembers call asks both providers again: it passes the factory to
 * the base fragment's injector first, then sets the settings field through injectSettings.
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
public final class EnterConferenceByLinkFragment_MembersInjector implements MembersInjector<EnterConferenceByLinkFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public EnterConferenceByLinkFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<EnterConferenceByLinkFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new EnterConferenceByLinkFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(EnterConferenceByLinkFragment instance) {
    // The view-model factory field belongs to the base fragment, so its own injector sets it
    // rather than this class.
    BasicFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Static so callers holding a ready SettingsRepository can set the field without providers.
   */
  @InjectedFieldSignature("com.cyvalor.features.im.meetings.enter.EnterConferenceByLinkFragment.settings")
  public static void injectSettings(EnterConferenceByLinkFragment instance,
      SettingsRepository settings) {
    // Plain field write, so the settings field must stay non-private for this assignment to
    // compile.
    instance.settings = settings;
  }
}
