/*
 * Three poll states, declared as pending, started, finished; ordinal values follow that order.
 */
package com.cyvalor.core.domain.model.polling

enum class PollingState {
    PENDING,
    STARTED,
    FINISHED
}
