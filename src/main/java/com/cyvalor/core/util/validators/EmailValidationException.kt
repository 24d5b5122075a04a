/*
 * Failure type that EmailValidator returns, carrying its configured error message.
 */
package com.cyvalor.core.util.validators

class EmailValidationException(message: String) : ValidationException(message)
