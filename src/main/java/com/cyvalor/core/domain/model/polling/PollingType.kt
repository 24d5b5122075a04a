/*
 * Four poll kinds; an exhaustive when over them must also handle UNKNOWN.
 */
package com.cyvalor.core.domain.model.polling

enum class PollingType {
    SIMPLE,
    MULTI,
    RATING,
    UNKNOWN
}
