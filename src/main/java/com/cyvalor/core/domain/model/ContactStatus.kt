/*
 * Fixed set of presence states that a contact can be in.
 */
package com.cyvalor.core.domain.model

enum class ContactStatus {
    AVAILABLE,
    UNAVAILABLE,
    AWAY,
    BUSY
}
