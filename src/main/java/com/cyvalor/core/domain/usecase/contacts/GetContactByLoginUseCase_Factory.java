/*
 * Produces GetContactByLoginUseCase instances for Dagger, taking the ContactsRepository they
 * depend on from a Provider each time one is requested.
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
public final class GetContactByLoginUseCase_Factory implements Factory<GetContactByLoginUseCase> {
  private final Provider<ContactsRepository> repositoryProvider;

  public GetContactByLoginUseCase_Factory(Provider<ContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Provider resolution and construction happen together on each call, so the returned use case
   * receives whatever repository the provider gives at that moment.
   */
  @Override
  public GetContactByLoginUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetContactByLoginUseCase_Factory create(
      Provider<ContactsRepository> repositoryProvider) {
    return new GetContactByLoginUseCase_Factory(repositoryProvider);
  }

  /**
   * Passes a resolved repository straight to the constructor.
   */
  public static GetContactByLoginUseCase newInstance(ContactsRepository repository) {
    return new GetContactByLoginUseCase(repository);
  }
}
