/*
 * Failure type StringNotEmptyValidator returns, carrying its configured error message.
 */
package com.cyvalor.core.util.validators

class StringNotEmptyValidationException(message: String) : ValidationException(message)
