/*
 * Creates LogoutUseCase objects from three providers: an AuthRepository, a Navigator and an
 * Android Context. get() resolves all three in that order on every call and passes them to
 * newInstance, which runs the LogoutUseCase constructor. Each request therefore yields a new use
 * case whose dependencies are obtained at that moment.
 */
package com.cyvalor.core.domain.usecase.auth;

import android.content.Context;

import com.cyvalor.core.domain.repository.AuthRepository;
import com.cyvalor.core.presentation.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Context is supplied through a provider like the other two dependencies, so the binding that
   * feeds this factory decides which Context the use case receives.
   */
  private final Provider<Context> contextProvider;

  public LogoutUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(authRepositoryProvider.get(), navigatorProvider.get(), contextProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    return new LogoutUseCase_Factory(authRepositoryProvider, navigatorProvider, contextProvider);
  }

  public static LogoutUseCase newInstance(AuthRepository authRepository, Navigator navigator,
      Context context) {
    return new LogoutUseCase(authRepository, navigator, context);
  }
}
