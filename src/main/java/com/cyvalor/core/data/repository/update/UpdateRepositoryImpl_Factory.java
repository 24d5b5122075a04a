/*
 * Builds UpdateRepositoryImpl objects from a Context and a ServerSettingsRepository. get() pulls
 * one value from each stored provider and hands both to newInstance, which calls the constructor
 * directly. create() only wraps the two providers, so nothing is built until get() runs.
 */
package com.cyvalor.core.data.repository.update;

import android.content.Context;

import com.cyvalor.core.domain.repository.ServerSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no value, so nothing here marks the result as shared, and each
 * get() call yields a new UpdateRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateRepositoryImpl_Factory implements Factory<UpdateRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerSettingsRepository> serverSettingsRepositoryProvider;

  public UpdateRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerSettingsRepository> serverSettingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.serverSettingsRepositoryProvider = serverSettingsRepositoryProvider;
  }

  @Override
  public UpdateRepositoryImpl get() {
    // The context provider is read first and the settings provider second, matching the
    // constructor's parameter order.
    return newInstance(contextProvider.get(), serverSettingsRepositoryProvider.get());
  }

  public static UpdateRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerSettingsRepository> serverSettingsRepositoryProvider) {
    return new UpdateRepositoryImpl_Factory(contextProvider, serverSettingsRepositoryProvider);
  }

  public static UpdateRepositoryImpl newInstance(Context context,
      ServerSettingsRepository serverSettingsRepository) {
    return new UpdateRepositoryImpl(context, serverSettingsRepository);
  }
}
