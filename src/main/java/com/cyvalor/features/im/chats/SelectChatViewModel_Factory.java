/*
 * Builds SelectChatViewModel instances for Dagger and gives each one the recent-chats use case
 * drawn from a provider.
 */
package com.cyvalor.features.im.chats;

import com.cyvalor.core.domain.usecase.recent_chats.GetRecentChatsUseCase;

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
public final class SelectChatViewModel_Factory implements Factory<SelectChatViewModel> {
  private final Provider<GetRecentChatsUseCase> getRecentChatsUseCaseProvider;

  public SelectChatViewModel_Factory(
      Provider<GetRecentChatsUseCase> getRecentChatsUseCaseProvider) {
    this.getRecentChatsUseCaseProvider = getRecentChatsUseCaseProvider;
  }

  @Override
  public SelectChatViewModel get() {
    return newInstance(getRecentChatsUseCaseProvider.get());
  }

  // A static wrapper around the constructor that returns a factory holding the provider
  // unresolved.
  public static SelectChatViewModel_Factory create(
      Provider<GetRecentChatsUseCase> getRecentChatsUseCaseProvider) {
    return new SelectChatViewModel_Factory(getRecentChatsUseCaseProvider);
  }

  // Constructs the view model directly from a use case that is already resolved.
  public static SelectChatViewModel newInstance(GetRecentChatsUseCase getRecentChatsUseCase) {
    return new SelectChatViewModel(getRecentChatsUseCase);
  }
}
