/*
 * Fills the injectable fields of an already constructed MaterialsFragment: the view-model factory
 * declared on its base fragment and the fragment's own SharedFilesAdapter. Each injectMembers call
 * pulls a fresh value from both providers and writes them in a fixed order.
 */
package com.cyvalor.features.call.materials;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MaterialsFragment_MembersInjector implements MembersInjector<MaterialsFragment> {
  /**
   * Kept as a provider, not a resolved value, so each injection asks for the factory at injection
   * time.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedFilesAdapter> sharedFilesAdapterProvider;

  public MaterialsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedFilesAdapter> sharedFilesAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedFilesAdapterProvider = sharedFilesAdapterProvider;
  }

  public static MembersInjector<MaterialsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedFilesAdapter> sharedFilesAdapterProvider) {
    return new MaterialsFragment_MembersInjector(viewModelFactoryProvider, sharedFilesAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialsFragment instance) {
    // The base-class field is set through BaseFragment_MembersInjector before the subclass field
    // is written.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedFilesAdapter(instance, sharedFilesAdapterProvider.get());
  }

  /**
   * Writes the field directly, so sharedFilesAdapter must not be private. It can also be called on
   * its own to set only this field.
   */
  @InjectedFieldSignature("com.cyvalor.features.call.materials.MaterialsFragment.sharedFilesAdapter")
  public static void injectSharedFilesAdapter(MaterialsFragment instance,
      SharedFilesAdapter sharedFilesAdapter) {
    instance.sharedFilesAdapter = sharedFilesAdapter;
  }
}
