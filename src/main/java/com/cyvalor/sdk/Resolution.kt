/*
 * Holds an integer width and height, exposed as plain JVM fields.
 */
package com.cyvalor.sdk

import kotlin.jvm.JvmField

data class Resolution(@JvmField val width: Int, @JvmField val height: Int)
