/*
 * Accepts a string only when PhoneNumberUtils judges it a global phone number; otherwise it fails
 * with a PhoneValidationException.
 */
package com.cyvalor.core.util.validators

import android.telephony.PhoneNumberUtils

class PhoneValidator(private val errorMessage: String = "Not phone") : ChainedValidator<String>() {

    override fun internalValidate(data: String): Result<Unit> {
        return if (PhoneNumberUtils.isGlobalPhoneNumber(data)) {
            Result.success(Unit)
        } else {
            Result.failure(PhoneValidationException(errorMessage))
        }
    }
}
