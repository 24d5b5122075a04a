/*
 * Checks that a first-name string is not empty using StringNotEmptyValidator with the
 * enter_first_name resource as its message, and returns the outcome as a Result<Unit>.
 */
package com.cyvalor.core.domain.usecase.validation

import com.cyvalor.R
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.core.util.validators.StringNotEmptyValidator
import javax.inject.Inject

class ValidateFirstNameUseCase @Inject constructor(
    private val resources: ResourcesProvider
) : SuspendUseCase<Unit>() {

    /**
     * The validator is built on the first invoke and reused for every later call, so the resource
     * lookup happens once.
     */
    private val firstNameValidator by lazy {
        StringNotEmptyValidator(resources.getString(R.string.enter_first_name))
    }

    suspend operator fun invoke(password: String): Result<Unit> = runCatchingOnIo {
        firstNameValidator.validate(password)
    }
}
