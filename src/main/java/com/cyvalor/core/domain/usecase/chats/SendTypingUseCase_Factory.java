/*
 * Produces SendTypingUseCase instances from a TypingRepository: the factory stores that
 * repository's Provider, and each get() resolves it and hands the repository to newInstance, which
 * calls the use case constructor.
 */
package com.cyvalor.core.domain.usecase.chats;

import com.cyvalor.core.domain.repository.TypingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendTypingUseCase_Factory implements Factory<SendTypingUseCase> {
  /**
   * Kept as a Provider rather than a repository, so the repository lookup waits until a use case
   * is requested and is repeated on each request.
   */
  private final Provider<TypingRepository> typingRepositoryProvider;

  public SendTypingUseCase_Factory(Provider<TypingRepository> typingRepositoryProvider) {
    this.typingRepositoryProvider = typingRepositoryProvider;
  }

  @Override
  public SendTypingUseCase get() {
    return newInstance(typingRepositoryProvider.get());
  }

  public static SendTypingUseCase_Factory create(
      Provider<TypingRepository> typingRepositoryProvider) {
    return new SendTypingUseCase_Factory(typingRepositoryProvider);
  }

  public static SendTypingUseCase newInstance(TypingRepository typingRepository) {
    return new SendTypingUseCase(typingRepository);
  }
}
