/*
 * Supplies SubscribeIncomingSharing objects to the Dagger graph. The factory holds a Provider of
 * CallRepository, resolves it whenever get is called, and builds the object through the static
 * newInstance helper, so every request yields a new instance.
 */
package com.cyvalor.core.domain.usecase.calls.screen_sharing;

import com.cyvalor.core.domain.repository.CallRepository;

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
public final class SubscribeIncomingSharing_Factory implements Factory<SubscribeIncomingSharing> {
  // Kept as a Provider rather than a repository so that the lookup happens per get call instead of
  // once at factory creation.
  private final Provider<CallRepository> callRepositoryProvider;

  public SubscribeIncomingSharing_Factory(Provider<CallRepository> callRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SubscribeIncomingSharing get() {
    return newInstance(callRepositoryProvider.get());
  }

  public static SubscribeIncomingSharing_Factory create(
      Provider<CallRepository> callRepositoryProvider) {
    return new SubscribeIncomingSharing_Factory(callRepositoryProvider);
  }

  public static SubscribeIncomingSharing newInstance(CallRepository callRepository) {
    return new SubscribeIncomingSharing(callRepository);
  }
}
