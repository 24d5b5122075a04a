/*
 * Produces PhoneContactsRepositoryImpl from an Android Context. The stored Context provider is
 * read on every get() and the result is passed through newInstance to the constructor, yielding a
 * new repository per call.
 */
package com.cyvalor.core.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneContactsRepositoryImpl_Factory implements Factory<PhoneContactsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public PhoneContactsRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneContactsRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no Context is needed until get() runs.
   */
  public static PhoneContactsRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new PhoneContactsRepositoryImpl_Factory(contextProvider);
  }

  public static PhoneContactsRepositoryImpl newInstance(Context context) {
    return new PhoneContactsRepositoryImpl(context);
  }
}
