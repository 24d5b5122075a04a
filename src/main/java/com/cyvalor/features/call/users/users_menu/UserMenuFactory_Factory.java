/*
 * Supplies UserMenuFactory objects to a Dagger graph by holding one Provider for each of its
 * sixteen constructor dependencies: a ResourcesProvider and fifteen call-user use cases. Wiring
 * code builds the factory with create or the constructor, and each later get() call resolves every
 * Provider and hands the results, in a fixed order, to newInstance, which runs the UserMenuFactory
 * constructor. The only state is the final Provider references, so this class caches nothing and
 * every get() yields a new UserMenuFactory.
 */
package com.cyvalor.features.call.users.users_menu;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.calls.users.BanUserTemporaryUseCase;
import com.cyvalor.core.domain.usecase.calls.users.BanUserUseCase;
import com.cyvalor.core.domain.usecase.calls.users.KickUserUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LetMeShareUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LetMeSpeakUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LowerAllUsersHandsUseCase;
import com.cyvalor.core.domain.usecase.calls.users.LowerHandUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetAllUsersVideoAndSoundEnableUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetAsPresenterUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetModeratorRightsUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetUserChatEnabledUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetUserSoundEnabledUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SetUserVideoEnabledUseCase;
import com.cyvalor.core.domain.usecase.calls.users.TurnOffSoundForAllUsersUseCase;
import com.cyvalor.core.domain.usecase.calls.users.UnBanUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Neither metadata annotation lists a scope or qualifier for this binding, and the suppressed
 * warnings cover the raw and unchecked Provider use in Dagger's shared factory types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserMenuFactory_Factory implements Factory<UserMenuFactory> {
  // The Provider itself is stored rather than a resolved value, so the dependency is looked up
  // again on each get(). Whether that returns a shared or a fresh object depends on how it is
  // bound in the graph.
  private final Provider<ResourcesProvider> resourcesProvider;

  // These use-case providers follow the same pattern as resourcesProvider: none is touched until
  // get() runs.
  private final Provider<LetMeSpeakUseCase> letMeSpeakUseCaseProvider;

  private final Provider<LetMeShareUseCase> letMeShareUseCaseProvider;

  private final Provider<SetModeratorRightsUseCase> setModeratorRightsUseCaseProvider;

  private final Provider<SetAsPresenterUseCase> setAsPresenterUseCaseProvider;

  private final Provider<SetUserSoundEnabledUseCase> setUserSoundEnabledUseCaseProvider;

  private final Provider<SetUserVideoEnabledUseCase> setUserVideoEnabledUseCaseProvider;

  private final Provider<SetUserChatEnabledUseCase> setUserChatEnabledUseCaseProvider;

  private final Provider<UnBanUserUseCase> unBanUserUseCaseProvider;

  private final Provider<BanUserUseCase> banUserUseCaseProvider;

  private final Provider<BanUserTemporaryUseCase> banUserTemporaryUseCaseProvider;

  private final Provider<KickUserUseCase> kickUserUseCaseProvider;

  // The next three providers serve group-wide actions (all users' video and sound, all users'
  // sound, all hands). The per-user hand action follows them.
  private final Provider<SetAllUsersVideoAndSoundEnableUseCase> setAllUsersVideoAndSoundEnableUseCaseProvider;

  private final Provider<TurnOffSoundForAllUsersUseCase> turnOffSoundForAllUsersUseCaseProvider;

  private final Provider<LowerAllUsersHandsUseCase> lowerAllUsersHandsUseCaseProvider;

  private final Provider<LowerHandUseCase> lowerHandUseCaseProvider;

  // Only stores the providers and calls none of them, so building the factory never creates a
  // dependency. The parameter order must stay aligned with create, get and newInstance.
  public UserMenuFactory_Factory(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<LetMeSpeakUseCase> letMeSpeakUseCaseProvider,
      Provider<LetMeShareUseCase> letMeShareUseCaseProvider,
      Provider<SetModeratorRightsUseCase> setModeratorRightsUseCaseProvider,
      Provider<SetAsPresenterUseCase> setAsPresenterUseCaseProvider,
      Provider<SetUserSoundEnabledUseCase> setUserSoundEnabledUseCaseProvider,
      Provider<SetUserVideoEnabledUseCase> setUserVideoEnabledUseCaseProvider,
      Provider<SetUserChatEnabledUseCase> setUserChatEnabledUseCaseProvider,
      Provider<UnBanUserUseCase> unBanUserUseCaseProvider,
      Provider<BanUserUseCase> banUserUseCaseProvider,
      Provider<BanUserTemporaryUseCase> banUserTemporaryUseCaseProvider,
      Provider<KickUserUseCase> kickUserUseCaseProvider,
      Provider<SetAllUsersVideoAndSoundEnableUseCase> setAllUsersVideoAndSoundEnableUseCaseProvider,
      Provider<TurnOffSoundForAllUsersUseCase> turnOffSoundForAllUsersUseCaseProvider,
      Provider<LowerAllUsersHandsUseCase> lowerAllUsersHandsUseCaseProvider,
      Provider<LowerHandUseCase> lowerHandUseCaseProvider) {
    // No null checks are made here. A null Provider shows up only later, as a NullPointerException
    // from the first get() call that reaches it.
    this.resourcesProvider = resourcesProvider;
    this.letMeSpeakUseCaseProvider = letMeSpeakUseCaseProvider;
    this.letMeShareUseCaseProvider = letMeShareUseCaseProvider;
    this.setModeratorRightsUseCaseProvider = setModeratorRightsUseCaseProvider;
    this.setAsPresenterUseCaseProvider = setAsPresenterUseCaseProvider;
    this.setUserSoundEnabledUseCaseProvider = setUserSoundEnabledUseCaseProvider;
    this.setUserVideoEnabledUseCaseProvider = setUserVideoEnabledUseCaseProvider;
    this.setUserChatEnabledUseCaseProvider = setUserChatEnabledUseCaseProvider;
    this.unBanUserUseCaseProvider = unBanUserUseCaseProvider;
    this.banUserUseCaseProvider = banUserUseCaseProvider;
    this.banUserTemporaryUseCaseProvider = banUserTemporaryUseCaseProvider;
    this.kickUserUseCaseProvider = kickUserUseCaseProvider;
    this.setAllUsersVideoAndSoundEnableUseCaseProvider = setAllUsersVideoAndSoundEnableUseCaseProvider;
    this.turnOffSoundForAllUsersUseCaseProvider = turnOffSoundForAllUsersUseCaseProvider;
    this.lowerAllUsersHandsUseCaseProvider = lowerAllUsersHandsUseCaseProvider;
    this.lowerHandUseCaseProvider = lowerHandUseCaseProvider;
  }

  // Java evaluates the arguments left to right, so dependencies are resolved from
  // resourcesProvider down to lowerHandUseCaseProvider. If, for example, the fifth provider
  // throws, the first four have already been called and no UserMenuFactory is built.
  @Override
  public UserMenuFactory get() {
    return newInstance(resourcesProvider.get(), letMeSpeakUseCaseProvider.get(), letMeShareUseCaseProvider.get(), setModeratorRightsUseCaseProvider.get(), setAsPresenterUseCaseProvider.get(), setUserSoundEnabledUseCaseProvider.get(), setUserVideoEnabledUseCaseProvider.get(), setUserChatEnabledUseCaseProvider.get(), unBanUserUseCaseProvider.get(), banUserUseCaseProvider.get(), banUserTemporaryUseCaseProvider.get(), kickUserUseCaseProvider.get(), setAllUsersVideoAndSoundEnableUseCaseProvider.get(), turnOffSoundForAllUsersUseCaseProvider.get(), lowerAllUsersHandsUseCaseProvider.get(), lowerHandUseCaseProvider.get());
  }

  // Static entry point used by the wiring code. It is equivalent to calling the constructor with
  // the same sixteen providers in the same order.
  public static UserMenuFactory_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<LetMeSpeakUseCase> letMeSpeakUseCaseProvider,
      Provider<LetMeShareUseCase> letMeShareUseCaseProvider,
      Provider<SetModeratorRightsUseCase> setModeratorRightsUseCaseProvider,
      Provider<SetAsPresenterUseCase> setAsPresenterUseCaseProvider,
      Provider<SetUserSoundEnabledUseCase> setUserSoundEnabledUseCaseProvider,
      Provider<SetUserVideoEnabledUseCase> setUserVideoEnabledUseCaseProvider,
      Provider<SetUserChatEnabledUseCase> setUserChatEnabledUseCaseProvider,
      Provider<UnBanUserUseCase> unBanUserUseCaseProvider,
      Provider<BanUserUseCase> banUserUseCaseProvider,
      Provider<BanUserTemporaryUseCase> banUserTemporaryUseCaseProvider,
      Provider<KickUserUseCase> kickUserUseCaseProvider,
      Provider<SetAllUsersVideoAndSoundEnableUseCase> setAllUsersVideoAndSoundEnableUseCaseProvider,
      Provider<TurnOffSoundForAllUsersUseCase> turnOffSoundForAllUsersUseCaseProvider,
      Provider<LowerAllUsersHandsUseCase> lowerAllUsersHandsUseCaseProvider,
      Provider<LowerHandUseCase> lowerHandUseCaseProvider) {
    return new UserMenuFactory_Factory(resourcesProvider, letMeSpeakUseCaseProvider, letMeShareUseCaseProvider, setModeratorRightsUseCaseProvider, setAsPresenterUseCaseProvider, setUserSoundEnabledUseCaseProvider, setUserVideoEnabledUseCaseProvider, setUserChatEnabledUseCaseProvider, unBanUserUseCaseProvider, banUserUseCaseProvider, banUserTemporaryUseCaseProvider, kickUserUseCaseProvider, setAllUsersVideoAndSoundEnableUseCaseProvider, turnOffSoundForAllUsersUseCaseProvider, lowerAllUsersHandsUseCaseProvider, lowerHandUseCaseProvider);
  }

  // Builds a UserMenuFactory straight from ready dependencies, skipping the providers, which suits
  // tests or callers that already hold the objects. All sixteen parameters have distinct types, so
  // passing two of them in swapped positions fails to compile instead of miswiring silently.
  public static UserMenuFactory newInstance(ResourcesProvider resourcesProvider,
      LetMeSpeakUseCase letMeSpeakUseCase, LetMeShareUseCase letMeShareUseCase,
      SetModeratorRightsUseCase setModeratorRightsUseCase,
      SetAsPresenterUseCase setAsPresenterUseCase,
      SetUserSoundEnabledUseCase setUserSoundEnabledUseCase,
      SetUserVideoEnabledUseCase setUserVideoEnabledUseCase,
      SetUserChatEnabledUseCase setUserChatEnabledUseCase, UnBanUserUseCase unBanUserUseCase,
      BanUserUseCase banUserUseCase, BanUserTemporaryUseCase banUserTemporaryUseCase,
      KickUserUseCase kickUserUseCase,
      SetAllUsersVideoAndSoundEnableUseCase setAllUsersVideoAndSoundEnableUseCase,
      TurnOffSoundForAllUsersUseCase turnOffSoundForAllUsersUseCase,
      LowerAllUsersHandsUseCase lowerAllUsersHandsUseCase, LowerHandUseCase lowerHandUseCase) {
    // Arguments are forwarded unchanged and in declaration order. This order must match the
    // UserMenuFactory constructor, so adding or removing a dependency requires changing all four
    // parameter lists in this class together.
    return new UserMenuFactory(resourcesProvider, letMeSpeakUseCase, letMeShareUseCase, setModeratorRightsUseCase, setAsPresenterUseCase, setUserSoundEnabledUseCase, setUserVideoEnabledUseCase, setUserChatEnabledUseCase, unBanUserUseCase, banUserUseCase, banUserTemporaryUseCase, kickUserUseCase, setAllUsersVideoAndSoundEnableUseCase, turnOffSoundForAllUsersUseCase, lowerAllUsersHandsUseCase, lowerHandUseCase);
  }
}
