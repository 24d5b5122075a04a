/*
 * Creates SubscribeContactRequestsUseCase instances for Dagger, each wired to the
 * ContactsRepository that a stored Provider yields at request time.
 */
package com.cyvalor.core.domain.usecase.contacts;

import com.cyvalor.core.domain.repository.ContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeContactRequestsUseCase_Factory implements Factory<SubscribeContactRequestsUseCase> {
  /**
   * The only dependency; it is resolved lazily inside get and never at construction.
   */
  private final Provider<ContactsRepository> repositoryProvider;

  public SubscribeContactRequestsUseCase_Factory(Provider<ContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call produces a new use case, so callers of this factory never share an instance.
   */
  @Override
  public SubscribeContactRequestsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscribeContactRequestsUseCase_Factory create(
      Provider<ContactsRepository> repositoryProvider) {
    return new SubscribeContactRequestsUseCase_Factory(repositoryProvider);
  }

  public static SubscribeContactRequestsUseCase newInstance(ContactsRepository repository) {
    return new SubscribeContactRequestsUseCase(repository);
  }
}
