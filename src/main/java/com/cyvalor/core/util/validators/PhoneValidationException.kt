/*
 * Failure type PhoneValidator returns, carrying its configured error message.
 */
package com.cyvalor.core.util.validators

class PhoneValidationException(message: String) : ValidationException(message)
