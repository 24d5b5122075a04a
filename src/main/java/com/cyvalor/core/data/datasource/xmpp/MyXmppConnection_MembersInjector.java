/*
 * Fills the startIncomingCallUseCase field of an already constructed MyXmppConnection. The
 * injector instance resolves its provider and delegates to the static
 * injectStartIncomingCallUseCase. MyXmppConnection_Factory calls that static method directly after
 * construction.
 */
package com.cyvalor.core.data.datasource.xmpp;

import com.cyvalor.core.domain.usecase.calls.call.StartIncomingCallUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyXmppConnection_MembersInjector implements MembersInjector<MyXmppConnection> {
  /**
   * Resolved once per injectMembers call, so each injection may receive a different use case
   * object depending on the provider.
   */
  private final Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider;

  public MyXmppConnection_MembersInjector(
      Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider) {
    this.startIncomingCallUseCaseProvider = startIncomingCallUseCaseProvider;
  }

  public static MembersInjector<MyXmppConnection> create(
      Provider<StartIncomingCallUseCase> startIncomingCallUseCaseProvider) {
    return new MyXmppConnection_MembersInjector(startIncomingCallUseCaseProvider);
  }

  @Override
  public void injectMembers(MyXmppConnection instance) {
    // Overwrites any use case already assigned to the instance.
    injectStartIncomingCallUseCase(instance, startIncomingCallUseCaseProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field must stay visible to
   * this package. InjectedFieldSignature names the exact field being written.
   */
  @InjectedFieldSignature("com.cyvalor.core.data.datasource.xmpp.MyXmppConnection.startIncomingCallUseCase")
  public static void injectStartIncomingCallUseCase(MyXmppConnection instance,
      StartIncomingCallUseCase startIncomingCallUseCase) {
    instance.startIncomingCallUseCase = startIncomingCallUseCase;
  }
}
