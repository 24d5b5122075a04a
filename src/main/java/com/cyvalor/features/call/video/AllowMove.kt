/*
 * Directions in which movement is allowed, from none to any.
 */
package com.cyvalor.features.call.video

enum class AllowMove {
    NONE,
    VERTICAL,
    HORIZONTAL,
    ANY,
}
