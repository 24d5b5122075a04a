package com.cyvalor.core.domain.usecase.calls.chat;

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
public final class SendMessageNewUseCase_Factory implements Factory<SendMessageNewUseCase> {
  private final Provider<CallRepository> repoProvider;

  public SendMessageNewUseCase_Factory(Provider<CallRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SendMessageNewUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SendMessageNewUseCase_Factory create(Provider<CallRepository> repoProvider) {
    return new SendMessageNewUseCase_Factory(repoProvider);
  }

  public static SendMessageNewUseCase newInstance(CallRepository repo) {
    return new SendMessageNewUseCase(repo);
  }
}
