/*
 * Enumerates four polling actions: start, finish, restart and delete.
 */
package com.cyvalor.features.call.polling

@Suppress("RedundantVisibilityModifier")
public enum class PollingAction {
    START, FINISH, RESTART, DELETE
}
