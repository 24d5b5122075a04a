/*
 * Creates ConferenceLogsDataSourceRemoteImpl for Dagger from a single API service provider. The
 * provider is resolved when get() runs and the service is passed through newInstance to the
 * constructor.
 */
package com.cyvalor.core.data.repository.conference_logs.datasource.remote;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConferenceLogsDataSourceRemoteImpl_Factory implements Factory<ConferenceLogsDataSourceRemoteImpl> {
  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  public ConferenceLogsDataSourceRemoteImpl_Factory(Provider<ApiServiceAlt> apiServiceAltProvider) {
    this.apiServiceAltProvider = apiServiceAltProvider;
  }

  @Override
  public ConferenceLogsDataSourceRemoteImpl get() {
    // A new data source is constructed on every call. Whether the API service is shared depends on
    // how its provider is scoped.
    return newInstance(apiServiceAltProvider.get());
  }

  public static ConferenceLogsDataSourceRemoteImpl_Factory create(
      Provider<ApiServiceAlt> apiServiceAltProvider) {
    return new ConferenceLogsDataSourceRemoteImpl_Factory(apiServiceAltProvider);
  }

  /**
   * Builds the data source directly from an existing service, with no provider involved.
   */
  public static ConferenceLogsDataSourceRemoteImpl newInstance(ApiServiceAlt apiServiceAlt) {
    return new ConferenceLogsDataSourceRemoteImpl(apiServiceAlt);
  }
}
