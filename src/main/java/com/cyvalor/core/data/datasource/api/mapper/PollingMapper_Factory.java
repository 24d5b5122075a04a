/*
 * Supplies PollingMapper objects, which need nothing to construct. create() always returns the one
 * factory held in InstanceHolder, and each get() delegates to newInstance() for a new mapper.
 */
package com.cyvalor.core.data.datasource.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollingMapper_Factory implements Factory<PollingMapper> {
  @Override
  public PollingMapper get() {
    return newInstance();
  }

  public static PollingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollingMapper newInstance() {
    return new PollingMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, lazily and thread-safely, when InstanceHolder is first touched.
     */
    private static final PollingMapper_Factory INSTANCE = new PollingMapper_Factory();

    private InstanceHolder() {
    }
  }
}
