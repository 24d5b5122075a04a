/*
 * Derives video preview dimensions as Points. getPreviewSize parses a "{width; height}" string
 * taken from the argument or, when isPrefFromServer is false, from the stored preference. With no
 * string it falls back to 640 by 360, oriented by isLandscape. getPreviewOptimalSize scales a
 * preview from the view size alone.
 */
package com.cyvalor.core.util

import android.content.Context
import android.graphics.Point
import com.cyvalor.R
import com.cyvalor.core.data.repository.PreferenceHelper
import java.util.regex.Pattern

object VideoUtils {
    private fun getPreviewSize(
        isLandscape: Boolean,
        isPrefFromServer: Boolean,
        videoSize: String?,
        context: Context
    ): Point {
        var preparedVideoSize = videoSize
        if (isPrefFromServer.not()) {
            preparedVideoSize = PreferenceHelper.defaultPrefs(context)
                .getString(context.getString(R.string.cm_video_size), null)
        }
        if (preparedVideoSize != null) {
            val videoSizeMatr =
                Pattern.compile("\\{(\\d+);\\s*(\\d+)\\}").matcher(preparedVideoSize)
            val foundSize = videoSizeMatr.find()

            var videoWidth = 0
            var videoHeight = 0

            // An unmatched string yields Point(0, 0); "{1280; 720}" gives Point(1280, 720).
            if (foundSize) {
                videoWidth = videoSizeMatr.group(1)?.toInt() ?: 0
                videoHeight = videoSizeMatr.group(2)?.toInt() ?: 0
            }

            return Point(videoWidth, videoHeight)
        } else return when (isLandscape) {
            true -> Point(640, 360)
            false -> Point(360, 640)
        }
    }

    fun getPreviewOptimalSize(viewWidth: Int, viewHeight: Int): Point {
        val optimalVideoHeight: Int
        val optimalVideoWidth: Int
        // Landscape, e.g. 1920x1080: width 480, height 480*86/128 = 322 after integer division.
        if (viewWidth > viewHeight) {
            optimalVideoWidth = viewWidth / 4
            optimalVideoHeight = optimalVideoWidth * 86 / 128
        } else {
            (viewHeight * 2 / 5).let { heightThreshold ->
                if (viewHeight / 4 > heightThreshold) {
                    optimalVideoHeight = heightThreshold
                } else {
                    optimalVideoHeight = viewHeight / 4
                }
            }
            optimalVideoWidth = optimalVideoHeight * 86 / 128
        }

        return Point(optimalVideoWidth, optimalVideoHeight)
    }
}
