/*
 * Recursively walks the cause chain, starting at the receiver's cause rather than the receiver
 * itself. Returns the first cause that is an instance of clazz, or null when the chain ends.
 */
package com.cyvalor.core.extension

import kotlin.reflect.KClass
import kotlin.reflect.cast

fun <R : Throwable> Throwable.findCause(clazz: KClass<R>): R? =
    cause.let {
        if (it == null) {
            null
        } else {
            if (clazz.isInstance(it)) {
                clazz.cast(it)
            } else {
                it.findCause(clazz)
            }
        }
    }
