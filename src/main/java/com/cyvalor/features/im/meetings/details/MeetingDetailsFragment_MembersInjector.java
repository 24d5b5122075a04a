/*
 * Fills the injected fields of a MeetingDetailsFragment from four Dagger providers. injectMembers
 * calls get once on each provider per injection, in a fixed order: the view model factory through
 * BaseFragment_MembersInjector, then the contacts adapter, the settings repository and the session
 * manager. Each of the last three goes through its own static helper, which assigns one field
 * directly. Whether get returns a shared or a new object is up to the provider.
 */
package com.cyvalor.features.im.meetings.details;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.features.im.contacts.ContactsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MeetingDetailsFragment_MembersInjector implements MembersInjector<MeetingDetailsFragment> {
  /**
   * Providers are stored, not resolved, at construction; resolution happens only when
   * injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactsAdapter> adapterProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MeetingDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactsAdapter> adapterProvider, Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the same four providers in the
   * same order.
   */
  public static MembersInjector<MeetingDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactsAdapter> adapterProvider, Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MeetingDetailsFragment_MembersInjector(viewModelFactoryProvider, adapterProvider, settingsProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(MeetingDetailsFragment instance) {
    // The view model factory is assigned through
    // BaseFragment_MembersInjector.injectViewModelFactory, before the three fields handled in this
    // class.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.meetings.details.MeetingDetailsFragment.adapter")
  public static void injectAdapter(MeetingDetailsFragment instance, ContactsAdapter adapter) {
    // Plain field write, so adapter cannot be private in MeetingDetailsFragment; the annotation
    // above records the field's full name.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.meetings.details.MeetingDetailsFragment.settings")
  public static void injectSettings(MeetingDetailsFragment instance, SettingsRepository settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.meetings.details.MeetingDetailsFragment.sessionManager")
  public static void injectSessionManager(MeetingDetailsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
