/*
 * Maps call element names to enum values; fromString needs exact lowercase names, so "Propose"
 * yields UNDEFINED.
 */
package com.cyvalor.sdk.chat.messages

enum class CallAction {
    PROPOSE,
    RETRACT,
    ACCEPT,
    REJECT,
    UNDEFINED;

    companion object {
        fun fromString(actionName: String) = when (actionName) {
            "propose" -> PROPOSE
            "retract" -> RETRACT
            "accept" -> ACCEPT
            "reject" -> REJECT
            else -> UNDEFINED
        }
    }
}
