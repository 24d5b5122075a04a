/*
 * Maps the ChatEventsDataSource interface onto the ChatEventsDataSourceXmpp class for Dagger.
 * get() pulls an instance from dataSourceProvider and hands it to the module's
 * provideChatEventsDataSource. It returns the null-checked result. Code that injects
 * ChatEventsDataSource sees only the interface. Changing the concrete type means changing the
 * module method's parameter and this factory's provider type together.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.events.ChatEventsDataSource;
import com.cyvalor.core.data.datasource.events.ChatEventsDataSourceXmpp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideChatEventsDataSourceFactory implements Factory<ChatEventsDataSource> {
  private final VmApplicationModule module;

  private final Provider<ChatEventsDataSourceXmpp> dataSourceProvider;

  public VmApplicationModule_ProvideChatEventsDataSourceFactory(VmApplicationModule module,
      Provider<ChatEventsDataSourceXmpp> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ChatEventsDataSource get() {
    // The data source is requested on every call; sharing one instance depends on the recorded
    // Singleton scope being applied outside this class.
    return provideChatEventsDataSource(module, dataSourceProvider.get());
  }

  public static VmApplicationModule_ProvideChatEventsDataSourceFactory create(
      VmApplicationModule module, Provider<ChatEventsDataSourceXmpp> dataSourceProvider) {
    return new VmApplicationModule_ProvideChatEventsDataSourceFactory(module, dataSourceProvider);
  }

  public static ChatEventsDataSource provideChatEventsDataSource(VmApplicationModule instance,
      ChatEventsDataSourceXmpp dataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatEventsDataSource(dataSource));
  }
}
