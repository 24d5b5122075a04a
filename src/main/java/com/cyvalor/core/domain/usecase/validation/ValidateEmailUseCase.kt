/*
 * Validates an email string with EmailValidator, which is given the enter_email string resource as
 * its message, and returns the outcome as a Result<Unit> from runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.validation

import com.cyvalor.R
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.core.util.validators.EmailValidator
import javax.inject.Inject

class ValidateEmailUseCase @Inject constructor(
    private val resources: ResourcesProvider
) : SuspendUseCase<Unit>() {

    /**
     * Created lazily, so the string resource is read on the first invoke rather than when the use
     * case is injected.
     */
    private val firstNameValidator by lazy {
        EmailValidator(resources.getString(R.string.enter_email))
    }

    suspend operator fun invoke(password: String): Result<Unit> = runCatchingOnIo {
        firstNameValidator.validate(password)
    }
}
