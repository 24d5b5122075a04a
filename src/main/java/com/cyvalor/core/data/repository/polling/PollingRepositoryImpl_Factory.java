/*
 * Creates PollingRepositoryImpl for Dagger from an API provider and a mapper provider. get()
 * resolves both and hands them to newInstance, while create and the constructor only store the
 * providers.
 */
package com.cyvalor.core.data.repository.polling;

import com.cyvalor.core.data.datasource.api.CyvalorApi;
import com.cyvalor.core.data.datasource.api.mapper.PollingMapper;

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
public final class PollingRepositoryImpl_Factory implements Factory<PollingRepositoryImpl> {
  private final Provider<CyvalorApi> cyvalorApiProvider;

  private final Provider<PollingMapper> pollingMapperProvider;

  public PollingRepositoryImpl_Factory(
      Provider<CyvalorApi> cyvalorApiProvider, Provider<PollingMapper> pollingMapperProvider) {
    this.cyvalorApiProvider = cyvalorApiProvider;
    this.pollingMapperProvider = pollingMapperProvider;
  }

  @Override
  public PollingRepositoryImpl get() {
    // Builds a new repository on each call. The API is fetched before the mapper, matching the
    // constructor's parameter order.
    return newInstance(cyvalorApiProvider.get(), pollingMapperProvider.get());
  }

  public static PollingRepositoryImpl_Factory create(
      Provider<CyvalorApi> cyvalorApiProvider, Provider<PollingMapper> pollingMapperProvider) {
    return new PollingRepositoryImpl_Factory(cyvalorApiProvider, pollingMapperProvider);
  }

  // Builds the repository directly from ready dependencies, with no provider involved.
  public static PollingRepositoryImpl newInstance(
      CyvalorApi cyvalorApi, PollingMapper pollingMapper) {
    return new PollingRepositoryImpl(cyvalorApi, pollingMapper);
  }
}
