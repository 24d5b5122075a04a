/*
 * Dagger factory for BadgerHelperImpl, whose one dependency is a Context. create keeps the Context
 * provider, and get reads it on each call and passes the result to newInstance, which calls the
 * constructor. No instance is stored, so each get builds a new BadgerHelperImpl.
 */
package com.cyvalor.core.util.badger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgerHelperImpl_Factory implements Factory<BadgerHelperImpl> {
  private final Provider<Context> contextProvider;

  public BadgerHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BadgerHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BadgerHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new BadgerHelperImpl_Factory(contextProvider);
  }

  public static BadgerHelperImpl newInstance(Context context) {
    return new BadgerHelperImpl(context);
  }
}
