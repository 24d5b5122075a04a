/*
 * Contract for setting or clearing a numeric app icon badge count.
 */
package com.cyvalor.core.util.badger

interface BadgerHelper {

    fun applyCount(badgeCount: Int): Boolean

    fun removeCount(): Boolean
}
