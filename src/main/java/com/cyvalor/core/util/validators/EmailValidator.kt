/*
 * Accepts a string only when it is non-blank and matches the platform's email address pattern;
 * otherwise it fails with an EmailValidationException carrying errorMessage.
 */
package com.cyvalor.core.util.validators

import android.util.Patterns

class EmailValidator(private val errorMessage: String = "Invalid email")
    : ChainedValidator<String>() {
    override fun internalValidate(data: String): Result<Unit> {
        return if (!data.isBlank() && Patterns.EMAIL_ADDRESS.matcher(data).matches()) {
            Result.success(Unit)
        } else {
            Result.failure(EmailValidationException(errorMessage))
        }
    }
}
