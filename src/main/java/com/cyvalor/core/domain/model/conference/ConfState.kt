/*
 * Marks whether a conference is running or not running.
 */
package com.cyvalor.core.domain.model.conference

enum class ConfState {
    RUNNING,
    NOT_RUNNING
}
