package com.cyvalor.core.di.modules;

import com.cyvalor.core.data.datasource.xmlrpc.AXmlRpcApiImpl;
import com.cyvalor.core.data.datasource.xmlrpc.XmlRpcApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is marked Singleton, yet this class caches nothing. Every get() calls the module and
 * the inner provider again.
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
public final class VmNetworkModule_ProvideXmlRpcApiFactory implements Factory<XmlRpcApi> {
  private final VmNetworkModule module;

  private final Provider<AXmlRpcApiImpl> xmlRpcApiProvider;

  public VmNetworkModule_ProvideXmlRpcApiFactory(VmNetworkModule module,
      Provider<AXmlRpcApiImpl> xmlRpcApiProvider) {
    this.module = module;
    this.xmlRpcApiProvider = xmlRpcApiProvider;
  }

  @Override
  public XmlRpcApi get() {
    return provideXmlRpcApi(module, xmlRpcApiProvider.get());
  }

  public static VmNetworkModule_ProvideXmlRpcApiFactory create(VmNetworkModule module,
      Provider<AXmlRpcApiImpl> xmlRpcApiProvider) {
    return new VmNetworkModule_ProvideXmlRpcApiFactory(module, xmlRpcApiProvider);
  }

  public static XmlRpcApi provideXmlRpcApi(VmNetworkModule instance, AXmlRpcApiImpl xmlRpcApi) {
    // Throws NullPointerException if the module method returns null, so a null XmlRpcApi never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideXmlRpcApi(xmlRpcApi));
  }
}
