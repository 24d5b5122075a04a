/*
 * Builds MeetingsRepositoryImpl for Dagger from four providers, one per constructor argument. The
 * constructor and create only store the providers. Nothing is fetched until get(), which asks each
 * provider for a value in argument order and passes the four results to newInstance.
 */
package com.cyvalor.core.data.repository.meetings;

import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.api.CyvalorApi;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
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
public final class MeetingsRepositoryImpl_Factory implements Factory<MeetingsRepositoryImpl> {
  // Set once and read again on every get(), so each call receives whatever value the provider
  // hands out at that moment.
  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  private final Provider<CyvalorApi> cyvalorApiProvider;

  private final Provider<MyXmppConnection> xmppConnectionProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public MeetingsRepositoryImpl_Factory(
      Provider<ApiServiceAlt> apiServiceAltProvider, Provider<CyvalorApi> cyvalorApiProvider,
      Provider<MyXmppConnection> xmppConnectionProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.apiServiceAltProvider = apiServiceAltProvider;
    this.cyvalorApiProvider = cyvalorApiProvider;
    this.xmppConnectionProvider = xmppConnectionProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public MeetingsRepositoryImpl get() {
    // Returns a new repository on every call, because newInstance always runs the constructor and
    // this class keeps no instance. The four values are fetched left to right before the
    // constructor runs.
    return newInstance(apiServiceAltProvider.get(), cyvalorApiProvider.get(), xmppConnectionProvider.get(), contactsRepositoryProvider.get());
  }

  // Static equivalent of the constructor, taking the same providers in the same order.
  public static MeetingsRepositoryImpl_Factory create(
      Provider<ApiServiceAlt> apiServiceAltProvider, Provider<CyvalorApi> cyvalorApiProvider,
      Provider<MyXmppConnection> xmppConnectionProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new MeetingsRepositoryImpl_Factory(apiServiceAltProvider, cyvalorApiProvider, xmppConnectionProvider, contactsRepositoryProvider);
  }

  // Lets a caller that already holds the four dependencies build the repository without any
  // provider.
  public static MeetingsRepositoryImpl newInstance(
      ApiServiceAlt apiServiceAlt, CyvalorApi cyvalorApi, MyXmppConnection xmppConnection,
      ContactsRepository contactsRepository) {
    return new MeetingsRepositoryImpl(apiServiceAlt, cyvalorApi, xmppConnection, contactsRepository);
  }
}
