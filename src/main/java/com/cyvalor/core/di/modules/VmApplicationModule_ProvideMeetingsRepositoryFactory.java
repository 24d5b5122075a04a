/*
 * Supplies MeetingsRepository by passing a MeetingsRepositoryImpl, resolved from its provider, to
 * the module's provideMeetingsRepository. The result is returned after a check that it is not
 * null.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.repository.meetings.MeetingsRepositoryImpl;
import com.cyvalor.core.domain.repository.MeetingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata, not enforced here: get() asks the module again on
 * each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmApplicationModule_ProvideMeetingsRepositoryFactory implements Factory<MeetingsRepository> {
  private final VmApplicationModule module;

  private final Provider<MeetingsRepositoryImpl> meetingsRepositoryProvider;

  public VmApplicationModule_ProvideMeetingsRepositoryFactory(
      VmApplicationModule module, Provider<MeetingsRepositoryImpl> meetingsRepositoryProvider) {
    this.module = module;
    this.meetingsRepositoryProvider = meetingsRepositoryProvider;
  }

  @Override
  public MeetingsRepository get() {
    // The implementation is resolved first, so any failure building it surfaces before the module
    // method runs.
    return provideMeetingsRepository(module, meetingsRepositoryProvider.get());
  }

  public static VmApplicationModule_ProvideMeetingsRepositoryFactory create(
      VmApplicationModule module, Provider<MeetingsRepositoryImpl> meetingsRepositoryProvider) {
    return new VmApplicationModule_ProvideMeetingsRepositoryFactory(module, meetingsRepositoryProvider);
  }

  // Static entry point for calling the module directly. It throws rather than return null.
  public static MeetingsRepository provideMeetingsRepository(
      VmApplicationModule instance, MeetingsRepositoryImpl meetingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingsRepository(meetingsRepository));
  }
}
