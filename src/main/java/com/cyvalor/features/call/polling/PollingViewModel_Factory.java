/*
 * Builds PollingViewModel instances from eight providers. These are a resources provider, a use
 * case for self-user changes, and six polling use cases for list, start, finish, restart, delete
 * and answer sending. get resolves every provider once per call, in field order, and passes the
 * values to newInstance, which calls the constructor positionally. Some field names differ from
 * the parameter names: selfFlowProvider feeds selfFlow and voteProvider feeds vote. Position, not
 * name, ties each provider to its constructor parameter, so reordering fields or arguments
 * silently swaps dependencies of the same type.
 */
package com.cyvalor.features.call.polling;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingDeleteUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingFinishUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingGetListUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingRestartUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingSendAnswerUseCase;
import com.cyvalor.core.domain.usecase.calls.polling.MeetingPollingStartUseCase;
import com.cyvalor.core.domain.usecase.calls.users.SubscribeSelfUserChangesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PollingViewModel_Factory implements Factory<PollingViewModel> {
  /**
   * Every provider stays unresolved until get runs, so building the factory creates no use case.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Feeds the constructor's second parameter, named selfFlow in newInstance.
   */
  private final Provider<SubscribeSelfUserChangesUseCase> selfFlowProvider;

  private final Provider<MeetingPollingGetListUseCase> getListProvider;

  private final Provider<MeetingPollingStartUseCase> startProvider;

  private final Provider<MeetingPollingFinishUseCase> finishProvider;

  private final Provider<MeetingPollingRestartUseCase> restartProvider;

  private final Provider<MeetingPollingDeleteUseCase> deleteProvider;

  /**
   * Feeds the last constructor parameter, named vote in newInstance.
   */
  private final Provider<MeetingPollingSendAnswerUseCase> voteProvider;

  public PollingViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<SubscribeSelfUserChangesUseCase> selfFlowProvider,
      Provider<MeetingPollingGetListUseCase> getListProvider,
      Provider<MeetingPollingStartUseCase> startProvider,
      Provider<MeetingPollingFinishUseCase> finishProvider,
      Provider<MeetingPollingRestartUseCase> restartProvider,
      Provider<MeetingPollingDeleteUseCase> deleteProvider,
      Provider<MeetingPollingSendAnswerUseCase> voteProvider) {
    this.resourcesProvider = resourcesProvider;
    this.selfFlowProvider = selfFlowProvider;
    this.getListProvider = getListProvider;
    this.startProvider = startProvider;
    this.finishProvider = finishProvider;
    this.restartProvider = restartProvider;
    this.deleteProvider = deleteProvider;
    this.voteProvider = voteProvider;
  }

  @Override
  public PollingViewModel get() {
    // Returns a new view model on each call. If any provider throws, the providers after it are
    // not queried and no view model is built.
    return newInstance(resourcesProvider.get(), selfFlowProvider.get(), getListProvider.get(), startProvider.get(), finishProvider.get(), restartProvider.get(), deleteProvider.get(), voteProvider.get());
  }

  /**
   * Static alternative to the constructor. The providers must be given in the same order as the
   * fields.
   */
  public static PollingViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SubscribeSelfUserChangesUseCase> selfFlowProvider,
      Provider<MeetingPollingGetListUseCase> getListProvider,
      Provider<MeetingPollingStartUseCase> startProvider,
      Provider<MeetingPollingFinishUseCase> finishProvider,
      Provider<MeetingPollingRestartUseCase> restartProvider,
      Provider<MeetingPollingDeleteUseCase> deleteProvider,
      Provider<MeetingPollingSendAnswerUseCase> voteProvider) {
    return new PollingViewModel_Factory(resourcesProvider, selfFlowProvider, getListProvider, startProvider, finishProvider, restartProvider, deleteProvider, voteProvider);
  }

  /**
   * Builds a view model directly when the dependencies are already at hand. The arguments must
   * follow PollingViewModel's constructor order exactly.
   */
  public static PollingViewModel newInstance(ResourcesProvider resourcesProvider,
      SubscribeSelfUserChangesUseCase selfFlow, MeetingPollingGetListUseCase getList,
      MeetingPollingStartUseCase startPolling, MeetingPollingFinishUseCase finishPolling,
      MeetingPollingRestartUseCase restartPolling, MeetingPollingDeleteUseCase deletePolling,
      MeetingPollingSendAnswerUseCase vote) {
    return new PollingViewModel(resourcesProvider, selfFlow, getList, startPolling, finishPolling, restartPolling, deletePolling, vote);
  }
}
