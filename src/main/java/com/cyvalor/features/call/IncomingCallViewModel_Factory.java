/*
 * Builds IncomingCallViewModel instances from four providers: one for each peer-to-peer call use
 * case, plus one for resources. The constructor and create only store the providers. get asks each
 * provider for a value on every call and hands the values to newInstance, so each get returns a
 * new view model. newInstance lets a caller build the view model from values it already holds.
 */
package com.cyvalor.features.call;

import com.cyvalor.core.domain.provider.ResourcesProvider;
import com.cyvalor.core.domain.usecase.calls.call.AcceptP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.GetActiveP2PCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.RejectP2PCallUseCase;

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
public final class IncomingCallViewModel_Factory implements Factory<IncomingCallViewModel> {
  private final Provider<GetActiveP2PCallUseCase> getActiveP2PCallUseCaseProvider;

  private final Provider<AcceptP2PCallUseCase> acceptP2PCallUseCaseProvider;

  private final Provider<RejectP2PCallUseCase> rejectP2PCallUseCaseProvider;

  // Supplies the ResourcesProvider value itself, which newInstance receives as its resources
  // parameter.
  private final Provider<ResourcesProvider> resourcesProvider;

  public IncomingCallViewModel_Factory(
      Provider<GetActiveP2PCallUseCase> getActiveP2PCallUseCaseProvider,
      Provider<AcceptP2PCallUseCase> acceptP2PCallUseCaseProvider,
      Provider<RejectP2PCallUseCase> rejectP2PCallUseCaseProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.getActiveP2PCallUseCaseProvider = getActiveP2PCallUseCaseProvider;
    this.acceptP2PCallUseCaseProvider = acceptP2PCallUseCaseProvider;
    this.rejectP2PCallUseCaseProvider = rejectP2PCallUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IncomingCallViewModel get() {
    // Providers are asked in parameter order. Whether repeated calls share dependency instances
    // depends on how each provider is bound, not on this class.
    return newInstance(getActiveP2PCallUseCaseProvider.get(), acceptP2PCallUseCaseProvider.get(), rejectP2PCallUseCaseProvider.get(), resourcesProvider.get());
  }

  public static IncomingCallViewModel_Factory create(
      Provider<GetActiveP2PCallUseCase> getActiveP2PCallUseCaseProvider,
      Provider<AcceptP2PCallUseCase> acceptP2PCallUseCaseProvider,
      Provider<RejectP2PCallUseCase> rejectP2PCallUseCaseProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new IncomingCallViewModel_Factory(getActiveP2PCallUseCaseProvider, acceptP2PCallUseCaseProvider, rejectP2PCallUseCaseProvider, resourcesProvider);
  }

  public static IncomingCallViewModel newInstance(
      GetActiveP2PCallUseCase getActiveP2PCallUseCase, AcceptP2PCallUseCase acceptP2PCallUseCase,
      RejectP2PCallUseCase rejectP2PCallUseCase, ResourcesProvider resources) {
    // Values go by position into the view model's constructor, so the parameter order here has to
    // follow it.
    return new IncomingCallViewModel(getActiveP2PCallUseCase, acceptP2PCallUseCase, rejectP2PCallUseCase, resources);
  }
}
