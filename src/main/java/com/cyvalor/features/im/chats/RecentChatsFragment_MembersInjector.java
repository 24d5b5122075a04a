/*
 * Fills the injectable fields of a RecentChatsFragment through Dagger: the view model factory on
 * the base fragment, and the avatar generator on the fragment itself. injectMembers draws one
 * value from each provider per call and writes it straight into its field, so it must run before
 * the fragment reads either field.
 */
package com.cyvalor.features.im.chats;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.core.util.DefaultAvatarGenerator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentChatsFragment_MembersInjector implements MembersInjector<RecentChatsFragment> {
  // Provides the value written into the base fragment's view model factory field.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider;

  public RecentChatsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.defaultAvatarGeneratorProvider = defaultAvatarGeneratorProvider;
  }

  public static MembersInjector<RecentChatsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DefaultAvatarGenerator> defaultAvatarGeneratorProvider) {
    return new RecentChatsFragment_MembersInjector(viewModelFactoryProvider, defaultAvatarGeneratorProvider);
  }

  @Override
  public void injectMembers(RecentChatsFragment instance) {
    // The superclass field is written first, through the base injector, and the subclass field
    // after it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDefaultAvatarGenerator(instance, defaultAvatarGeneratorProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.chats.RecentChatsFragment.defaultAvatarGenerator")
  public static void injectDefaultAvatarGenerator(RecentChatsFragment instance,
      DefaultAvatarGenerator defaultAvatarGenerator) {
    instance.defaultAvatarGenerator = defaultAvatarGenerator;
  }
}
