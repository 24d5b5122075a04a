/*
 * Dagger factory for DeviceNameProviderAndroid, which has no inputs. One shared factory from
 * create serves all callers, and get delegates to newInstance, producing a new object each time.
 */
package com.cyvalor.core.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceNameProviderAndroid_Factory implements Factory<DeviceNameProviderAndroid> {
  @Override
  public DeviceNameProviderAndroid get() {
    return newInstance();
  }

  public static DeviceNameProviderAndroid_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceNameProviderAndroid newInstance() {
    return new DeviceNameProviderAndroid();
  }

  /**
   * Class initialization of this holder creates the single factory on first use of create, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final DeviceNameProviderAndroid_Factory INSTANCE = new DeviceNameProviderAndroid_Factory();

    private InstanceHolder() {}
  }
}
