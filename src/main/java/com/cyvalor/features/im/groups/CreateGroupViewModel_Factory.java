/*
 * Creates CreateGroupViewModel for Dagger. Each get() resolves one CreateGroupUseCase from its
 * provider and passes it to newInstance(), which calls the constructor. create() wraps a provider
 * in a new factory, and newInstance() can also be called directly with a ready use case.
 */
package com.cyvalor.features.im.groups;

import com.cyvalor.core.domain.usecase.groups.CreateGroupUseCase;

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
public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  private final Provider<CreateGroupUseCase> createGroupUseCaseProvider;

  public CreateGroupViewModel_Factory(Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    this.createGroupUseCaseProvider = createGroupUseCaseProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    // The provider is read on each call, so how long the use case lives is decided by its binding,
    // not by this factory.
    return newInstance(createGroupUseCaseProvider.get());
  }

  public static CreateGroupViewModel_Factory create(
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    return new CreateGroupViewModel_Factory(createGroupUseCaseProvider);
  }

  public static CreateGroupViewModel newInstance(CreateGroupUseCase createGroupUseCase) {
    return new CreateGroupViewModel(createGroupUseCase);
  }
}
