/*
 * Value type pairing a contact name with a number, compared by both fields.
 */
package com.cyvalor.core.domain.model

data class PhoneContact(
    val name: String,
    val number: String
)
