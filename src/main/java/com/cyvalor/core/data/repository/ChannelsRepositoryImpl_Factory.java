/*
 * Builds ChannelsRepositoryImpl from four dependencies: an XMPP connection, the channels API, a
 * file URL provider and a user name data source. The constructor or create() stores providers for
 * them without calling them. get() resolves them in field order and hands the values to
 * newInstance, which invokes the repository constructor.
 */
package com.cyvalor.core.data.repository;

import com.cyvalor.core.data.datasource.username.UserNameDataSource;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider;
import com.cyvalor.sdk.chat.channels.ChannelsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelsRepositoryImpl_Factory implements Factory<ChannelsRepositoryImpl> {
  private final Provider<MyXmppConnection> connProvider;

  private final Provider<ChannelsApi> channelsApiProvider;

  /**
   * This field shares its name with the newInstance parameter, but it is the Provider wrapper. The
   * FileUrlProvider itself only exists after get() calls it.
   */
  private final Provider<FileUrlProvider> fileUrlProvider;

  private final Provider<UserNameDataSource> userNameDataSourceProvider;

  public ChannelsRepositoryImpl_Factory(Provider<MyXmppConnection> connProvider,
      Provider<ChannelsApi> channelsApiProvider, Provider<FileUrlProvider> fileUrlProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider) {
    this.connProvider = connProvider;
    this.channelsApiProvider = channelsApiProvider;
    this.fileUrlProvider = fileUrlProvider;
    this.userNameDataSourceProvider = userNameDataSourceProvider;
  }

  /**
   * Each call yields a new repository, built from whatever the four providers return at that
   * moment.
   */
  @Override
  public ChannelsRepositoryImpl get() {
    return newInstance(connProvider.get(), channelsApiProvider.get(), fileUrlProvider.get(), userNameDataSourceProvider.get());
  }

  public static ChannelsRepositoryImpl_Factory create(Provider<MyXmppConnection> connProvider,
      Provider<ChannelsApi> channelsApiProvider, Provider<FileUrlProvider> fileUrlProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider) {
    return new ChannelsRepositoryImpl_Factory(connProvider, channelsApiProvider, fileUrlProvider, userNameDataSourceProvider);
  }

  public static ChannelsRepositoryImpl newInstance(MyXmppConnection conn, ChannelsApi channelsApi,
      FileUrlProvider fileUrlProvider, UserNameDataSource userNameDataSource) {
    return new ChannelsRepositoryImpl(conn, channelsApi, fileUrlProvider, userNameDataSource);
  }
}
