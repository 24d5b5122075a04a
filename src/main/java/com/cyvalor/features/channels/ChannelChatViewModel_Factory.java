/*
 * Lets Dagger create ChannelChatViewModel from five channel use cases. The factory holds one
 * Provider per use case, and on each get() it asks every provider for a value and passes the
 * values to the view model constructor. create builds the factory from the providers. newInstance
 * is the static step that calls the constructor, and it can also be used without any providers.
 */
package com.cyvalor.features.channels;

import com.cyvalor.core.domain.usecase.channels.ChannelGetHistoryUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelGetNewMessagesFlowUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelSendMessageUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelSubscribeUseCase;
import com.cyvalor.core.domain.usecase.channels.ChannelUnsubscribeUseCase;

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
public final class ChannelChatViewModel_Factory implements Factory<ChannelChatViewModel> {
  // The five provider fields are set once in the constructor and never replaced; they are resolved
  // in the order newInstance receives them.
  private final Provider<ChannelGetHistoryUseCase> channelGetHistoryUseCaseProvider;

  private final Provider<ChannelSendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<ChannelGetNewMessagesFlowUseCase> channelGetNewMessagesFlowUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<ChannelUnsubscribeUseCase> channelUnsubscribeUseCaseProvider;

  public ChannelChatViewModel_Factory(
      Provider<ChannelGetHistoryUseCase> channelGetHistoryUseCaseProvider,
      Provider<ChannelSendMessageUseCase> sendMessageUseCaseProvider,
      Provider<ChannelGetNewMessagesFlowUseCase> channelGetNewMessagesFlowUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<ChannelUnsubscribeUseCase> channelUnsubscribeUseCaseProvider) {
    this.channelGetHistoryUseCaseProvider = channelGetHistoryUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.channelGetNewMessagesFlowUseCaseProvider = channelGetNewMessagesFlowUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.channelUnsubscribeUseCaseProvider = channelUnsubscribeUseCaseProvider;
  }

  @Override
  public ChannelChatViewModel get() {
    // Each call resolves all five providers again and constructs a new view model; whether the use
    // cases are shared between calls depends on how each Provider is scoped.
    return newInstance(channelGetHistoryUseCaseProvider.get(), sendMessageUseCaseProvider.get(), channelGetNewMessagesFlowUseCaseProvider.get(), channelSubscribeUseCaseProvider.get(), channelUnsubscribeUseCaseProvider.get());
  }

  // Equivalent to the constructor; it gives a static entry point alongside it.
  public static ChannelChatViewModel_Factory create(
      Provider<ChannelGetHistoryUseCase> channelGetHistoryUseCaseProvider,
      Provider<ChannelSendMessageUseCase> sendMessageUseCaseProvider,
      Provider<ChannelGetNewMessagesFlowUseCase> channelGetNewMessagesFlowUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<ChannelUnsubscribeUseCase> channelUnsubscribeUseCaseProvider) {
    return new ChannelChatViewModel_Factory(channelGetHistoryUseCaseProvider, sendMessageUseCaseProvider, channelGetNewMessagesFlowUseCaseProvider, channelSubscribeUseCaseProvider, channelUnsubscribeUseCaseProvider);
  }

  // The arguments go to the ChannelChatViewModel constructor in exactly this order, so adding or
  // reordering a dependency means changing the fields, the constructor, create, get and this
  // method together.
  public static ChannelChatViewModel newInstance(
      ChannelGetHistoryUseCase channelGetHistoryUseCase,
      ChannelSendMessageUseCase sendMessageUseCase,
      ChannelGetNewMessagesFlowUseCase channelGetNewMessagesFlowUseCase,
      ChannelSubscribeUseCase channelSubscribeUseCase,
      ChannelUnsubscribeUseCase channelUnsubscribeUseCase) {
    return new ChannelChatViewModel(channelGetHistoryUseCase, sendMessageUseCase, channelGetNewMessagesFlowUseCase, channelSubscribeUseCase, channelUnsubscribeUseCase);
  }
}
