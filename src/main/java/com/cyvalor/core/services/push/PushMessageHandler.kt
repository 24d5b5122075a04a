/*
 * Payload handlers return true when they consume a push.
 */
package com.cyvalor.core.services.push

interface PushMessageHandler {
    fun handle(data: Map<String, String>): Boolean
}
