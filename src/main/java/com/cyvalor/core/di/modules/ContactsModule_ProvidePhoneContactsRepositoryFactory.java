/*
 * Provides the PhoneContactsRepository binding from a PhoneContactsRepositoryImpl obtained through
 * phoneContactsRepositoryProvider. The stored ContactsModule converts the implementation to the
 * interface type in providePhoneContactsRepository. The static helper of the same name adds a null
 * check and is used by get() as well as by callers that already have both objects.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.PhoneContactsRepositoryImpl;
import com.cyvalor.core.domain.repository.PhoneContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata; this class never keeps the repository it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsModule_ProvidePhoneContactsRepositoryFactory implements Factory<PhoneContactsRepository> {
  private final ContactsModule module;

  private final Provider<PhoneContactsRepositoryImpl> phoneContactsRepositoryProvider;

  public ContactsModule_ProvidePhoneContactsRepositoryFactory(ContactsModule module,
      Provider<PhoneContactsRepositoryImpl> phoneContactsRepositoryProvider) {
    this.module = module;
    this.phoneContactsRepositoryProvider = phoneContactsRepositoryProvider;
  }

  @Override
  public PhoneContactsRepository get() {
    // The provider is asked once per get() call, and the result goes straight to the module.
    return providePhoneContactsRepository(module, phoneContactsRepositoryProvider.get());
  }

  public static ContactsModule_ProvidePhoneContactsRepositoryFactory create(ContactsModule module,
      Provider<PhoneContactsRepositoryImpl> phoneContactsRepositoryProvider) {
    return new ContactsModule_ProvidePhoneContactsRepositoryFactory(module, phoneContactsRepositoryProvider);
  }

  public static PhoneContactsRepository providePhoneContactsRepository(ContactsModule instance,
      PhoneContactsRepositoryImpl repositoryImpl) {
    // A null from the module fails immediately with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneContactsRepository(repositoryImpl));
  }
}
