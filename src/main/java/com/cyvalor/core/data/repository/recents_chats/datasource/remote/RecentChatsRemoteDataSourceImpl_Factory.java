package com.cyvalor.core.data.repository.recents_chats.datasource.remote;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.mapper.RecentChatDsMapper;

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
public final class RecentChatsRemoteDataSourceImpl_Factory implements Factory<RecentChatsRemoteDataSourceImpl> {
  private final Provider<ApiServiceAlt> apiServiceProvider;

  private final Provider<RecentChatDsMapper> recentChatDsMapperProvider;

  public RecentChatsRemoteDataSourceImpl_Factory(
      Provider<ApiServiceAlt> apiServiceProvider,
      Provider<RecentChatDsMapper> recentChatDsMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.recentChatDsMapperProvider = recentChatDsMapperProvider;
  }

  @Override
  public RecentChatsRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get(), recentChatDsMapperProvider.get());
  }

  public static RecentChatsRemoteDataSourceImpl_Factory create(
      Provider<ApiServiceAlt> apiServiceProvider,
      Provider<RecentChatDsMapper> recentChatDsMapperProvider) {
    return new RecentChatsRemoteDataSourceImpl_Factory(apiServiceProvider, recentChatDsMapperProvider);
  }

  public static RecentChatsRemoteDataSourceImpl newInstance(
      ApiServiceAlt apiService, RecentChatDsMapper recentChatDsMapper) {
    return new RecentChatsRemoteDataSourceImpl(apiService, recentChatDsMapper);
  }
}
