/*
 * Fills the injected fields of a HomeFragment. It holds one Provider per dependency, and
 * injectMembers asks each provider for a value and assigns it in a fixed order: the view model
 * factory through BaseFragment_MembersInjector, then navigator, recent-calls adapter,
 * starred-footer adapter and session manager. Each static inject method sets a single field, so it
 * can also be called on its own.
 */
package com.cyvalor.features.im.home;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;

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
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Providers are stored rather than values, so each injectMembers call obtains its objects at
  // injection time.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<HomeRecentCallsPagingAdapter> adapterRecentCallsProvider;

  private final Provider<HomeFooterAdapter> adapterStarredFooterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<HomeRecentCallsPagingAdapter> adapterRecentCallsProvider,
      Provider<HomeFooterAdapter> adapterStarredFooterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterRecentCallsProvider = adapterRecentCallsProvider;
    this.adapterStarredFooterProvider = adapterStarredFooterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<HomeRecentCallsPagingAdapter> adapterRecentCallsProvider,
      Provider<HomeFooterAdapter> adapterStarredFooterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, adapterRecentCallsProvider, adapterStarredFooterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The viewModelFactory field belongs to the base fragment, so its assignment goes through that
    // class's injector; each provider's get runs once per injectMembers call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAdapterRecentCalls(instance, adapterRecentCallsProvider.get());
    injectAdapterStarredFooter(instance, adapterStarredFooterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // Direct field assignment, so HomeFragment.adapterRecentCalls must be visible from this package,
  // which rules out private; the annotation records the exact field being set.
  @InjectedFieldSignature("com.cyvalor.features.im.home.HomeFragment.adapterRecentCalls")
  public static void injectAdapterRecentCalls(HomeFragment instance,
      HomeRecentCallsPagingAdapter adapterRecentCalls) {
    instance.adapterRecentCalls = adapterRecentCalls;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.home.HomeFragment.adapterStarredFooter")
  public static void injectAdapterStarredFooter(HomeFragment instance,
      HomeFooterAdapter adapterStarredFooter) {
    instance.adapterStarredFooter = adapterStarredFooter;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.home.HomeFragment.navigator")
  public static void injectNavigator(HomeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  // Assigns whatever value it receives, null included, replacing any earlier one.
  @InjectedFieldSignature("com.cyvalor.features.im.home.HomeFragment.sessionManager")
  public static void injectSessionManager(HomeFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
