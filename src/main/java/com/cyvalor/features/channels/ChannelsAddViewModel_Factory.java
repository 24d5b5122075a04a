/*
 * Lets Dagger build ChannelsAddViewModel from three channel use cases (list, create and
 * subscribe). It holds a Provider for each, and on each get() it resolves all three and passes
 * them to the view model constructor through newInstance.
 */
package com.cyvalor.features.channels;

import com.cyvalor.core.domain.usecase.channels.ChannelCreateUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelSubscribeUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelsGetListUseCase;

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
    "rawtypes"
})
public final class ChannelsAddViewModel_Factory implements Factory<ChannelsAddViewModel> {
  private final Provider<ChannelsGetListUseCase> getListProvider;

  private final Provider<ChannelCreateUseCase> channelCreateUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  public ChannelsAddViewModel_Factory(Provider<ChannelsGetListUseCase> getListProvider,
      Provider<ChannelCreateUseCase> channelCreateUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider) {
    this.getListProvider = getListProvider;
    this.channelCreateUseCaseProvider = channelCreateUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
  }

  @Override
  public ChannelsAddViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(getListProvider.get(), channelCreateUseCaseProvider.get(), channelSubscribeUseCaseProvider.get());
  }

  public static ChannelsAddViewModel_Factory create(Provider<ChannelsGetListUseCase> getListProvider,
      Provider<ChannelCreateUseCase> channelCreateUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider) {
    return new ChannelsAddViewModel_Factory(getListProvider, channelCreateUseCaseProvider, channelSubscribeUseCaseProvider);
  }

  // This argument order is the order the ChannelsAddViewModel constructor receives them in; the
  // fields, the constructor, create and get must follow it whenever a dependency is added or
  // removed.
  public static ChannelsAddViewModel newInstance(ChannelsGetListUseCase getListUseCase,
      ChannelCreateUseCase channelCreateUseCase,
      ChannelSubscribeUseCase channelSubscribeUseCase) {
    return new ChannelsAddViewModel(getListUseCase, channelCreateUseCase, channelSubscribeUseCase);
  }
}
