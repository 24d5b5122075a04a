/*
 * Creates HostInterceptor objects from a SessionManager provider; create() stores the provider,
 * and get() resolves it and delegates to newInstance().
 */
package com.cyvalor.core.data.datasource.api.interceptor;

import com.cyvalor.core.data.datasource.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope, but this class keeps no instance, so each get() below returns a new
 * interceptor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostInterceptor_Factory implements Factory<HostInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public HostInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HostInterceptor get() {
    // The SessionManager is fetched when get() is called, not when the factory is built.
    return newInstance(sessionManagerProvider.get());
  }

  public static HostInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new HostInterceptor_Factory(sessionManagerProvider);
  }

  public static HostInterceptor newInstance(SessionManager sessionManager) {
    return new HostInterceptor(sessionManager);
  }
}
