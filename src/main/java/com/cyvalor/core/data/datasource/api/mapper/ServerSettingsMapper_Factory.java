/*
 * Supplies ServerSettingsMapper objects that have no dependencies. create() hands back one shared
 * factory kept in InstanceHolder, and get() builds a new mapper each time through newInstance().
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
public final class ServerSettingsMapper_Factory implements Factory<ServerSettingsMapper> {
  @Override
  public ServerSettingsMapper get() {
    return newInstance();
  }

  public static ServerSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerSettingsMapper newInstance() {
    return new ServerSettingsMapper();
  }

  public static final class InstanceHolder {
    /**
     * Sharing this instance works because the factory has no fields; the JVM creates it once, on
     * first access.
     */
    private static final ServerSettingsMapper_Factory INSTANCE = new ServerSettingsMapper_Factory();

    private InstanceHolder() {
    }
  }
}
