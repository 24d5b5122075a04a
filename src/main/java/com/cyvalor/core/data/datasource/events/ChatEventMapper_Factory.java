/*
 * Builds ChatEventMapper objects from five injected dependencies: the XMPP connection, the
 * MessageCipher, the ContactsRepository, the UserNameDataSource and the FileUrlProvider. create()
 * and the constructor only store the five providers. The work happens in get(), which resolves
 * each provider once and forwards the values to newInstance(), whose parameter order matches the
 * ChatEventMapper constructor.
 */
package com.cyvalor.core.data.datasource.events;

import com.cyvalor.core.data.MessageCipher;
import com.cyvalor.core.data.datasource.username.UserNameDataSource;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider;
import com.cyvalor.core.domain.repository.ContactsRepository;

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
public final class ChatEventMapper_Factory implements Factory<ChatEventMapper> {
  // Each field keeps a provider instead of a value, so no dependency is created until get() is
  // called.
  private final Provider<MyXmppConnection> connProvider;

  private final Provider<MessageCipher> messageCipherProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<UserNameDataSource> userNameDataSourceProvider;

  private final Provider<FileUrlProvider> fileUrlProvider;

  public ChatEventMapper_Factory(Provider<MyXmppConnection> connProvider,
      Provider<MessageCipher> messageCipherProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider,
      Provider<FileUrlProvider> fileUrlProvider) {
    this.connProvider = connProvider;
    this.messageCipherProvider = messageCipherProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.userNameDataSourceProvider = userNameDataSourceProvider;
    this.fileUrlProvider = fileUrlProvider;
  }

  @Override
  public ChatEventMapper get() {
    // Providers are resolved left to right in argument order. One get() makes five provider
    // requests, so three calls make fifteen, and each call yields a separate mapper.
    return newInstance(connProvider.get(), messageCipherProvider.get(), contactsRepositoryProvider.get(), userNameDataSourceProvider.get(), fileUrlProvider.get());
  }

  public static ChatEventMapper_Factory create(Provider<MyXmppConnection> connProvider,
      Provider<MessageCipher> messageCipherProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<UserNameDataSource> userNameDataSourceProvider,
      Provider<FileUrlProvider> fileUrlProvider) {
    return new ChatEventMapper_Factory(connProvider, messageCipherProvider, contactsRepositoryProvider, userNameDataSourceProvider, fileUrlProvider);
  }

  // Arguments are positional: conn, cipher, contacts, user names, then file URLs. Any reordering
  // here must be mirrored both in get() and in the ChatEventMapper constructor call.
  public static ChatEventMapper newInstance(MyXmppConnection conn, MessageCipher messageCipher,
      ContactsRepository contactsRepository, UserNameDataSource userNameDataSource,
      FileUrlProvider fileUrlProvider) {
    return new ChatEventMapper(conn, messageCipher, contactsRepository, userNameDataSource, fileUrlProvider);
  }
}
