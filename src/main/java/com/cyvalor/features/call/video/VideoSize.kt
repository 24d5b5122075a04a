/*
 * Holds a video's width and height as one immutable value.
 */
package com.cyvalor.features.call.video

data class VideoSize(
    val width: Int,
    val height: Int,
)
