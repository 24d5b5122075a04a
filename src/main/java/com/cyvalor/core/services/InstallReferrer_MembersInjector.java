/*
 * Sets the settings field of an InstallReferrer when the dependency graph injects it. The instance
 * keeps one Provider, and injectMembers draws a repository from it and passes it to the static
 * setter, which assigns the field directly.
 */
package com.cyvalor.core.services;

import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InstallReferrer_MembersInjector implements MembersInjector<InstallReferrer> {
  private final Provider<SettingsRepository> settingsProvider;

  public InstallReferrer_MembersInjector(Provider<SettingsRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<InstallReferrer> create(
      Provider<SettingsRepository> settingsProvider) {
    return new InstallReferrer_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(InstallReferrer instance) {
    // Called from the receiver's onReceive through the application component. Each broadcast
    // triggers a new injection and a new get().
    injectSettings(instance, settingsProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.core.services.InstallReferrer.settings")
  public static void injectSettings(InstallReferrer instance, SettingsRepository settings) {
    instance.settings = settings;
  }
}
