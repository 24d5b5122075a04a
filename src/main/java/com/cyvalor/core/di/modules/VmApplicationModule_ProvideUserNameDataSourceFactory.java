/*
 * Turns a UserNameDataSourceImpl into the UserNameDataSource binding. get() pulls the
 * implementation from its provider and passes it to VmApplicationModule.provideUserNameDataSource.
 * The module's return value is checked for null before it is handed out. create() and the
 * constructor store the same two references, and the module and provider must both be set before
 * get() is first called.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.username.UserNameDataSource;
import com.cyvalor.core.data.datasource.username.UserNameDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmApplicationModule_ProvideUserNameDataSourceFactory implements Factory<UserNameDataSource> {
  private final VmApplicationModule module;

  private final Provider<UserNameDataSourceImpl> userNameDataSourceProvider;

  public VmApplicationModule_ProvideUserNameDataSourceFactory(VmApplicationModule module,
      Provider<UserNameDataSourceImpl> userNameDataSourceProvider) {
    this.module = module;
    this.userNameDataSourceProvider = userNameDataSourceProvider;
  }

  @Override
  public UserNameDataSource get() {
    // The provider is queried on every call and the module is invoked every time, because this
    // object holds no cached result.
    return provideUserNameDataSource(module, userNameDataSourceProvider.get());
  }

  public static VmApplicationModule_ProvideUserNameDataSourceFactory create(VmApplicationModule module,
      Provider<UserNameDataSourceImpl> userNameDataSourceProvider) {
    return new VmApplicationModule_ProvideUserNameDataSourceFactory(module, userNameDataSourceProvider);
  }

  public static UserNameDataSource provideUserNameDataSource(VmApplicationModule instance,
      UserNameDataSourceImpl userNameDataSource) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNameDataSource(userNameDataSource));
  }
}
