/*
 * Builds ChannelsMyViewModel instances for dependency injection. Each get() takes a
 * subscriptions-list use case and an unsubscribe use case from the providers and passes them
 * through newInstance to the view model's constructor. Every call returns a new view model.
 */
package com.cyvalor.features.channels;

import com.cyvalor.core.domain.usecase.channels.ChannelUnsubscribeUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelsGetSubscriptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelsMyViewModel_Factory implements Factory<ChannelsMyViewModel> {
  // This field is named after the view model's constructor parameter getList, not after the use
  // case's type.
  private final Provider<ChannelsGetSubscriptionsUseCase> getListProvider;

  private final Provider<ChannelUnsubscribeUseCase> channelUnsubscribeUseCaseProvider;

  public ChannelsMyViewModel_Factory(
      Provider<ChannelsGetSubscriptionsUseCase> getListProvider,
      Provider<ChannelUnsubscribeUseCase> channelUnsubscribeUseCaseProvider) {
    this.getListProvider = getListProvider;
    this.channelUnsubscribeUseCaseProvider = channelUnsubscribeUseCaseProvider;
  }

  @Override
  public ChannelsMyViewModel get() {
    // Provider values are fetched on every call and never cached in the factory.
    return newInstance(getListProvider.get(), channelUnsubscribeUseCaseProvider.get());
  }

  public static ChannelsMyViewModel_Factory create(
      Provider<ChannelsGetSubscriptionsUseCase> getListProvider,
      Provider<ChannelUnsubscribeUseCase> channelUnsubscribeUseCaseProvider) {
    // Does the same as the constructor, with the providers in the same order.
    return new ChannelsMyViewModel_Factory(getListProvider, channelUnsubscribeUseCaseProvider);
  }

  public static ChannelsMyViewModel newInstance(
      ChannelsGetSubscriptionsUseCase getList,
      ChannelUnsubscribeUseCase channelUnsubscribeUseCase) {
    return new ChannelsMyViewModel(getList, channelUnsubscribeUseCase);
  }
}
