/*
 * Supplies SharedFilesAdapter instances that need no dependencies. Each get call creates a new
 * adapter, while the factory itself is one shared instance.
 */
package com.cyvalor.features.call.materials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SharedFilesAdapter_Factory implements Factory<SharedFilesAdapter> {
  @Override
  public SharedFilesAdapter get() {
    return newInstance();
  }

  public static SharedFilesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedFilesAdapter newInstance() {
    return new SharedFilesAdapter();
  }

  /**
   * The holder defers creating INSTANCE until create first touches this class. JVM class
   * initialization then guarantees it is built once.
   */
  public static final class InstanceHolder {
    private static final SharedFilesAdapter_Factory INSTANCE = new SharedFilesAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
