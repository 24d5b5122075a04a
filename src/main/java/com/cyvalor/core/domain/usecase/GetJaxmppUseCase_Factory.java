package com.cyvalor.core.domain.usecase;

import com.cyvalor.core.domain.repository.MessengerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark an unscoped, unqualified binding, so each get() builds a
 * new GetJaxmppUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetJaxmppUseCase_Factory implements Factory<GetJaxmppUseCase> {
  private final Provider<MessengerRepository> repositoryProvider;

  public GetJaxmppUseCase_Factory(Provider<MessengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetJaxmppUseCase get() {
    // The repository is looked up when get() runs, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetJaxmppUseCase_Factory create(
      Provider<MessengerRepository> repositoryProvider) {
    return new GetJaxmppUseCase_Factory(repositoryProvider);
  }

  public static GetJaxmppUseCase newInstance(MessengerRepository repository) {
    return new GetJaxmppUseCase(repository);
  }
}
