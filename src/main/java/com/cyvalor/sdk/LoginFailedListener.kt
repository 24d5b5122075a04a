/*
 * Notified by loginOrErrorSync only when no connector yields a connected login.
 */
package com.cyvalor.sdk

interface LoginFailedListener {
    fun onFailure()
}
