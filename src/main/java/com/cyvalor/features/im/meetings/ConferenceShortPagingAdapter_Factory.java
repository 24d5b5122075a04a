/*
 * Supplies ConferenceShortPagingAdapter objects to Dagger. create() always returns the one shared
 * factory kept in InstanceHolder. get() delegates to newInstance(), so every request builds a
 * fresh adapter through its no-argument constructor.
 */
package com.cyvalor.features.im.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConferenceShortPagingAdapter_Factory implements Factory<ConferenceShortPagingAdapter> {
  @Override
  public ConferenceShortPagingAdapter get() {
    return newInstance();
  }

  public static ConferenceShortPagingAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConferenceShortPagingAdapter newInstance() {
    return new ConferenceShortPagingAdapter();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this field the first time InstanceHolder is touched, so the shared factory
     * needs no explicit locking.
     */
    private static final ConferenceShortPagingAdapter_Factory INSTANCE = new ConferenceShortPagingAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
