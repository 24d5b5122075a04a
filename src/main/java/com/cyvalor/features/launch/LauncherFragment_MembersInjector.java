/*
 * Injects a LauncherFragment's dependencies through Dagger's MembersInjector contract. The three
 * providers are captured at construction, and each injectMembers call asks them for a view-model
 * factory, a navigator and a showcase adapter. The first is written through the base fragment's
 * injector, the other two straight into the fragment's fields. The static inject methods can also
 * be called alone to set a single field.
 */
package com.cyvalor.features.launch;

import androidx.lifecycle.ViewModelProvider;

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
public final class LauncherFragment_MembersInjector implements MembersInjector<LauncherFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ShowcaseAdapter> showcaseAdapterProvider;

  public LauncherFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<ShowcaseAdapter> showcaseAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.showcaseAdapterProvider = showcaseAdapterProvider;
  }

  public static MembersInjector<LauncherFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<ShowcaseAdapter> showcaseAdapterProvider) {
    return new LauncherFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, showcaseAdapterProvider);
  }

  @Override
  public void injectMembers(LauncherFragment instance) {
    // Reuses the base fragment's injector for the inherited view-model factory field, then sets
    // the two fields LauncherFragment declares itself.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectShowcaseAdapter(instance, showcaseAdapterProvider.get());
  }

  // Direct field write, so LauncherFragment.navigator must not be private; the annotation names
  // the target field.
  @InjectedFieldSignature("com.cyvalor.features.launch.LauncherFragment.navigator")
  public static void injectNavigator(LauncherFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  // Same pattern for the adapter: LauncherFragment.showcaseAdapter must not be private, and the
  // annotation records which field is set.
  @InjectedFieldSignature("com.cyvalor.features.launch.LauncherFragment.showcaseAdapter")
  public static void injectShowcaseAdapter(LauncherFragment instance,
      ShowcaseAdapter showcaseAdapter) {
    instance.showcaseAdapter = showcaseAdapter;
  }
}
