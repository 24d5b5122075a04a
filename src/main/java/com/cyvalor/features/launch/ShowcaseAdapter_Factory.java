/*
 * Provides ShowcaseAdapter instances, which need no dependencies. create returns one shared
 * factory held by InstanceHolder, built when that holder class is first loaded. get builds a new
 * adapter on every call.
 */
package com.cyvalor.features.launch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowcaseAdapter_Factory implements Factory<ShowcaseAdapter> {
  @Override
  public ShowcaseAdapter get() {
    return newInstance();
  }

  public static ShowcaseAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowcaseAdapter newInstance() {
    return new ShowcaseAdapter();
  }

  public static final class InstanceHolder {
    private static final ShowcaseAdapter_Factory INSTANCE = new ShowcaseAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
