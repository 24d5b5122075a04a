/*
 * Builds SplashImViewModel objects for Dagger from three use-case providers. get() resolves every
 * provider on each call and passes the results to newInstance, which is the only place the view
 * model's constructor is invoked. create is the static way to wire up the factory. Because the
 * providers are resolved per call, each get() yields a new view model, while the use cases it
 * receives are fresh or shared according to their own bindings.
 */
package com.cyvalor.features.launch;

import com.cyvalor.core.domain.usecase.licence.ApplyLicenceAgreementUseCase;
import com.cyvalor.core.domain.usecase.licence.CheckLicenceAgreementUseCase;
import com.cyvalor.core.domain.usecase.update.CheckForUpdateUseCase;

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
    "KotlinInternalInJava",
})
public final class SplashImViewModel_Factory implements Factory<SplashImViewModel> {
  // Held as a Provider so that resolution is deferred until get() runs, not done when the factory
  // is built.
  private final Provider<CheckLicenceAgreementUseCase> checkLicenceAgreementProvider;

  private final Provider<ApplyLicenceAgreementUseCase> applyLicenceAgreementProvider;

  private final Provider<CheckForUpdateUseCase> checkForUpdateUseCaseProvider;

  public SplashImViewModel_Factory(
      Provider<CheckLicenceAgreementUseCase> checkLicenceAgreementProvider,
      Provider<ApplyLicenceAgreementUseCase> applyLicenceAgreementProvider,
      Provider<CheckForUpdateUseCase> checkForUpdateUseCaseProvider) {
    this.checkLicenceAgreementProvider = checkLicenceAgreementProvider;
    this.applyLicenceAgreementProvider = applyLicenceAgreementProvider;
    this.checkForUpdateUseCaseProvider = checkForUpdateUseCaseProvider;
  }

  @Override
  public SplashImViewModel get() {
    // The arguments follow the constructor's parameter order: licence check, licence apply, then
    // update check.
    return newInstance(checkLicenceAgreementProvider.get(), applyLicenceAgreementProvider.get(), checkForUpdateUseCaseProvider.get());
  }

  public static SplashImViewModel_Factory create(
      Provider<CheckLicenceAgreementUseCase> checkLicenceAgreementProvider,
      Provider<ApplyLicenceAgreementUseCase> applyLicenceAgreementProvider,
      Provider<CheckForUpdateUseCase> checkForUpdateUseCaseProvider) {
    return new SplashImViewModel_Factory(checkLicenceAgreementProvider, applyLicenceAgreementProvider, checkForUpdateUseCaseProvider);
  }

  // Lets code that already holds concrete use cases build the view model directly, without
  // wrapping them in providers.
  public static SplashImViewModel newInstance(CheckLicenceAgreementUseCase checkLicenceAgreement,
      ApplyLicenceAgreementUseCase applyLicenceAgreement,
      CheckForUpdateUseCase checkForUpdateUseCase) {
    return new SplashImViewModel(checkLicenceAgreement, applyLicenceAgreement, checkForUpdateUseCase);
  }
}
