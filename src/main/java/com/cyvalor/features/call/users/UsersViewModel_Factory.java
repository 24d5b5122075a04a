/*
 * Builds UsersViewModel for Dagger from nine providers: the resources provider, the use cases for
 * call users, banned users, sound, contacts and invites, and the user menu factory. The
 * constructor and create() only store the providers. Each get() resolves all nine and passes them,
 * in a fixed order, to newInstance, which calls the view model's constructor. Creation cost and
 * any failure in a dependency therefore appear at get() time, not when the factory is built.
 */
package com.cyvalor.features.call.users;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.calls.users.GetBannedUsersUseCase;
import com.cyvalor.core.domain.usecase.calls.users.InviteUsersToCall;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeBannedUsersUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase;
import com.cyvalor.core.domain.usecase.calls.users.TurnOffSoundForAllUsersUseCase;
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase;
import com.cyvalor.features.call.users.users_menu.UserMenuFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersViewModel_Factory implements Factory<UsersViewModel> {
  /**
   * Each field holds one unresolved dependency source. They are read only inside get().
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider;

  private final Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider;

  private final Provider<GetBannedUsersUseCase> getBannedUsersUseCaseProvider;

  private final Provider<SubscribeBannedUsersUseCase> subscribeBannedUsersUseCaseProvider;

  private final Provider<TurnOffSoundForAllUsersUseCase> turnOffSoundForAllUsersUseCaseProvider;

  private final Provider<UserMenuFactory> userMenuFactoryProvider;

  private final Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider;

  /**
   * The field name drops the "UseCase" pattern of its neighbours, but it is still the provider for
   * InviteUsersToCall.
   */
  private final Provider<InviteUsersToCall> inviteToCallProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so a dependency that cannot be built does
   * not fail yet.
   */
  public UsersViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider,
      Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider,
      Provider<GetBannedUsersUseCase> getBannedUsersUseCaseProvider,
      Provider<SubscribeBannedUsersUseCase> subscribeBannedUsersUseCaseProvider,
      Provider<TurnOffSoundForAllUsersUseCase> turnOffSoundForAllUsersUseCaseProvider,
      Provider<UserMenuFactory> userMenuFactoryProvider,
      Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider,
      Provider<InviteUsersToCall> inviteToCallProvider) {
    this.resourcesProvider = resourcesProvider;
    this.subscribeCallUsersChangesUseCaseProvider = subscribeCallUsersChangesUseCaseProvider;
    this.subscribeCallUserChangesUseCaseProvider = subscribeCallUserChangesUseCaseProvider;
    this.getBannedUsersUseCaseProvider = getBannedUsersUseCaseProvider;
    this.subscribeBannedUsersUseCaseProvider = subscribeBannedUsersUseCaseProvider;
    this.turnOffSoundForAllUsersUseCaseProvider = turnOffSoundForAllUsersUseCaseProvider;
    this.userMenuFactoryProvider = userMenuFactoryProvider;
    this.getMyContactsUseCaseProvider = getMyContactsUseCaseProvider;
    this.inviteToCallProvider = inviteToCallProvider;
  }

  @Override
  public UsersViewModel get() {
    // Calls every provider on each invocation, in declaration order. Each get() therefore creates
    // a new UsersViewModel, while whether its dependencies are shared depends on how each one is
    // bound.
    return newInstance(resourcesProvider.get(), subscribeCallUsersChangesUseCaseProvider.get(), subscribeCallUserChangesUseCaseProvider.get(), getBannedUsersUseCaseProvider.get(), subscribeBannedUsersUseCaseProvider.get(), turnOffSoundForAllUsersUseCaseProvider.get(), userMenuFactoryProvider.get(), getMyContactsUseCaseProvider.get(), inviteToCallProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its arguments must follow the same nine-provider order.
   */
  public static UsersViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SubscribeCallUsersChangesUseCase> subscribeCallUsersChangesUseCaseProvider,
      Provider<SubscribeCallUserChangesUseCase> subscribeCallUserChangesUseCaseProvider,
      Provider<GetBannedUsersUseCase> getBannedUsersUseCaseProvider,
      Provider<SubscribeBannedUsersUseCase> subscribeBannedUsersUseCaseProvider,
      Provider<TurnOffSoundForAllUsersUseCase> turnOffSoundForAllUsersUseCaseProvider,
      Provider<UserMenuFactory> userMenuFactoryProvider,
      Provider<GetMyContactsUseCase> getMyContactsUseCaseProvider,
      Provider<InviteUsersToCall> inviteToCallProvider) {
    return new UsersViewModel_Factory(resourcesProvider, subscribeCallUsersChangesUseCaseProvider, subscribeCallUserChangesUseCaseProvider, getBannedUsersUseCaseProvider, subscribeBannedUsersUseCaseProvider, turnOffSoundForAllUsersUseCaseProvider, userMenuFactoryProvider, getMyContactsUseCaseProvider, inviteToCallProvider);
  }

  /**
   * Takes ready dependency instances, skipping the providers. The argument order mirrors the
   * UsersViewModel constructor, and all nine types differ, so a misordered call fails to compile
   * rather than swapping values.
   */
  public static UsersViewModel newInstance(ResourcesProvider resourcesProvider,
      SubscribeCallUsersChangesUseCase subscribeCallUsersChangesUseCase,
      SubscribeCallUserChangesUseCase subscribeCallUserChangesUseCase,
      GetBannedUsersUseCase getBannedUsersUseCase,
      SubscribeBannedUsersUseCase subscribeBannedUsersUseCase,
      TurnOffSoundForAllUsersUseCase turnOffSoundForAllUsersUseCase,
      UserMenuFactory userMenuFactory, GetMyContactsUseCase getMyContactsUseCase,
      InviteUsersToCall inviteToCall) {
    return new UsersViewModel(resourcesProvider, subscribeCallUsersChangesUseCase, subscribeCallUserChangesUseCase, getBannedUsersUseCase, subscribeBannedUsersUseCase, turnOffSoundForAllUsersUseCase, userMenuFactory, getMyContactsUseCase, inviteToCall);
  }
}
