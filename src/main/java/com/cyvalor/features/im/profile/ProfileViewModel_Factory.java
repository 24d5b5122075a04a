/*
 * Supplies ProfileViewModel to Dagger from two providers, one for GetCurrentUserInfoUseCase and
 * one for EditProfileUseCase. The constructor keeps the providers. get() resolves both on each
 * call, current-user lookup first, and passes them to newInstance, which calls the view model's
 * constructor in the same order. create offers the same wiring as a static method.
 */
package com.cyvalor.features.im.profile;

import com.cyvalor.core.domain.usecase.profile.EditProfileUseCase;
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase;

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
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider;

  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  public ProfileViewModel_Factory(
      Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider) {
    this.getCurrentUserInfoUseCaseProvider = getCurrentUserInfoUseCaseProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call builds a fresh view model; the two use cases are shared between calls only if
    // their providers return the same instances.
    return newInstance(getCurrentUserInfoUseCaseProvider.get(), editProfileUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider) {
    return new ProfileViewModel_Factory(getCurrentUserInfoUseCaseProvider, editProfileUseCaseProvider);
  }

  // Swapping the two arguments would not compile, because their types differ.
  public static ProfileViewModel newInstance(
      GetCurrentUserInfoUseCase getCurrentUserInfoUseCase, EditProfileUseCase editProfileUseCase) {
    return new ProfileViewModel(getCurrentUserInfoUseCase, editProfileUseCase);
  }
}
