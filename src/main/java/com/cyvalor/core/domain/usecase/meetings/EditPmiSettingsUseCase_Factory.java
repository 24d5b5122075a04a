/*
 * Dagger factory for EditPmiSettingsUseCase, whose only dependency is a MeetingsRepository. The
 * component passes a repository provider to create once. Each get then pulls a repository from
 * that provider and hands it to newInstance, which calls the constructor, so every get returns a
 * new use case.
 */
package com.cyvalor.core.domain.usecase.meetings;

import com.cyvalor.core.domain.repository.MeetingsRepository;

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
public final class EditPmiSettingsUseCase_Factory implements Factory<EditPmiSettingsUseCase> {
  private final Provider<MeetingsRepository> repositoryProvider;

  public EditPmiSettingsUseCase_Factory(Provider<MeetingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditPmiSettingsUseCase get() {
    // The provider is read only here, once per get, never when the factory is made.
    return newInstance(repositoryProvider.get());
  }

  public static EditPmiSettingsUseCase_Factory create(
      Provider<MeetingsRepository> repositoryProvider) {
    return new EditPmiSettingsUseCase_Factory(repositoryProvider);
  }

  public static EditPmiSettingsUseCase newInstance(MeetingsRepository repository) {
    return new EditPmiSettingsUseCase(repository);
  }
}
