/*
 * Failure type StringMinLengthValidator returns, carrying its configured error message.
 */
package com.cyvalor.core.util.validators

class MinStringLengthValidationException(message: String) : ValidationException(message)
