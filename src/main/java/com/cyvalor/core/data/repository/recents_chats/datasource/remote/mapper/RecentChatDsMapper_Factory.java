package com.cyvalor.core.data.repository.recents_chats.datasource.remote.mapper;

import com.cyvalor.core.data.datasource.groupname.GroupNameDataSource;
import com.cyvalor.core.data.datasource.username.UserNameDataSource;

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
public final class RecentChatDsMapper_Factory implements Factory<RecentChatDsMapper> {
  private final Provider<UserNameDataSource> userNameDataSourceProvider;

  private final Provider<GroupNameDataSource> roomNameDataSourceProvider;

  public RecentChatDsMapper_Factory(
      Provider<UserNameDataSource> userNameDataSourceProvider,
      Provider<GroupNameDataSource> roomNameDataSourceProvider) {
    this.userNameDataSourceProvider = userNameDataSourceProvider;
    this.roomNameDataSourceProvider = roomNameDataSourceProvider;
  }

  @Override
  public RecentChatDsMapper get() {
    return newInstance(userNameDataSourceProvider.get(), roomNameDataSourceProvider.get());
  }

  public static RecentChatDsMapper_Factory create(
      Provider<UserNameDataSource> userNameDataSourceProvider,
      Provider<GroupNameDataSource> roomNameDataSourceProvider) {
    return new RecentChatDsMapper_Factory(userNameDataSourceProvider, roomNameDataSourceProvider);
  }

  public static RecentChatDsMapper newInstance(
      UserNameDataSource userNameDataSource, GroupNameDataSource roomNameDataSource) {
    return new RecentChatDsMapper(userNameDataSource, roomNameDataSource);
  }
}
