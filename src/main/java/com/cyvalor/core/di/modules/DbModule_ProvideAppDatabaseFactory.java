/*
 * Supplies the AppDatabase. Each get() takes a Context from contextProvider, asks
 * DbModule.provideAppDatabase to build the database from it, and rejects a null result. get() goes
 * through the static provideAppDatabase, so both entry points apply the same null check.
 */
package com.cyvalor.core.di.modules;

import android.content.Context;

import com.cyvalor.core.data.dbroom.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The javax.inject.Singleton scope is only recorded here. get() keeps no cached instance and asks
 * the module again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideAppDatabaseFactory(DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is fetched fresh from its provider on each call, before the module method runs.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DbModule_ProvideAppDatabaseFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DbModule instance, Context context) {
    // A null from the module throws NullPointerException here, so it never reaches an injection
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
