/*
 * Creates CheckForUpdateUseCase for Dagger from a provider of UpdateRepositoryImpl, a concrete
 * class rather than an interface. get resolves it on each call and hands it to newInstance.
 */
package com.cyvalor.core.domain.usecase.update;

import com.cyvalor.core.data.repository.update.UpdateRepositoryImpl;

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
public final class CheckForUpdateUseCase_Factory implements Factory<CheckForUpdateUseCase> {
  // Holds the source of the UpdateRepositoryImpl. get calls it again each time, so that class's
  // own binding decides whether instances are shared.
  private final Provider<UpdateRepositoryImpl> authRepositoryProvider;

  public CheckForUpdateUseCase_Factory(Provider<UpdateRepositoryImpl> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CheckForUpdateUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static CheckForUpdateUseCase_Factory create(
      Provider<UpdateRepositoryImpl> authRepositoryProvider) {
    return new CheckForUpdateUseCase_Factory(authRepositoryProvider);
  }

  public static CheckForUpdateUseCase newInstance(UpdateRepositoryImpl authRepository) {
    return new CheckForUpdateUseCase(authRepository);
  }
}
