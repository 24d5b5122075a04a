/*
 * Exposes the ContactsRepository binding by routing a ContactsRepositoryImpl from
 * repositoryProvider through ContactsModule.provideContactsRepository. The constructor and
 * create() only store references. get() does the work through the static helper, which applies a
 * null check.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.contacts.ContactsRepositoryImpl;
import com.cyvalor.core.domain.repository.ContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton in metadata only; no instance is held, so repeated get() calls each call the module
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsModule_ProvideContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final ContactsModule module;

  private final Provider<ContactsRepositoryImpl> repositoryProvider;

  public ContactsModule_ProvideContactsRepositoryFactory(ContactsModule module,
      Provider<ContactsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactsRepository get() {
    // The provider is consulted on every call, never cached in this class.
    return provideContactsRepository(module, repositoryProvider.get());
  }

  public static ContactsModule_ProvideContactsRepositoryFactory create(ContactsModule module,
      Provider<ContactsRepositoryImpl> repositoryProvider) {
    return new ContactsModule_ProvideContactsRepositoryFactory(module, repositoryProvider);
  }

  public static ContactsRepository provideContactsRepository(ContactsModule instance,
      ContactsRepositoryImpl repositoryImpl) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsRepository(repositoryImpl));
  }
}
