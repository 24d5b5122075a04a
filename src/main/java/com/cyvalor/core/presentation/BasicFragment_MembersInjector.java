/*
 * Fills the viewModelFactory field of a BasicFragment when the dependency graph injects it. The
 * instance keeps one Provider, and each injectMembers call draws one factory from it and passes it
 * to the static setter, which other code can also call directly with a factory it already holds.
 */
package com.cyvalor.core.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BasicFragment_MembersInjector implements MembersInjector<BasicFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BasicFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BasicFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BasicFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BasicFragment instance) {
    // Each injection calls get() again, so whether fragments share one factory depends on how the
    // component scopes that binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.core.presentation.BasicFragment.viewModelFactory")
  public static void injectViewModelFactory(BasicFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
