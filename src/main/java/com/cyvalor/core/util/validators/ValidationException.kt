/*
 * Base exception for validator failures; its message becomes the field's error text.
 */
package com.cyvalor.core.util.validators

open class ValidationException(message: String) : Exception(message)
