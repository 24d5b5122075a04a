/*
 * Builds HeadsetReceiver objects from a Context for the dependency graph. get() pulls a Context
 * from the Provider on each call, and the empty scope metadata means no instance is cached, so
 * every call yields a new receiver.
 */
package com.cyvalor.core.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeadsetReceiver_Factory implements Factory<HeadsetReceiver> {
  private final Provider<Context> contextProvider;

  public HeadsetReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadsetReceiver get() {
    return newInstance(contextProvider.get());
  }

  public static HeadsetReceiver_Factory create(Provider<Context> contextProvider) {
    return new HeadsetReceiver_Factory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context.
   */
  public static HeadsetReceiver newInstance(Context context) {
    return new HeadsetReceiver(context);
  }
}
