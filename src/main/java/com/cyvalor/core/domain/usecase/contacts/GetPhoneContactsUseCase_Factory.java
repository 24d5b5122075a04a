/*
 * Supplies GetPhoneContactsUseCase instances to Dagger. Unlike the other contact factories in this
 * package, it depends on PhoneContactsRepository instead of ContactsRepository.
 */
package com.cyvalor.core.domain.usecase.contacts;

import com.cyvalor.core.domain.repository.PhoneContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPhoneContactsUseCase_Factory implements Factory<GetPhoneContactsUseCase> {
  /**
   * Held unresolved until get, so the phone contacts repository is not requested when the factory
   * is created.
   */
  private final Provider<PhoneContactsRepository> phoneContactsRepositoryProvider;

  public GetPhoneContactsUseCase_Factory(
      Provider<PhoneContactsRepository> phoneContactsRepositoryProvider) {
    this.phoneContactsRepositoryProvider = phoneContactsRepositoryProvider;
  }

  /**
   * Each call resolves the provider once and wraps the result in a new use case.
   */
  @Override
  public GetPhoneContactsUseCase get() {
    return newInstance(phoneContactsRepositoryProvider.get());
  }

  public static GetPhoneContactsUseCase_Factory create(
      Provider<PhoneContactsRepository> phoneContactsRepositoryProvider) {
    return new GetPhoneContactsUseCase_Factory(phoneContactsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a resolved repository.
   */
  public static GetPhoneContactsUseCase newInstance(
      PhoneContactsRepository phoneContactsRepository) {
    return new GetPhoneContactsUseCase(phoneContactsRepository);
  }
}
