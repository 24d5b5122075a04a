/*
 * Fills CyvaLorApplication's loggingRepo field from a Provider. Either create or the constructor
 * keeps the provider; injectMembers then calls get on it and hands the instance to the static
 * injectLoggingRepo, which writes the field directly. The field must be visible to this package.
 */
package com.cyvalor;

import com.cyvalor.core.data.repository.logging.LoggingRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CyvaLorApplication_MembersInjector implements MembersInjector<CyvaLorApplication> {
  private final Provider<LoggingRepositoryImpl> loggingRepoProvider;

  public CyvaLorApplication_MembersInjector(Provider<LoggingRepositoryImpl> loggingRepoProvider) {
    this.loggingRepoProvider = loggingRepoProvider;
  }

  public static MembersInjector<CyvaLorApplication> create(
      Provider<LoggingRepositoryImpl> loggingRepoProvider) {
    return new CyvaLorApplication_MembersInjector(loggingRepoProvider);
  }

  @Override
  public void injectMembers(CyvaLorApplication instance) {
    // Each call asks the provider again, so whether repeat injections get the same repository
    // depends on how the provider is scoped.
    injectLoggingRepo(instance, loggingRepoProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.CyvaLorApplication.loggingRepo")
  public static void injectLoggingRepo(
      CyvaLorApplication instance, LoggingRepositoryImpl loggingRepo) {
    // This writes the field with no null check, so whatever the provider returns is assigned.
    instance.loggingRepo = loggingRepo;
  }
}
