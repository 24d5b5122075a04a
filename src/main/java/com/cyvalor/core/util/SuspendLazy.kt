/*
 * Caches the first non-null result of a suspending initializer; a volatile fast path skips locking
 * once the value is set.
 */
package com.cyvalor.core.util

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Suspendable lazy
 */
class SuspendLazy<T>(
    private val initializer: suspend () -> T
) {
    @Volatile
    private var value: T? = null
    private val mutex = Mutex()

    suspend fun get(): T {
        if (value != null) return value!!
        mutex.withLock {
            // Rechecked inside the lock so coroutines that queued behind the first run reuse its
            // result instead of running the initializer again.
            if (value == null) value = initializer.invoke()
            return value!!
        }
    }
}
