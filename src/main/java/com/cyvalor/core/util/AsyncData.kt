/*
 * Models a load result: still loading, a successful value, or a caught error.
 */
package com.cyvalor.core.util

sealed class AsyncData<out T> {
    object Loading : AsyncData<Nothing>()
    data class Success<T>(val data: T) : AsyncData<T>()
    data class Failed(val error: Throwable) : AsyncData<Nothing>()
}
