/*
 * Sets the injected fields of ChannelsMyFragment for Dagger. injectMembers first sets the view
 * model factory through BaseFragment_MembersInjector, then the fragment's own sessionManager
 * field. Each Provider is resolved at the moment its field is set.
 */
package com.cyvalor.features.channels;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.data.datasource.SessionManager;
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
public final class ChannelsMyFragment_MembersInjector implements MembersInjector<ChannelsMyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ChannelsMyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ChannelsMyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChannelsMyFragment_MembersInjector(viewModelFactoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ChannelsMyFragment instance) {
    // The view model factory field is set through the base-class injector rather than here, so any
    // change to that field belongs in BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.channels.ChannelsMyFragment.sessionManager")
  public static void injectSessionManager(ChannelsMyFragment instance,
      SessionManager sessionManager) {
    // Writes the field directly, so sessionManager in ChannelsMyFragment cannot be private; the
    // @InjectedFieldSignature above names that field.
    instance.sessionManager = sessionManager;
  }
}
