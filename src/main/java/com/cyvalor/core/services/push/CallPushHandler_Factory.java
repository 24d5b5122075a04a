/*
 * Builds CallPushHandler objects for Dagger from three providers. create stores them; every get
 * call pulls one value from each provider and passes the three to newInstance, which just calls
 * the CallPushHandler constructor. Nothing is cached here, so each get produces a new handler, and
 * newInstance can be called directly when the arguments are already at hand.
 */
package com.cyvalor.core.services.push;

import com.cyvalor.core.domain.usecase.calls.call.StartIncomingCallUseCase;
import com.cyvalor.core.domain.usecase.calls.call.StopIncomingCallUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallPushHandler_Factory implements Factory<CallPushHandler> {
  // Supplies the coroutine scope handed to the handler; it is read once per get call.
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider;

  private final Provider<StopIncomingCallUseCase> stopIncomingCallUseCaseProvider;

  public CallPushHandler_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider,
      Provider<StopIncomingCallUseCase> stopIncomingCallUseCaseProvider) {
    this.appScopeProvider = appScopeProvider;
    this.startIncomingCallUseCaseProvider = startIncomingCallUseCaseProvider;
    this.stopIncomingCallUseCaseProvider = stopIncomingCallUseCaseProvider;
  }

  @Override
  public CallPushHandler get() {
    // Arguments follow the constructor's parameter order, so a change to that constructor needs
    // matching changes here, in the fields, in create and in newInstance.
    return newInstance(appScopeProvider.get(), startIncomingCallUseCaseProvider.get(), stopIncomingCallUseCaseProvider.get());
  }

  public static CallPushHandler_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider,
      Provider<StopIncomingCallUseCase> stopIncomingCallUseCaseProvider) {
    return new CallPushHandler_Factory(appScopeProvider, startIncomingCallUseCaseProvider, stopIncomingCallUseCaseProvider);
  }

  public static CallPushHandler newInstance(CoroutineScope appScope,
      StartIncomingCallUseCase startIncomingCallUseCase,
      StopIncomingCallUseCase stopIncomingCallUseCase) {
    return new CallPushHandler(appScope, startIncomingCallUseCase, stopIncomingCallUseCase);
  }
}
