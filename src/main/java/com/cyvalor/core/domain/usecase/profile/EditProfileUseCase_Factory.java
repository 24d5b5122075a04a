/*
 * Builds EditProfileUseCase instances for Dagger injection. The factory holds a UserRepository
 * provider, and each get resolves it and hands the result to newInstance, which calls the
 * constructor.
 */
package com.cyvalor.core.domain.usecase.profile;

import com.cyvalor.core.domain.repository.UserRepository;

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
public final class EditProfileUseCase_Factory implements Factory<EditProfileUseCase> {
  // This provider is resolved on each get, not at construction, so the repository is not needed
  // when the factory itself is created.
  private final Provider<UserRepository> repositoryProvider;

  public EditProfileUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditProfileUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new EditProfileUseCase_Factory(repositoryProvider);
  }

  public static EditProfileUseCase newInstance(UserRepository repository) {
    return new EditProfileUseCase(repository);
  }
}
