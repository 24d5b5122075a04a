/*
 * Builds ConfRepositoryImpl instances for Dagger from eight dependency providers. The constructor,
 * or the static create, only stores the providers and resolves nothing. Resolution happens in
 * get(), which asks each provider for a value and passes all eight results to newInstance.
 * newInstance then calls the ConfRepositoryImpl constructor, and callers that already hold the
 * eight objects can call it directly without any providers.
 */
package com.cyvalor.core.data.repository.calls;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.data.datasource.api.ApiServiceAlt;
import com.cyvalor.core.data.datasource.api.CyvalorApi;
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection;
import com.cyvalor.core.data.fileuploader.FileUploader;
import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.repository.CallRepository;
import com.cyvalor.core.domain.repository.ServerSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope record is empty, so the class carries no scope and each get() call here constructs a
 * new ConfRepositoryImpl rather than reusing a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfRepositoryImpl_Factory implements Factory<ConfRepositoryImpl> {
  /**
   * Providers are held instead of their values, so a dependency is fetched once per get() call and
   * never while the factory itself is being built.
   */
  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<CyvalorApi> cyvalorApiProvider;

  private final Provider<ApiServiceAlt> apiServiceAltProvider;

  private final Provider<CallRepository> callRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MyXmppConnection> xmppConnProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ServerSettingsRepository> serverSettingsRepositoryProvider;

  public ConfRepositoryImpl_Factory(Provider<FileUploader> fileUploaderProvider,
      Provider<CyvalorApi> cyvalorApiProvider, Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<CallRepository> callRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MyXmppConnection> xmppConnProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<ServerSettingsRepository> serverSettingsRepositoryProvider) {
    this.fileUploaderProvider = fileUploaderProvider;
    this.cyvalorApiProvider = cyvalorApiProvider;
    this.apiServiceAltProvider = apiServiceAltProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.xmppConnProvider = xmppConnProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverSettingsRepositoryProvider = serverSettingsRepositoryProvider;
  }

  @Override
  public ConfRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the later ones are never called and no repository is built.
    return newInstance(fileUploaderProvider.get(), cyvalorApiProvider.get(), apiServiceAltProvider.get(), callRepositoryProvider.get(), sessionManagerProvider.get(), xmppConnProvider.get(), resourcesProvider.get(), serverSettingsRepositoryProvider.get());
  }

  public static ConfRepositoryImpl_Factory create(Provider<FileUploader> fileUploaderProvider,
      Provider<CyvalorApi> cyvalorApiProvider, Provider<ApiServiceAlt> apiServiceAltProvider,
      Provider<CallRepository> callRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MyXmppConnection> xmppConnProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<ServerSettingsRepository> serverSettingsRepositoryProvider) {
    return new ConfRepositoryImpl_Factory(fileUploaderProvider, cyvalorApiProvider, apiServiceAltProvider, callRepositoryProvider, sessionManagerProvider, xmppConnProvider, resourcesProvider, serverSettingsRepositoryProvider);
  }

  /**
   * Argument order here and in get() must follow the ConfRepositoryImpl constructor. Because all
   * eight parameter types differ, a misordering fails to compile rather than silently handing one
   * dependency to the wrong slot.
   */
  public static ConfRepositoryImpl newInstance(FileUploader fileUploader,
      CyvalorApi cyvalorApi, ApiServiceAlt apiServiceAlt, CallRepository callRepository,
      SessionManager sessionManager, MyXmppConnection xmppConn,
      ResourcesProvider resourcesProvider,
      ServerSettingsRepository serverSettingsRepository) {
    return new ConfRepositoryImpl(fileUploader, cyvalorApi, apiServiceAlt, callRepository, sessionManager, xmppConn, resourcesProvider, serverSettingsRepository);
  }
}
