/*
 * Single-method callback signalling success with no result value.
 */
package com.cyvalor.sdk

interface OnRemoteSuccess {
    fun onSuccess()
}
