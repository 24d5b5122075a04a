/*
 * Produces RecentCallsMapper instances that depend on a ContactsRepository. The repository
 * provider is stored at construction and queried only inside get(), which hands its result to
 * newInstance().
 */
package com.cyvalor.core.data.repository.recent_calls.mapper;

import com.cyvalor.core.domain.repository.ContactsRepository;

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
public final class RecentCallsMapper_Factory implements Factory<RecentCallsMapper> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public RecentCallsMapper_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public RecentCallsMapper get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  // Each create() call returns a new factory that wraps the given provider, unlike the no-argument
  // mapper factory, which shares one instance.
  public static RecentCallsMapper_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new RecentCallsMapper_Factory(contactsRepositoryProvider);
  }

  // Direct construction path that bypasses providers, for callers that already have a
  // ContactsRepository.
  public static RecentCallsMapper newInstance(ContactsRepository contactsRepository) {
    return new RecentCallsMapper(contactsRepository);
  }
}
