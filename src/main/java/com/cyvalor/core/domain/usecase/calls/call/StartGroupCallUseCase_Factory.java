/*
 * Supplies StartGroupCallUseCase objects to Dagger by resolving a GroupCallRepository from the
 * stored Provider on every get() and passing it to the use case constructor through newInstance.
 */
package com.cyvalor.core.domain.usecase.calls.call;

import com.cyvalor.core.domain.repository.GroupCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartGroupCallUseCase_Factory implements Factory<StartGroupCallUseCase> {
  /**
   * Kept as a Provider so the repository is fetched at get() time; each call receives whatever
   * instance the Provider returns.
   */
  private final Provider<GroupCallRepository> groupCallRepositoryProvider;

  public StartGroupCallUseCase_Factory(
      Provider<GroupCallRepository> groupCallRepositoryProvider) {
    this.groupCallRepositoryProvider = groupCallRepositoryProvider;
  }

  @Override
  public StartGroupCallUseCase get() {
    return newInstance(groupCallRepositoryProvider.get());
  }

  public static StartGroupCallUseCase_Factory create(
      Provider<GroupCallRepository> groupCallRepositoryProvider) {
    return new StartGroupCallUseCase_Factory(groupCallRepositoryProvider);
  }

  /**
   * Lets callers build the use case from an existing repository.
   */
  public static StartGroupCallUseCase newInstance(GroupCallRepository repo) {
    return new StartGroupCallUseCase(repo);
  }
}
