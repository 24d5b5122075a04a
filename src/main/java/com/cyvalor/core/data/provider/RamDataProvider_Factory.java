/*
 * Dagger factory that builds RamDataProvider from an ActivityManager. create stores the provider,
 * and each get asks it for the current ActivityManager and passes it to newInstance, which calls
 * the constructor. No scope is recorded, so nothing is cached.
 */
package com.cyvalor.core.data.provider;

import android.app.ActivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RamDataProvider_Factory implements Factory<RamDataProvider> {
  /**
   * Unqualified binding: whatever ActivityManager the component provides is used.
   */
  private final Provider<ActivityManager> activityManagerProvider;

  public RamDataProvider_Factory(Provider<ActivityManager> activityManagerProvider) {
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public RamDataProvider get() {
    return newInstance(activityManagerProvider.get());
  }

  public static RamDataProvider_Factory create(
      Provider<ActivityManager> activityManagerProvider) {
    return new RamDataProvider_Factory(activityManagerProvider);
  }

  public static RamDataProvider newInstance(ActivityManager activityManager) {
    return new RamDataProvider(activityManager);
  }
}
