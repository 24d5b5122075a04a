/*
 * Provides StarContactUseCase objects to Dagger, constructing each one from the ContactsRepository
 * that repositoryProvider returns.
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
public final class StarContactUseCase_Factory implements Factory<StarContactUseCase> {
  private final Provider<ContactsRepository> repositoryProvider;

  public StarContactUseCase_Factory(Provider<ContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Fetches the repository only when an instance is needed and builds a fresh use case around it.
   */
  @Override
  public StarContactUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static StarContactUseCase_Factory create(Provider<ContactsRepository> repositoryProvider) {
    return new StarContactUseCase_Factory(repositoryProvider);
  }

  /**
   * Can also be used without the factory when a repository is already resolved.
   */
  public static StarContactUseCase newInstance(ContactsRepository repository) {
    return new StarContactUseCase(repository);
  }
}
