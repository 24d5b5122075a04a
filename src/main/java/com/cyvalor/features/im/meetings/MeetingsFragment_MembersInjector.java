/*
 * Fills the injectable fields of MeetingsFragment for Dagger. The three providers given at
 * construction are each queried once per injectMembers call, in a fixed order. First comes the
 * ViewModel factory, which is set through the base fragment's injector. Then the settings
 * repository and the session manager are assigned straight to the fragment's own fields.
 */
package com.cyvalor.features.im.meetings;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.data.datasource.SessionManager;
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
    "rawtypes"
})
public final class MeetingsFragment_MembersInjector implements MembersInjector<MeetingsFragment> {
  // Held as a Provider so a value is fetched at injection time, not when this injector is built.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MeetingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MeetingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MeetingsFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(MeetingsFragment instance) {
    // The ViewModel factory field belongs to the base fragment, so that class's static helper does
    // the assignment. Each provider's get() runs exactly once per injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // Assigns the fragment field directly, so the field must be visible from this package. Being
  // static, it can be called without an injector instance, as injectMembers does with the base
  // fragment's helper.
  @InjectedFieldSignature("com.cyvalor.features.im.meetings.MeetingsFragment.settings")
  public static void injectSettings(MeetingsFragment instance, SettingsRepository settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.meetings.MeetingsFragment.sessionManager")
  public static void injectSessionManager(MeetingsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
