/*
 * Creates SubscribeTypingUsersUseCase objects from a TypingRepository and a ContactsRepository.
 * The factory stores a Provider for each, resolves both inside get() and forwards them to
 * newInstance in that order, which matches the use case constructor. Nothing is resolved or cached
 * when the factory itself is built.
 */
package com.cyvalor.core.domain.usecase.chats;

import com.cyvalor.core.domain.repository.ContactsRepository;
import com.cyvalor.core.domain.repository.TypingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeTypingUsersUseCase_Factory implements Factory<SubscribeTypingUsersUseCase> {
  private final Provider<TypingRepository> typingRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public SubscribeTypingUsersUseCase_Factory(Provider<TypingRepository> typingRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.typingRepositoryProvider = typingRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public SubscribeTypingUsersUseCase get() {
    // The typing provider is asked first, then the contacts provider, since Java evaluates
    // arguments left to right; a failure in either stops the use case from being built.
    return newInstance(typingRepositoryProvider.get(), contactsRepositoryProvider.get());
  }

  public static SubscribeTypingUsersUseCase_Factory create(
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new SubscribeTypingUsersUseCase_Factory(typingRepositoryProvider, contactsRepositoryProvider);
  }

  public static SubscribeTypingUsersUseCase newInstance(TypingRepository typingRepository,
      ContactsRepository contactsRepository) {
    return new SubscribeTypingUsersUseCase(typingRepository, contactsRepository);
  }
}
