/*
 * Dagger factory for CpuDataProvider with no dependencies. create always returns the same factory,
 * and each get or newInstance call constructs a new CpuDataProvider.
 */
package com.cyvalor.core.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CpuDataProvider_Factory implements Factory<CpuDataProvider> {
  @Override
  public CpuDataProvider get() {
    return newInstance();
  }

  public static CpuDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CpuDataProvider newInstance() {
    return new CpuDataProvider();
  }

  /**
   * Lazy holder: INSTANCE is built once, when create first loads this class.
   */
  public static final class InstanceHolder {
    private static final CpuDataProvider_Factory INSTANCE = new CpuDataProvider_Factory();

    private InstanceHolder() {}
  }
}
