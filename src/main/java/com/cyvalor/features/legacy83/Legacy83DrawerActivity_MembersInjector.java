/*
 * Fills the fields of a Legacy83DrawerActivity from three Dagger providers. Dagger builds the
 * injector through create, then calls injectMembers for each activity instance. That method
 * resolves every provider once per call. It passes the view-model factory to the base-activity
 * injector, since that field lives on the activity's base class, then assigns the navigator and
 * the session manager directly. The direct assignments require both fields to stay visible from
 * this package under the names in their signature strings.
 */
package com.cyvalor.features.legacy83;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.presentation.BaseActivity_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class Legacy83DrawerActivity_MembersInjector implements MembersInjector<Legacy83DrawerActivity> {
  /**
   * Its value goes to the base activity through BaseActivity_MembersInjector, not to a field of
   * this activity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public Legacy83DrawerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<SessionManager> sessionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<Legacy83DrawerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<SessionManager> sessionManagerProvider) {
    return new Legacy83DrawerActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(Legacy83DrawerActivity instance) {
    // The order here differs from the actions-fragment injector: navigator comes before session
    // manager. The base-class factory is still set first.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The string names the activity field that the method below assigns; a field rename must be
   * mirrored here.
   */
  @InjectedFieldSignature("com.cyvalor.features.legacy83.Legacy83DrawerActivity.navigator")
  public static void injectNavigator(Legacy83DrawerActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes the session manager straight into the activity, so the field cannot be private.
   */
  @InjectedFieldSignature("com.cyvalor.features.legacy83.Legacy83DrawerActivity.sessionManager")
  public static void injectSessionManager(Legacy83DrawerActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
