/*
 * Builds a MessengerViewModel from eight use-case providers. The constructor or create() stores
 * the providers and nothing else. Each get() asks every provider for an instance at that moment
 * and passes the results to newInstance, which calls the view model constructor. As a result, each
 * get() returns a new view model, while whether the use cases are shared between view models
 * depends on how each provider is bound. newInstance also lets code that already holds the eight
 * use cases build the view model without providers.
 */
package com.cyvalor.features.im;

import com.cyvalor.core.domain.usecase.GetJaxmppUseCase;
import com.cyvalor.core.domain.usecase.RunUpdaterJobUseCase;
import com.cyvalor.core.domain.usecase.SubscribeAllUnreadEventsCountUseCase;
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase;
import com.cyvalor.core.domain.usecase.chats.SetMyStatusUseCase;
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactRequestsUseCase;
import com.cyvalor.core.domain.usecase.groups.GetInviteEventsUseCase;
import com.cyvalor.core.domain.usecase.groups.JoinToGroupUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a MessengerViewModel through get(). The
 * only state is the eight final provider references.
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
public final class MessengerViewModel_Factory implements Factory<MessengerViewModel> {
  // The fields hold providers rather than resolved values, so the use cases are fetched on each
  // get() call, not when the factory is built. The field order follows the view model
  // constructor's parameter order.
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider;

  private final Provider<SubscribeContactRequestsUseCase> subscribeContactRequestsUseCaseProvider;

  private final Provider<SubscribeAllUnreadEventsCountUseCase> subscribeAllUnreadEventsCountUseCaseProvider;

  private final Provider<RunUpdaterJobUseCase> runUpdaterJobUseCaseProvider;

  private final Provider<JoinToGroupUseCase> joinToGroupUseCaseProvider;

  private final Provider<GetInviteEventsUseCase> getInviteEventsUseCaseProvider;

  private final Provider<SetMyStatusUseCase> setMyStatusUseCaseProvider;

  // The providers are stored without checks. A null provider fails only when get() first calls it.
  public MessengerViewModel_Factory(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider,
      Provider<SubscribeContactRequestsUseCase> subscribeContactRequestsUseCaseProvider,
      Provider<SubscribeAllUnreadEventsCountUseCase> subscribeAllUnreadEventsCountUseCaseProvider,
      Provider<RunUpdaterJobUseCase> runUpdaterJobUseCaseProvider,
      Provider<JoinToGroupUseCase> joinToGroupUseCaseProvider,
      Provider<GetInviteEventsUseCase> getInviteEventsUseCaseProvider,
      Provider<SetMyStatusUseCase> setMyStatusUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getJaxmppUseCaseProvider = getJaxmppUseCaseProvider;
    this.subscribeContactRequestsUseCaseProvider = subscribeContactRequestsUseCaseProvider;
    this.subscribeAllUnreadEventsCountUseCaseProvider = subscribeAllUnreadEventsCountUseCaseProvider;
    this.runUpdaterJobUseCaseProvider = runUpdaterJobUseCaseProvider;
    this.joinToGroupUseCaseProvider = joinToGroupUseCaseProvider;
    this.getInviteEventsUseCaseProvider = getInviteEventsUseCaseProvider;
    this.setMyStatusUseCaseProvider = setMyStatusUseCaseProvider;
  }

  @Override
  public MessengerViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order.
    // If one of them throws, the later providers are not called and no view model is constructed.
    return newInstance(logoutUseCaseProvider.get(), getJaxmppUseCaseProvider.get(), subscribeContactRequestsUseCaseProvider.get(), subscribeAllUnreadEventsCountUseCaseProvider.get(), runUpdaterJobUseCaseProvider.get(), joinToGroupUseCaseProvider.get(), getInviteEventsUseCaseProvider.get(), setMyStatusUseCaseProvider.get());
  }

  // A static entry point with the same parameters and order as the constructor, for code that
  // builds factories without calling new.
  public static MessengerViewModel_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetJaxmppUseCase> getJaxmppUseCaseProvider,
      Provider<SubscribeContactRequestsUseCase> subscribeContactRequestsUseCaseProvider,
      Provider<SubscribeAllUnreadEventsCountUseCase> subscribeAllUnreadEventsCountUseCaseProvider,
      Provider<RunUpdaterJobUseCase> runUpdaterJobUseCaseProvider,
      Provider<JoinToGroupUseCase> joinToGroupUseCaseProvider,
      Provider<GetInviteEventsUseCase> getInviteEventsUseCaseProvider,
      Provider<SetMyStatusUseCase> setMyStatusUseCaseProvider) {
    return new MessengerViewModel_Factory(logoutUseCaseProvider, getJaxmppUseCaseProvider, subscribeContactRequestsUseCaseProvider, subscribeAllUnreadEventsCountUseCaseProvider, runUpdaterJobUseCaseProvider, joinToGroupUseCaseProvider, getInviteEventsUseCaseProvider, setMyStatusUseCaseProvider);
  }

  // Takes ready instances rather than providers. Every call constructs a new MessengerViewModel,
  // which suits callers such as tests that already hold the use cases.
  public static MessengerViewModel newInstance(
      LogoutUseCase logoutUseCase, GetJaxmppUseCase getJaxmppUseCase,
      SubscribeContactRequestsUseCase subscribeContactRequestsUseCase,
      SubscribeAllUnreadEventsCountUseCase subscribeAllUnreadEventsCountUseCase,
      RunUpdaterJobUseCase runUpdaterJobUseCase, JoinToGroupUseCase joinToGroupUseCase,
      GetInviteEventsUseCase getInviteEventsUseCase, SetMyStatusUseCase setMyStatusUseCase) {
    return new MessengerViewModel(logoutUseCase, getJaxmppUseCase, subscribeContactRequestsUseCase, subscribeAllUnreadEventsCountUseCase, runUpdaterJobUseCase, joinToGroupUseCase, getInviteEventsUseCase, setMyStatusUseCase);
  }
}
