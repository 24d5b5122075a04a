/*
 * Dagger factory that builds a TokenInterceptor around a SessionManager. get() asks the provider
 * for a SessionManager on every call and passes it to newInstance, so each call constructs a new
 * interceptor; create only wraps a provider for use by generated component code.
 */
package com.cyvalor.core.data.datasource.api.interceptor;

import com.cyvalor.core.data.datasource.SessionManager;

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
public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public TokenInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TokenInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new TokenInterceptor_Factory(sessionManagerProvider);
  }

  // Builds from a SessionManager the caller already holds, without going through a provider.
  public static TokenInterceptor newInstance(SessionManager sessionManager) {
    return new TokenInterceptor(sessionManager);
  }
}
