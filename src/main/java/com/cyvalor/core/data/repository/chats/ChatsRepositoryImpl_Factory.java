/*
 * Assembles ChatsRepositoryImpl for Dagger from ten dependencies, each held as a provider until
 * get() runs. At that point nine providers are resolved to instances and passed positionally
 * through newInstance into the repository constructor. The chat file mapper is the exception: its
 * provider itself is forwarded, so the repository decides when, and how often, to obtain a mapper.
 * The factory keeps no repository between calls.
 */
package com.cyvalor.core.data.repository.chats;

import com.cyvalor.core.data.MessageCipher;
import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.api.mapper.ChatFileMapper;
import com.cyvalor.core.data.datasource.events.ChatEventsDataSource;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSource;
import com.cyvalor.core.data.datasource.username.UserNameDataSource;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.fileuploader.FileUploader;
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider;
import com.cyvalor.core.domain.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so none of the ten dependencies is requested under a
 * qualifier, and the factory does no caching of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsRepositoryImpl_Factory implements Factory<ChatsRepositoryImpl> {
  private final Provider<MyXmppConnection> connProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<FileUrlProvider> fileUrlProvider;

  /**
   * Never resolved in this class; get() passes it to the repository unresolved.
   */
  private final Provider<ChatFileMapper> chatFileMapperProvider;

  private final Provider<MessageCipher> messageCipherProvider;

  private final Provider<ChatHistoryDataSource> chatHistoryDataSourceProvider;

  private final Provider<ChatEventsDataSource> chatEventsDataSourceProvider;

  private final Provider<UserNameDataSource> userNameDataSourceProvider;

  /**
   * The fields are only assigned here. A null provider goes unnoticed until get() calls it.
   */
  public ChatsRepositoryImpl_Factory(Provider<MyXmppConnection> connProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<SettingsRepository> settingsProvider, Provider<FileUrlProvider> fileUrlProvider,
      Provider<ChatFileMapper> chatFileMapperProvider,
      Provider<MessageCipher> messageCipherProvider,
      Provider<ChatHistoryDataSource> chatHistoryDataSourceProvider,
      Provider<ChatEventsDataSource> chatEventsDataSourceProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider) {
    this.connProvider = connProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.apiServiceAltProvider = apiServiceAltProvider;
    this.settingsProvider = settingsProvider;
    this.fileUrlProvider = fileUrlProvider;
    this.chatFileMapperProvider = chatFileMapperProvider;
    this.messageCipherProvider = messageCipherProvider;
    this.chatHistoryDataSourceProvider = chatHistoryDataSourceProvider;
    this.chatEventsDataSourceProvider = chatEventsDataSourceProvider;
    this.userNameDataSourceProvider = userNameDataSourceProvider;
  }

  @Override
  public ChatsRepositoryImpl get() {
    // Resolves nine providers in argument order but passes chatFileMapperProvider as is, matching
    // the Provider parameter of newInstance. Each call therefore yields a new repository that
    // holds its own lazy handle to the mapper.
    return newInstance(connProvider.get(), fileUploaderProvider.get(), apiServiceAltProvider.get(), settingsProvider.get(), fileUrlProvider.get(), chatFileMapperProvider, messageCipherProvider.get(), chatHistoryDataSourceProvider.get(), chatEventsDataSourceProvider.get(), userNameDataSourceProvider.get());
  }

  /**
   * Only wraps the ten providers in a factory and resolves none of them, so it is cheap to call
   * while the graph is being wired.
   */
  public static ChatsRepositoryImpl_Factory create(Provider<MyXmppConnection> connProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<SettingsRepository> settingsProvider, Provider<FileUrlProvider> fileUrlProvider,
      Provider<ChatFileMapper> chatFileMapperProvider,
      Provider<MessageCipher> messageCipherProvider,
      Provider<ChatHistoryDataSource> chatHistoryDataSourceProvider,
      Provider<ChatEventsDataSource> chatEventsDataSourceProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider) {
    return new ChatsRepositoryImpl_Factory(connProvider, fileUploaderProvider, apiServiceAltProvider, settingsProvider, fileUrlProvider, chatFileMapperProvider, messageCipherProvider, chatHistoryDataSourceProvider, chatEventsDataSourceProvider, userNameDataSourceProvider);
  }

  /**
   * The parameters mirror the repository constructor's order exactly. The sixth takes a Provider
   * rather than an instance, so a caller building the repository by hand must supply a provider
   * for the mapper, not a mapper.
   */
  public static ChatsRepositoryImpl newInstance(MyXmppConnection conn, FileUploader fileUploader,
      ApiServiceAlt apiService, SettingsRepository settingsRepository,
      FileUrlProvider fileUrlProvider, Provider<ChatFileMapper> chatFileMapperProvider,
      MessageCipher messageCipher, ChatHistoryDataSource chatHistoryDataSource,
      ChatEventsDataSource chatEventsDataSource, UserNameDataSource userNameDataSource) {
    // Argument order here must stay aligned with the ChatsRepositoryImpl constructor, because the
    // values are passed by position.
    return new ChatsRepositoryImpl(conn, fileUploader, apiService, settingsRepository, fileUrlProvider, chatFileMapperProvider, messageCipher, chatHistoryDataSource, chatEventsDataSource, userNameDataSource);
  }
}
