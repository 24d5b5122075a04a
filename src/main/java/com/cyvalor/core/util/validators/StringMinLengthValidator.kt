/*
 * Fails any string shorter than minLength. The default message embeds the limit, so a minLength of
 * 8 gives "Length is less than 8".
 */
package com.cyvalor.core.util.validators

class StringMinLengthValidator(
    private val minLength: Int,
    private val errorMessage: String = "Length is less than $minLength"
) : ChainedValidator<String>() {
    override fun internalValidate(data: String): Result<Unit> {
        return if (data.length >= minLength) {
            Result.success(Unit)
        } else {
            Result.failure(MinStringLengthValidationException(errorMessage))
        }
    }
}
