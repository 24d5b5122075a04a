/*
 * Fails only the empty string, so whitespace such as " " passes, unlike EmailValidator's blank
 * check.
 */
package com.cyvalor.core.util.validators

class StringNotEmptyValidator(private val errorMessage: String = "Is empty") : ChainedValidator<String>() {
    override fun internalValidate(data: String): Result<Unit> {
        return if (data.isNotEmpty()) {
            Result.success(Unit)
        } else {
            Result.failure(StringNotEmptyValidationException(errorMessage))
        }
    }
}
