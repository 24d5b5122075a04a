/*
 * Supplies ChatHistoryDataSource by routing a ChatHistoryDataSourceXmpp from dataSourceProvider
 * through the module's provideChatHistoryDataSource. Apart from its two final fields the factory
 * keeps no state. get() and the static provideChatHistoryDataSource share the same null-checked
 * module call, so the static method can also be used with an instance already in hand.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.history.ChatHistoryDataSource;
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSourceXmpp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideChatHistoryDataSourceFactory implements Factory<ChatHistoryDataSource> {
  private final VmApplicationModule module;

  /**
   * Supplies the concrete class; its construction and lifetime are set where this provider is
   * created.
   */
  private final Provider<ChatHistoryDataSourceXmpp> dataSourceProvider;

  public VmApplicationModule_ProvideChatHistoryDataSourceFactory(VmApplicationModule module,
      Provider<ChatHistoryDataSourceXmpp> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ChatHistoryDataSource get() {
    return provideChatHistoryDataSource(module, dataSourceProvider.get());
  }

  public static VmApplicationModule_ProvideChatHistoryDataSourceFactory create(
      VmApplicationModule module, Provider<ChatHistoryDataSourceXmpp> dataSourceProvider) {
    return new VmApplicationModule_ProvideChatHistoryDataSourceFactory(module, dataSourceProvider);
  }

  public static ChatHistoryDataSource provideChatHistoryDataSource(VmApplicationModule instance,
      ChatHistoryDataSourceXmpp dataSource) {
    // The module's result is returned as the ChatHistoryDataSource interface; a null return throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChatHistoryDataSource(dataSource));
  }
}
