/*
 * Fills the fields of a Legacy83ActionsFragment from three Dagger providers held for the
 * injector's lifetime. After create or the constructor stores the providers, injectMembers
 * resolves each one per fragment instance. It sets the view-model factory through the shared
 * base-fragment injector, then sets the session manager and the navigator through the static
 * methods below. Those methods assign the fields directly, so the fields must remain accessible
 * from this package under the names given in their InjectedFieldSignature strings.
 */
package com.cyvalor.features.legacy83;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class Legacy83ActionsFragment_MembersInjector implements MembersInjector<Legacy83ActionsFragment> {
  /**
   * Supplies the factory that lands on the base fragment's field, not on one declared in
   * Legacy83ActionsFragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public Legacy83ActionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<Legacy83ActionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Navigator> navigatorProvider) {
    return new Legacy83ActionsFragment_MembersInjector(viewModelFactoryProvider, sessionManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(Legacy83ActionsFragment instance) {
    // The base-class field is written first, then the subclass fields, so inherited state is in
    // place before the fragment's own dependencies arrive.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The string records which field the method writes; it has to track any rename of sessionManager
   * in the fragment.
   */
  @InjectedFieldSignature("com.cyvalor.features.legacy83.Legacy83ActionsFragment.sessionManager")
  public static void injectSessionManager(Legacy83ActionsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The navigator goes onto the fragment's own field; it is assigned after the session manager in
   * injectMembers.
   */
  @InjectedFieldSignature("com.cyvalor.features.legacy83.Legacy83ActionsFragment.navigator")
  public static void injectNavigator(Legacy83ActionsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
