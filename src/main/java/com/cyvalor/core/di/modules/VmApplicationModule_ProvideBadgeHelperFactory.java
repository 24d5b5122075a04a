/*
 * Provides a BadgerHelper binding. get() pulls a BadgerHelperImpl from badgerHelperProvider and
 * passes it to the module's provideBadgeHelper. The null-checked result is returned as the
 * interface type. The factory stores only the module and that provider and holds no cached helper.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.util.badger.BadgerHelper;
import com.cyvalor.core.util.badger.BadgerHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VmApplicationModule_ProvideBadgeHelperFactory implements Factory<BadgerHelper> {
  private final VmApplicationModule module;

  private final Provider<BadgerHelperImpl> badgerHelperProvider;

  public VmApplicationModule_ProvideBadgeHelperFactory(VmApplicationModule module,
      Provider<BadgerHelperImpl> badgerHelperProvider) {
    this.module = module;
    this.badgerHelperProvider = badgerHelperProvider;
  }

  @Override
  public BadgerHelper get() {
    // The provider and the module are both consulted on every call.
    return provideBadgeHelper(module, badgerHelperProvider.get());
  }

  public static VmApplicationModule_ProvideBadgeHelperFactory create(VmApplicationModule module,
      Provider<BadgerHelperImpl> badgerHelperProvider) {
    return new VmApplicationModule_ProvideBadgeHelperFactory(module, badgerHelperProvider);
  }

  public static BadgerHelper provideBadgeHelper(VmApplicationModule instance,
      BadgerHelperImpl helper) {
    // If the module returns null, checkNotNullFromProvides throws rather than letting a null
    // helper be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBadgeHelper(helper));
  }
}
