/*
 * Supplies GroupNameDataSource by handing a GroupNameDataSourceImpl, taken from
 * roomNameDataSourceProvider, to the module's provideRoomNameDataSource. What it gives back is
 * returned after a null check.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.groupname.GroupNameDataSource;
import com.cyvalor.core.data.datasource.groupname.GroupNameDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is metadata only. Each get() calls the module again, so the single shared data source
 * has to be kept by this factory's holder.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmApplicationModule_ProvideRoomNameDataSourceFactory implements Factory<GroupNameDataSource> {
  private final VmApplicationModule module;

  private final Provider<GroupNameDataSourceImpl> roomNameDataSourceProvider;

  // The constructor only stores its arguments and does no work.
  public VmApplicationModule_ProvideRoomNameDataSourceFactory(
      VmApplicationModule module, Provider<GroupNameDataSourceImpl> roomNameDataSourceProvider) {
    this.module = module;
    this.roomNameDataSourceProvider = roomNameDataSourceProvider;
  }

  @Override
  public GroupNameDataSource get() {
    // The implementation is resolved before the module runs, so errors building it surface first.
    return provideRoomNameDataSource(module, roomNameDataSourceProvider.get());
  }

  public static VmApplicationModule_ProvideRoomNameDataSourceFactory create(
      VmApplicationModule module, Provider<GroupNameDataSourceImpl> roomNameDataSourceProvider) {
    return new VmApplicationModule_ProvideRoomNameDataSourceFactory(module, roomNameDataSourceProvider);
  }

  public static GroupNameDataSource provideRoomNameDataSource(
      VmApplicationModule instance, GroupNameDataSourceImpl roomNameDataSource) {
    // Throws NullPointerException rather than return null when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomNameDataSource(roomNameDataSource));
  }
}
