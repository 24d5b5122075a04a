/*
 * Sets the injected fields of a UsersFragment through Dagger. The view-model factory field is set
 * through BaseFragment's injector, and both list adapters are set directly. Each provider is read
 * once per injectMembers call, so the fragment receives whatever instance the binding supplies at
 * that moment.
 */
package com.cyvalor.features.call.users;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UsersFragment_MembersInjector implements MembersInjector<UsersFragment> {
  /**
   * Providers are kept unresolved, so nothing is built until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UsersAdapter> usersAdapterProvider;

  private final Provider<BannedUsersAdapter> bannedUsersAdapterProvider;

  public UsersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsersAdapter> usersAdapterProvider,
      Provider<BannedUsersAdapter> bannedUsersAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.usersAdapterProvider = usersAdapterProvider;
    this.bannedUsersAdapterProvider = bannedUsersAdapterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static MembersInjector<UsersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsersAdapter> usersAdapterProvider,
      Provider<BannedUsersAdapter> bannedUsersAdapterProvider) {
    return new UsersFragment_MembersInjector(viewModelFactoryProvider, usersAdapterProvider, bannedUsersAdapterProvider);
  }

  @Override
  public void injectMembers(UsersFragment instance) {
    // The inherited base-class field is filled first, through the base injector, and then this
    // class's own fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUsersAdapter(instance, usersAdapterProvider.get());
    injectBannedUsersAdapter(instance, bannedUsersAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so UsersFragment.usersAdapter must stay non-private and visible
   * from this package.
   */
  @InjectedFieldSignature("com.cyvalor.features.call.users.UsersFragment.usersAdapter")
  public static void injectUsersAdapter(UsersFragment instance, UsersAdapter usersAdapter) {
    instance.usersAdapter = usersAdapter;
  }

  /**
   * Same direct field assignment as injectUsersAdapter, for the banned-users list.
   */
  @InjectedFieldSignature("com.cyvalor.features.call.users.UsersFragment.bannedUsersAdapter")
  public static void injectBannedUsersAdapter(UsersFragment instance,
      BannedUsersAdapter bannedUsersAdapter) {
    instance.bannedUsersAdapter = bannedUsersAdapter;
  }
}
