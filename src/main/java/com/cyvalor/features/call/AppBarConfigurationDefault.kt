/*
 * Provides a function object that always returns false when invoked.
 */
package com.cyvalor.features.call

internal object AppBarConfigurationDefault : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
