/*
 * Creates the ChannelsApi binding from a Retrofit instance. get() pulls Retrofit from the stored
 * provider and passes it to VmNetworkModule.provideChannelApi. The module's result is null-checked
 * before it is returned.
 */
package com.cyvalor.core.di.modules;

import com.cyvalor.sdk.chat.channels.ChannelsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VmNetworkModule_ProvideChannelApiFactory implements Factory<ChannelsApi> {
  private final VmNetworkModule module;

  // Retrofit source, and it is read on each get().
  private final Provider<Retrofit> retrofitProvider;

  public VmNetworkModule_ProvideChannelApiFactory(VmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelsApi get() {
    // This holds no cache, so each call resolves Retrofit again and re-invokes the module.
    return provideChannelApi(module, retrofitProvider.get());
  }

  public static VmNetworkModule_ProvideChannelApiFactory create(VmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VmNetworkModule_ProvideChannelApiFactory(module, retrofitProvider);
  }

  public static ChannelsApi provideChannelApi(VmNetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if provideChannelApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelApi(retrofit));
  }
}
