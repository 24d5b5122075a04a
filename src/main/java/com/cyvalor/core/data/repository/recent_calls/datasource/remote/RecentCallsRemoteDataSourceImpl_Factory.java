/*
 * Builds RecentCallsRemoteDataSourceImpl objects for Dagger from two injected providers, one for
 * ApiServiceAlt and one for RecentCallsApiMapper. create() wraps the providers in a new factory.
 * get() pulls one value from each provider and passes them to newInstance(). newInstance() calls
 * the constructor directly, so callers that already hold both objects can skip the providers.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.remote;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.mapper.RecentCallsApiMapper;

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
    "rawtypes"
})
public final class RecentCallsRemoteDataSourceImpl_Factory implements Factory<RecentCallsRemoteDataSourceImpl> {
  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  private final Provider<RecentCallsApiMapper> recentCallsApiMapperProvider;

  public RecentCallsRemoteDataSourceImpl_Factory(Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<RecentCallsApiMapper> recentCallsApiMapperProvider) {
    this.apiServiceAltProvider = apiServiceAltProvider;
    this.recentCallsApiMapperProvider = recentCallsApiMapperProvider;
  }

  @Override
  public RecentCallsRemoteDataSourceImpl get() {
    // Both providers are asked again on every get(), so each call takes whatever they yield at
    // that moment. The arguments must follow the constructor's order, service first and mapper
    // second.
    return newInstance(apiServiceAltProvider.get(), recentCallsApiMapperProvider.get());
  }

  public static RecentCallsRemoteDataSourceImpl_Factory create(
      Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<RecentCallsApiMapper> recentCallsApiMapperProvider) {
    return new RecentCallsRemoteDataSourceImpl_Factory(apiServiceAltProvider, recentCallsApiMapperProvider);
  }

  public static RecentCallsRemoteDataSourceImpl newInstance(ApiServiceAlt apiServiceAlt,
      RecentCallsApiMapper recentCallsApiMapper) {
    return new RecentCallsRemoteDataSourceImpl(apiServiceAlt, recentCallsApiMapper);
  }
}
