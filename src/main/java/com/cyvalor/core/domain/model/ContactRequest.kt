/*
 * Contact request record, where incoming tells which side sent it.
 */
package com.cyvalor.core.domain.model

data class ContactRequest(
    val login: String,
    val name: String,
    val incoming: Boolean
)
