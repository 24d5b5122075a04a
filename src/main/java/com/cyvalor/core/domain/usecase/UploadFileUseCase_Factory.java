package com.cyvalor.core.domain.usecase;

import com.cyvalor.core.domain.repository.ChatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding: each get() builds a new UploadFileUseCase around the ChatsRepository supplied
 * at that moment.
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
public final class UploadFileUseCase_Factory implements Factory<UploadFileUseCase> {
  private final Provider<ChatsRepository> repoProvider;

  public UploadFileUseCase_Factory(Provider<ChatsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UploadFileUseCase get() {
    // The provider is asked on every call, not once at construction.
    return newInstance(repoProvider.get());
  }

  public static UploadFileUseCase_Factory create(Provider<ChatsRepository> repoProvider) {
    return new UploadFileUseCase_Factory(repoProvider);
  }

  public static UploadFileUseCase newInstance(ChatsRepository repo) {
    return new UploadFileUseCase(repo);
  }
}
